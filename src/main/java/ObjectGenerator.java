/*
 * Builds 3D models as scene pieces. Each static method creates new Vektor points, joins them into
 * Quad and Triangle faces or Kugel objects, each with two colours, and collects them in a new
 * Group that it returns. All coordinates lie in a cube from 0 to 50 on each axis, so every model
 * uses the same cell size. Several models pair a larger quad with a smaller inset quad in the same
 * plane and give both one shared PaintGroup instance. No state is kept between calls, so each call
 * returns a Group built from objects that no other call shares.
 */
import java.awt.Color;

/**
 * Holds only static factory methods and has no fields, so it never needs an instance.
 */
class ObjectGenerator
	{
	/**
	 * Returns a flat tile at z=0: the full 0..50 square in darkGray with black as second colour,
	 * and in the same plane a gray square inset by 10 on every side (10..40). Both quads share one
	 * PaintGroup. p1 is added before p2, so the Group lists the outer square first.
	 */
	public static Group getBoden()
		{
		Vektor punkt1 = new Vektor(0,0,0);
		Vektor punkt2 = new Vektor(50,0,0);
		Vektor punkt3 = new Vektor(50,50,0);
		Vektor punkt4 = new Vektor(0,50,0);
		Polygon p1 = new Quad(Color.darkGray, Color.black,
		        punkt1, punkt2, punkt3, punkt4);
		Vektor punkt5 = new Vektor(10,10,0);
		Vektor punkt6 = new Vektor(40,10,0);
		Vektor punkt7 = new Vektor(40,40,0);
		Vektor punkt8 = new Vektor(10,40,0);
		Polygon p2 = new Quad(Color.gray, Color.gray,
		        punkt5, punkt6, punkt7, punkt8);
		// A new PaintGroup is made on each call, so tiles from separate calls never share one.
		PaintGroup pg = new PaintGroup();
		p1.setPaintGroup(pg);
		p2.setPaintGroup(pg);
		
		Group Boden = new Group();
		Boden.add(p1);
		Boden.add(p2);
		return Boden;
		}

	/**
	 * Returns a Group holding one Kugel at the cube centre (25,25,25), with lightGray in both
	 * colour slots and 10 as its last argument.
	 */
	public static Group getKugel1()
		{
		Vektor origin = new Vektor(25, 25, 25);
		Kugel k1 =  new Kugel(Color.lightGray, Color.lightGray, origin, 10);
		Group kugel = new Group();
		kugel.add(k1);
		return kugel;
		}
	/**
	 * Same Kugel as getKugel1 (centre 25,25,25, last argument 10), but green in both colour slots.
	 */
	public static Group getKugel2()
		{
		Vektor origin = new Vektor(25, 25, 25);
		Kugel k1 =  new Kugel(Color.green, Color.green, origin, 10);
		Group kugel = new Group();
		kugel.add(k1);
		return kugel;
		}
	/**
	 * Returns a box of six quads spanning 5..45 in x and y and 5..25 in z. It has an orange top at
	 * z=25 and a yellow inset top 10..40 in the same plane, which shares a PaintGroup with the
	 * top. It also has four side walls, P3 to P6, in the planes y=5, x=5, y=45 and x=45.
	 */
	public static Group getSoftStone()
	{
	Vektor a = new Vektor(5,5,25);
	Vektor b = new Vektor(45,5,25);
	Vektor c = new Vektor(45,45,25);
	Vektor d = new Vektor(5,45,25);
	Polygon P1 = new Quad(Color.orange,Color.black, a,b,c,d);

	Vektor a2 = new Vektor(10,10,25);
	Vektor b2 = new Vektor(40,10,25);
	Vektor c2 = new Vektor(40,40,25);
	Vektor d2 = new Vektor(10,40,25);
	Polygon P2 = new Quad(Color.yellow,Color.yellow, a2,b2,c2,d2);

	Vektor a3 = new Vektor(5,5,5);
	Vektor b3 = new Vektor(45,5,5);
	Vektor c3 = new Vektor(45,5,25);
	Vektor d3 = new Vektor(5,5,25);
	// Each wall takes two corners of the top outline at z=25 and repeats them at z=5, so its upper
	// edge matches an edge of the top quad exactly. For example, P3 runs from (5,5) to (45,5) in
	// x,y and from z=5 to z=25.
	Polygon P3 = new Quad(Color.orange,Color.black, a3,b3,c3,d3);

	Vektor a4 = new Vektor(5,5,5);
	Vektor b4 = new Vektor(5,45,5);
	Vektor c4 = new Vektor(5,45,25);
	Vektor d4 = new Vektor(5,5,25);
	Polygon P4 = new Quad(Color.orange,Color.black, a4,b4,c4,d4);

	Vektor a5 = new Vektor(5,45,5);
	Vektor b5 = new Vektor(45,45,5);
	Vektor c5 = new Vektor(45,45,25);
	Vektor d5 = new Vektor(5,45,25);
	Polygon P5 = new Quad(Color.orange,Color.black, a5,b5,c5,d5);

	Vektor a6 = new Vektor(45,5,5);
	Vektor b6 = new Vektor(45,45,5);
	Vektor c6 = new Vektor(45,45,25);
	Vektor d6 = new Vektor(45,5,25);
	Polygon P6 = new Quad(Color.orange,Color.black, a6,b6,c6,d6);

	PaintGroup pg = new PaintGroup();
	P1.setPaintGroup(pg);
	P2.setPaintGroup(pg);
	
	Group Stein = new Group();
	Stein.add(P1);
	Stein.add(P2);
	Stein.add(P3);
	Stein.add(P4);
	Stein.add(P5);
	Stein.add(P6);
	return Stein;
	}

	/**
	 * Same layout as getSoftStone with the top raised from z=25 to z=40. The walls are therefore
	 * 35 units high instead of 20, and the inset top is red in both slots instead of yellow.
	 */
	public static Group getHardStone()
	{
	Vektor a = new Vektor(5,5,40);
	Vektor b = new Vektor(45,5,40);
	Vektor c = new Vektor(45,45,40);
	Vektor d = new Vektor(5,45,40);
	Polygon P1 = new Quad(Color.orange,Color.black, a,b,c,d);

	Vektor a2 = new Vektor(10,10,40);
	Vektor b2 = new Vektor(40,10,40);
	Vektor c2 = new Vektor(40,40,40);
	Vektor d2 = new Vektor(10,40,40);
	Polygon P2 = new Quad(Color.red,Color.red, a2,b2,c2,d2);

	Vektor a3 = new Vektor(5,5,5);
	Vektor b3 = new Vektor(45,5,5);
	Vektor c3 = new Vektor(45,5,40);
	Vektor d3 = new Vektor(5,5,40);
	Polygon P3 = new Quad(Color.orange,Color.black, a3,b3,c3,d3);

	Vektor a4 = new Vektor(5,5,5);
	Vektor b4 = new Vektor(5,45,5);
	Vektor c4 = new Vektor(5,45,40);
	Vektor d4 = new Vektor(5,5,40);
	Polygon P4 = new Quad(Color.orange,Color.black, a4,b4,c4,d4);

	Vektor a5 = new Vektor(5,45,5);
	Vektor b5 = new Vektor(45,45,5);
	Vektor c5 = new Vektor(45,45,40);
	Vektor d5 = new Vektor(5,45,40);
	Polygon P5 = new Quad(Color.orange,Color.black, a5,b5,c5,d5);

	Vektor a6 = new Vektor(45,5,5);
	Vektor b6 = new Vektor(45,45,5);
	Vektor c6 = new Vektor(45,45,40);
	Vektor d6 = new Vektor(45,5,40);
	Polygon P6 = new Quad(Color.orange,Color.black, a6,b6,c6,d6);

	PaintGroup pg = new PaintGroup();
	P1.setPaintGroup(pg);
	P2.setPaintGroup(pg);
	
	Group Stein = new Group();
	Stein.add(P1);
	Stein.add(P2);
	Stein.add(P3);
	Stein.add(P4);
	Stein.add(P5);
	Stein.add(P6);
	return Stein;
	}

	/**
	 * Returns one black quad in both colour slots, covering the full 0..50 footprint at z=0.
	 */
	public static Group getLoch()
		{
		Vektor p1 = new Vektor(0,0,0);
		Vektor p2 = new Vektor(50,0,0);
		Vektor p3 = new Vektor(50,50,0);
		Vektor p4 = new Vektor(0,50,0);
		Polygon P1 = new Quad(Color.black, Color.black,
					p1, p2, p3, p4);

		Group Loch = new Group();
		Loch.add(P1);
		return Loch;
		}
	/**
	 * Returns a Group with a single quad: the square 10..40 at z=0, with yellow as the first
	 * colour and red as the second.
	 */
	public static Group getAll()
		{
		Vektor p1 = new Vektor(0,0,0);
		Vektor p2 = new Vektor(50,0,0);
		Vektor p3 = new Vektor(50,50,0);
		Vektor p4 = new Vektor(0,50,0);
		
		Polygon P1 = new Quad(Color.black, Color.black,
					p1, p2, p3, p4);
		
		Vektor punkt5 = new Vektor(10,10,0);
		Vektor punkt6 = new Vektor(40,10,0);
		Vektor punkt7 = new Vektor(40,40,0);
		Vektor punkt8 = new Vektor(10,40,0);
		Polygon P2 = new Quad(Color.yellow, Color.red,
		        punkt5, punkt6, punkt7, punkt8);

		Group All = new Group();
		All.add(P2);
		return All;
		}
	/**
	 * Returns four red triangles with black as second colour. Each joins one edge of the 0..50
	 * base square at z=0 to the apex (25,25,40), so together they form the sides of a pyramid.
	 * Shared corners are created as separate Vektor objects, so no Vektor instance belongs to two
	 * triangles.
	 */
	public static Group getPirat()
		{
		Vektor p1 = new Vektor(0,0,0);
		Vektor p2b = new Vektor(25,25,40);
		Vektor p2 = new Vektor(50,0,0);
		Polygon P1 = new Triangle(Color.red, Color.black,
					p1, p2b, p2);

		Vektor p2a = new Vektor(50,0,0);
		Vektor p2c = new Vektor(25,25,40);
		Vektor p3 = new Vektor(50,50,0);
		Polygon P2 = new Triangle(Color.red, Color.black,
					p2a, p2c, p3);

		Vektor p3a = new Vektor(50,50,0);
		Vektor p3b = new Vektor(25,25,40);
		Vektor p4 = new Vektor(0,50,0);
		Polygon P3 = new Triangle(Color.red, Color.black,
					p3a, p3b, p4);

		Vektor p4a = new Vektor(0,50,0);
		Vektor p4b = new Vektor(25,25,40);
		Vektor p4c = new Vektor(0,0,0);
		Polygon P4 = new Triangle(Color.red, Color.black,
					p4a, p4b, p4c);

		Group Pirat = new Group();
		Pirat.add(P1);
		Pirat.add(P2);
		Pirat.add(P3);
		Pirat.add(P4);
		
		return Pirat;
		}
	/**
	 * Returns five quads stacked as steps that shrink by 5 on each side and rise by 5 per step:
	 * 0..50 at z=0, 5..45 at z=5, 10..40 at z=10, 15..35 at z=15 and 20..30 at z=20. Their first
	 * colours are blue, red, yellow, green and blue, and all use black as the second colour. They
	 * are added from bottom to top, which is the order the Group holds them in.
	 */
	public static Group getSchleuder()
		{
		Vektor p0 = new Vektor(0,0,0);
		Vektor p1 = new Vektor(50,0,0);
		Vektor p2 = new Vektor(50,50,0);
		Vektor p3 = new Vektor(0,50,0);
		Polygon P0 = new Quad(Color.blue, Color.black,
					p0, p1, p2, p3);
		
		Vektor p1_0 = new Vektor(5,5,5);
		Vektor p1_1 = new Vektor(45,5,5);
		Vektor p1_2 = new Vektor(45,45,5);
		Vektor p1_3 = new Vektor(5,45,5);
		Polygon P1 = new Quad(Color.red, Color.black,
					p1_0, p1_1, p1_2, p1_3);
		
		Vektor p2_0 = new Vektor(10,10,10);
		Vektor p2_1 = new Vektor(40,10,10);
		Vektor p2_2 = new Vektor(40,40,10);
		Vektor p2_3 = new Vektor(10,40,10);
		Polygon P2 = new Quad(Color.yellow, Color.black,
					p2_0, p2_1, p2_2, p2_3);
		
		Vektor p3_0 = new Vektor(15,15,15);
		Vektor p3_1 = new Vektor(35,15,15);
		Vektor p3_2 = new Vektor(35,35,15);
		Vektor p3_3 = new Vektor(15,35,15);
		Polygon P3 = new Quad(Color.green, Color.black,
					p3_0, p3_1, p3_2, p3_3);
		
		Vektor p4_0 = new Vektor(20,20,20);
		Vektor p4_1 = new Vektor(30,20,20);
		Vektor p4_2 = new Vektor(30,30,20);
		Vektor p4_3 = new Vektor(20,30,20);
		Polygon P4 = new Quad(Color.blue, Color.black,
					p4_0, p4_1, p4_2, p4_3);
		
		Group Schleuder = new Group();
		Schleuder.add(P0);
		Schleuder.add(P1);
		Schleuder.add(P2);
		Schleuder.add(P3);
		Schleuder.add(P4);
		
		return Schleuder;
		}
	/**
	 * Same geometry as getSoftStone: walls from z=5 to z=25 and a top at z=25 with an inset
	 * 10..40. Here the top is blue, and the inset is orange with red as second colour. Only the
	 * top and its inset share a PaintGroup.
	 */
	public static Group getPoint()
	{
	Vektor a = new Vektor(5,5,25);
	Vektor b = new Vektor(45,5,25);
	Vektor c = new Vektor(45,45,25);
	Vektor d = new Vektor(5,45,25);
	Polygon P1 = new Quad(Color.blue,Color.black, a,b,c,d);

	Vektor a2 = new Vektor(10,10,25);
	Vektor b2 = new Vektor(40,10,25);
	Vektor c2 = new Vektor(40,40,25);
	Vektor d2 = new Vektor(10,40,25);
	Polygon P2 = new Quad(Color.orange,Color.red, a2,b2,c2,d2);

	Vektor a3 = new Vektor(5,5,5);
	Vektor b3 = new Vektor(45,5,5);
	Vektor c3 = new Vektor(45,5,25);
	Vektor d3 = new Vektor(5,5,25);
	Polygon P3 = new Quad(Color.orange,Color.black, a3,b3,c3,d3);

	Vektor a4 = new Vektor(5,5,5);
	Vektor b4 = new Vektor(5,45,5);
	Vektor c4 = new Vektor(5,45,25);
	Vektor d4 = new Vektor(5,5,25);
	Polygon P4 = new Quad(Color.orange,Color.black, a4,b4,c4,d4);

	Vektor a5 = new Vektor(5,45,5);
	Vektor b5 = new Vektor(45,45,5);
	Vektor c5 = new Vektor(45,45,25);
	Vektor d5 = new Vektor(5,45,25);
	Polygon P5 = new Quad(Color.orange,Color.black, a5,b5,c5,d5);

	Vektor a6 = new Vektor(45,5,5);
	Vektor b6 = new Vektor(45,45,5);
	Vektor c6 = new Vektor(45,45,25);
	Vektor d6 = new Vektor(45,5,25);
	Polygon P6 = new Quad(Color.orange,Color.black, a6,b6,c6,d6);

	PaintGroup pg = new PaintGroup();
	P1.setPaintGroup(pg);
	P2.setPaintGroup(pg);
	
	Group Point = new Group();
	Point.add(P1);
	Point.add(P2);
	Point.add(P3);
	Point.add(P4);
	Point.add(P5);
	Point.add(P6);
	return Point;
	}
	/**
	 * Builds the same 5..45 by 5..25 box as getSoftStone. The blue top and each of the four blue
	 * walls carries a green panel in its own plane. Each face shares its own PaintGroup with its
	 * panel, five PaintGroups in all. A red Kugel is added last, after all ten quads.
	 */
	public static Group getPlayer()
	{
	Vektor p1 = new Vektor(5,5,25);
	Vektor p2 = new Vektor(45,5,25);
	Vektor p3 = new Vektor(45,45,25);
	Vektor p4 = new Vektor(5,45,25);
	Polygon P1 = new Quad(Color.blue,Color.black, p1,p2,p3,p4);

	Vektor p1a = new Vektor(10,10,25);
	Vektor p2a = new Vektor(40,10,25);
	Vektor p3a = new Vektor(40,40,25);
	Vektor p4a = new Vektor(10,40,25);
	Polygon P2 = new Quad(Color.green,Color.green, p1a,p2a,p3a,p4a);

	Vektor p1b = new Vektor(5,5,5);
	Vektor p2b = new Vektor(45,5,5);
	Vektor p3b = new Vektor(45,5,25);
	Vektor p4b = new Vektor(5,5,25);
	Polygon P3 = new Quad(Color.blue,Color.black, p1b,p2b,p3b,p4b);

	// Wall panel inset by 5 on every side of wall P3: x runs 10..40 against the wall's 5..45, and
	// z runs 10..20 against 5..25, all in the same plane y=5.
	Vektor p1c = new Vektor(10,5,10);
	Vektor p2c = new Vektor(40,5,10);
	Vektor p3c = new Vektor(40,5,20);
	Vektor p4c = new Vektor(10,5,20);
	Polygon P4 = new Quad(Color.green,Color.green, p1c,p2c,p3c,p4c);

	Vektor p1d = new Vektor(5,5,5);
	Vektor p2d = new Vektor(5,45,5);
	Vektor p3d = new Vektor(5,45,25);
	Vektor p4d = new Vektor(5,5,25);
	Polygon P5 = new Quad(Color.blue,Color.black, p1d,p2d,p3d,p4d);

	Vektor p1e = new Vektor(5,10,10);
	Vektor p2e = new Vektor(5,40,10);
	Vektor p3e = new Vektor(5,40,20);
	Vektor p4e = new Vektor(5,10,20);
	Polygon P6 = new Quad(Color.green,Color.green, p1e,p2e,p3e,p4e);

	Vektor p1f = new Vektor(5,45,5);
	Vektor p2f = new Vektor(45,45,5);
	Vektor p3f = new Vektor(45,45,25);
	Vektor p4f = new Vektor(5,45,25);
	Polygon P7 = new Quad(Color.blue,Color.black, p1f,p2f,p3f,p4f);

	Vektor p1g = new Vektor(10,45,10);
	Vektor p2g = new Vektor(40,45,10);
	Vektor p3g = new Vektor(40,45,20);
	Vektor p4g = new Vektor(10,45,20);
	Polygon P8 = new Quad(Color.green,Color.green, p1g,p2g,p3g,p4g);

	Vektor p1h = new Vektor(45,5,5);
	Vektor p2h = new Vektor(45,45,5);
	Vektor p3h = new Vektor(45,45,25);
	Vektor p4h = new Vektor(45,5,25);
	Polygon P9 = new Quad(Color.blue,Color.black, p1h,p2h,p3h,p4h);

	Vektor p1i = new Vektor(45,10,10);
	Vektor p2i = new Vektor(45,40,10);
	Vektor p3i = new Vektor(45,40,20);
	Vektor p4i = new Vektor(45,10,20);
	Polygon P10 = new Quad(Color.green,Color.green, p1i,p2i,p3i,p4i);

	// Pairs sharing a PaintGroup: P1/P2 is the top, P3/P4 the y=5 wall, P5/P6 the x=5 wall, P7/P8
	// the y=45 wall and P9/P10 the x=45 wall.
	PaintGroup pg = new PaintGroup();
	P1.setPaintGroup(pg);
	P2.setPaintGroup(pg);
	
	PaintGroup pg1 = new PaintGroup();
	P3.setPaintGroup(pg1);
	P4.setPaintGroup(pg1);
	
	
	PaintGroup pg2 = new PaintGroup();
	P5.setPaintGroup(pg2);
	P6.setPaintGroup(pg2);
	
	PaintGroup pg3 = new PaintGroup();
	P7.setPaintGroup(pg3);
	P8.setPaintGroup(pg3);
	
	PaintGroup pg4 = new PaintGroup();
	P9.setPaintGroup(pg4);
	P10.setPaintGroup(pg4);
	
	// Centred over the middle of the box (x and y at 25) and 12 units above the top face at z=25.
	// The last argument is 12.
	Vektor origin = new Vektor(25, 25, 37);
	Kugel k1 =  new Kugel(Color.red, Color.red, origin, 12);
	
	Group Player = new Group();
	Player.add(P1);
	Player.add(P2);
	Player.add(P3);
	Player.add(P4);
	Player.add(P5);
	Player.add(P6);
	Player.add(P7);
	Player.add(P8);
	Player.add(P9);
	Player.add(P10);
	Player.add(k1);
	return Player;
	}
	
	/**
	 * Returns four darkGray triangles with black as second colour. Each joins one edge of the
	 * 5..45 square at z=5 to the apex (25,25,25). A lightGray Kugel is added at (25,25,37) with 12
	 * as last argument, the same placement as the Kugel in getPlayer.
	 */
	public static Group getGegner()
	{
	Vektor p0 = new Vektor(5,5,5);
	Vektor p1 = new Vektor(45,5,5);
	Vektor p2 = new Vektor(25,25,25);
	Polygon P1 = new Triangle(Color.darkGray,Color.black, p0,p1,p2);

	Vektor p3 = new Vektor(5,5,5);
	Vektor p4 = new Vektor(5,45,5);
	Vektor p5 = new Vektor(25,25,25);
	Polygon P2 = new Triangle(Color.darkGray,Color.black, p3,p4,p5);

	Vektor p6 = new Vektor(5,45,5);
	Vektor p7 = new Vektor(45,45,5);
	Vektor p8 = new Vektor(25,25,25);
	Polygon P3 = new Triangle(Color.darkGray,Color.black, p6,p7,p8);

	Vektor p9 = new Vektor(45,5,5);
	Vektor p10 = new Vektor(45,45,5);
	Vektor p11 = new Vektor(25,25,25);
	Polygon P4 = new Triangle(Color.darkGray,Color.black, p9,p10,p11);
	
	Vektor origin = new Vektor(25, 25, 37);
	Kugel k1 =  new Kugel(Color.lightGray, Color.lightGray, origin, 12);
	
	Group Gegner = new Group();
	Gegner.add(P1);
	Gegner.add(P2);
	Gegner.add(P3);
	Gegner.add(P4);
	Gegner.add(k1);
	return Gegner;
	}
	/**
	 * Returns one black Kugel at the cube centre (25,25,25) with 25 as last argument. That is the
	 * largest value any Kugel here gets: getKugel uses 20, getPlayer and getGegner 12, getKugel1
	 * and getKugel2 10, and the eyes in getPac 5.
	 */
	public static Group getBomb()
	{
	Vektor origin = new Vektor(25, 25, 25);
	Kugel k1 =  new Kugel(Color.black, Color.black, origin, 25);
	
	Group bomb = new Group();
	bomb.add(k1);
	return bomb;
	}
	/**
	 * One blue Kugel at the cube centre (25,25,25), with 20 as last argument and blue in both
	 * colour slots.
	 */
	public static Group getKugel()
	{
	Vektor origin = new Vektor(25, 25, 25);
	Kugel k1 =  new Kugel(Color.blue, Color.blue, origin, 20);
	
	Group kugel = new Group();
	kugel.add(k1);
	return kugel;
	}
	/**
	 * Returns five red quads, red in both colour slots, on the boundary of the 0..50 cube. P0 is
	 * the top at z=50, and P00, P000, PX and PY are the sides at y=0, x=0, y=50 and x=50.
	 */
	public static Group getExplosion()
	{
	Vektor p0 = new Vektor(0,0,50);
	Vektor p1 = new Vektor(50,0,50);
	Vektor p2 = new Vektor(50,50,50);
	Vektor p3 = new Vektor(0,50,50);
	Polygon P0 = new Quad(Color.red, Color.red, p0, p1, p2, p3);
	
	Vektor p00 = new Vektor(0,0,0);
	Vektor p01 = new Vektor(50,0,0);
	Vektor p02 = new Vektor(50,0,50);
	Vektor p03 = new Vektor(0,0,50);
	Polygon P00 = new Quad(Color.red, Color.red,
				p00, p01, p02, p03);
	
	Vektor p000 = new Vektor(0,0,0);
	Vektor p001 = new Vektor(0,50,0);
	Vektor p002 = new Vektor(0,50,50);
	Vektor p003 = new Vektor(0,0,50);
	Polygon P000 = new Quad(Color.red, Color.red,
				p000, p001, p002, p003);
	
	Vektor pX0 = new Vektor(0,50,0);
	Vektor pX1 = new Vektor(50,50,0);
	Vektor pX2 = new Vektor(50,50,50);
	Vektor pX3 = new Vektor(0,50,50);
	Polygon PX = new Quad(Color.red, Color.red,
				pX0, pX1, pX2, pX3);
	
	Vektor pY0 = new Vektor(50,0,0);
	Vektor pY1 = new Vektor(50,50,0);
	Vektor pY2 = new Vektor(50,50,50);
	Vektor pY3 = new Vektor(50,0,50);
	Polygon PY = new Quad(Color.red, Color.red,
				pY0, pY1, pY2, pY3);
	
	Group explosion = new Group();
	explosion.add(P0);
	explosion.add(P00);
	explosion.add(P000);
	explosion.add(PX);
	explosion.add(PY);
	return explosion;
	}
	
	// body: fill of the shell, edge: outline, mouth: fill of the mouth triangles, eye: eye colour
	public static Group getPac(Color body,Color edge,Color mouth, Color eye)
	{
	// The shell uses only the coordinates 7, 17, 33 and 43. Flat squares sit in the planes x=7,
	// y=43, x=43 and z=43, with their other two axes running 17..33. For example, P0 lies in x=7
	// with y and z from 17 to 33. Every shell piece gets body as its first colour and edge as its
	// second.
	Vektor p0 = new Vektor(7,17,17);
	Vektor p1 = new Vektor(7,33,17);
	Vektor p2 = new Vektor(7,33,33);
	Vektor p3 = new Vektor(7,17,33);
	Polygon P0 = new Quad(body, edge, p0, p1, p2, p3);
	
	// Bevel quad joining the y=17 edge of the x=7 square to the line x=17 on the y=7 side. PY
	// through PxXy bevel the other edges in the same way, each running from the 17..33 square on
	// one side to the one on the next.
	Vektor p00 = new Vektor(17,7,17);
	Vektor p01 = new Vektor(7,17,17);
	Vektor p02 = new Vektor(7,17,33);
	Vektor p03 = new Vektor(17,7,33);
	Polygon P00 = new Quad(body, edge,
				p00, p01, p02, p03);
	
	Vektor p000 = new Vektor(17,43,17);
	Vektor p001 = new Vektor(17,43,33);
	Vektor p002 = new Vektor(7,33,33);
	Vektor p003 = new Vektor(7,33,17);
	Polygon P000 = new Quad(body, edge,
				p000, p001, p002, p003);
	
	Vektor pX0 = new Vektor(17,43,17);
	Vektor pX1 = new Vektor(33,43,17);
	Vektor pX2 = new Vektor(33,43,33);
	Vektor pX3 = new Vektor(17,43,33);
	Polygon PX = new Quad(body, edge,
				pX0, pX1, pX2, pX3);
	
	Vektor pY0 = new Vektor(33,43,17);
	Vektor pY1 = new Vektor(33,43,33);
	Vektor pY2 = new Vektor(43,33,33);
	Vektor pY3 = new Vektor(43,33,17);
	Polygon PY = new Quad(body, edge,
				pY0, pY1, pY2, pY3);
	
	Vektor pYY0 = new Vektor(43,33,33);
	Vektor pYY1 = new Vektor(43,33,17);
	Vektor pYY2 = new Vektor(43,17,17);
	Vektor pYY3 = new Vektor(43,17,33);
	Polygon PYY = new Quad(body, edge,
				pYY0, pYY1, pYY2, pYY3);
	
	Vektor pXX0 = new Vektor(43,17,17);
	Vektor pXX1 = new Vektor(43,17,33);
	Vektor pXX2 = new Vektor(33,7,33);
	Vektor pXX3 = new Vektor(33,7,17);
	Polygon PXX = new Quad(body, edge,
				pXX0, pXX1, pXX2, pXX3);
	
	Vektor pxx0 = new Vektor(7,17,33);
	Vektor pxx1 = new Vektor(7,33,33);
	Vektor pxx2 = new Vektor(17,33,43);
	Vektor pxx3 = new Vektor(17,17,43);
	Polygon Pxx = new Quad(body, edge,
				pxx0, pxx1, pxx2, pxx3);
	
	Vektor pxxx0 = new Vektor(17,33,43);
	Vektor pxxx1 = new Vektor(17,17,43);
	Vektor pxxx2 = new Vektor(33,17,43);
	Vektor pxxx3 = new Vektor(33,33,43);
	Polygon Pxxx = new Quad(body, edge,
				pxxx0, pxxx1, pxxx2, pxxx3);
	
	Vektor pxxxX0 = new Vektor(33,17,43);
	Vektor pxxxX1 = new Vektor(33,33,43);
	Vektor pxxxX2 = new Vektor(43,33,33);
	Vektor pxxxX3 = new Vektor(43,17,33);
	Polygon PxxxX = new Quad(body, edge,
				pxxxX0, pxxxX1, pxxxX2, pxxxX3);
	
	Vektor pxxxXY0 = new Vektor(43,33,17);
	Vektor pxxxXY1 = new Vektor(43,17,17);
	Vektor pxxxXY2 = new Vektor(33,17,7);
	Vektor pxxxXY3 = new Vektor(33,33,7);
	Polygon PxxxXY = new Quad(body, edge,
				pxxxXY0, pxxxXY1, pxxxXY2, pxxxXY3);
	
	Vektor pYy0 = new Vektor(17,17,7);
	Vektor pYy1 = new Vektor(17,33,7);
	Vektor pYy2 = new Vektor(7,33,17);
	Vektor pYy3 = new Vektor(7,17,17);
	Polygon PYy = new Quad(body, edge,
				pYy0, pYy1, pYy2, pYy3);
	
	Vektor pxY0 = new Vektor(17,7,33);
	Vektor pxY1 = new Vektor(33,7,33);
	Vektor pxY2 = new Vektor(33,17,43);
	Vektor pxY3 = new Vektor(17,17,43);
	Polygon PxY = new Quad(body, edge,
				pxY0, pxY1, pxY2, pxY3);
	
	Vektor pxYy0 = new Vektor(17,33,43);
	Vektor pxYy1 = new Vektor(33,33,43);
	Vektor pxYy2 = new Vektor(33,43,33);
	Vektor pxYy3 = new Vektor(17,43,33);
	Polygon PxYy = new Quad(body, edge,
				pxYy0, pxYy1, pxYy2, pxYy3);
	
	Vektor pXy0 = new Vektor(17,33,7);
	Vektor pXy1 = new Vektor(33,33,7);
	Vektor pXy2 = new Vektor(33,43,17);
	Vektor pXy3 = new Vektor(17,43,17);
	Polygon PXy = new Quad(body, edge,
				pXy0, pXy1, pXy2, pXy3);
	
	Vektor pxXy0 = new Vektor(17,7,17);
	Vektor pxXy1 = new Vektor(33,7,17);
	Vektor pxXy2 = new Vektor(33,17,7);
	Vektor pxXy3 = new Vektor(17,17,7);
	Polygon PxXy = new Quad(body, edge,
				pxXy0, pxXy1, pxXy2, pxXy3);
	
	// Corner triangles fill the gaps where three bevels meet. For example, p10 joins (17,17,43) on
	// the z=43 square, (7,17,33) on the x=7 square and (17,7,33) on the y=7 side. The last two
	// points are also corners of bevels Pxx and PxY.
	Triangle p10 = new Triangle(body,edge, new Vektor(17,17,43), new Vektor(7,17,33), new Vektor(17,7,33));
	Triangle p11 = new Triangle(body,edge, new Vektor(17,33,43), new Vektor(7,33,33), new Vektor(17,43,33));
	Triangle p12 = new Triangle(body,edge, new Vektor(33,33,43), new Vektor(43,33,33), new Vektor(33,43,33));
	Triangle p13 = new Triangle(body,edge, new Vektor(33,17,43), new Vektor(43,17,33), new Vektor(33,7,33));
	Triangle p14 = new Triangle(body,edge, new Vektor(17,17,7), new Vektor(7,17,17), new Vektor(17,7,17));
	Triangle p15 = new Triangle(body,edge, new Vektor(17,33,7), new Vektor(7,33,17), new Vektor(17,43,17));
	Triangle p16 = new Triangle(body,edge, new Vektor(33,33,7), new Vektor(43,33,17), new Vektor(33,43,17));
	Triangle p17 = new Triangle(body,edge, new Vektor(33,17,7), new Vektor(43,17,17), new Vektor(33,7,17));
	// mouth triangles, all meeting in the centre
	Triangle p18 = new Triangle(mouth,edge, new Vektor(17,7,17), new Vektor(25,25,25), new Vektor(17,7,33));
	// p18 and p19 take the x=17 and x=33 edges of the square 17..33 in the plane y=7, and p110 and
	// p111 take its z=17 and z=33 edges. That y=7 side has a sunken four-sided pyramid instead of
	// the flat square the x=7, y=43, x=43 and z=43 sides have.
	Triangle p19 = new Triangle(mouth,edge, new Vektor(33,7,17), new Vektor(25,25,25), new Vektor(33,7,33));
	Triangle p110 = new Triangle(mouth,edge, new Vektor(17,7,17), new Vektor(25,25,25), new Vektor(33,7,17));
	Triangle p111 = new Triangle(mouth,edge, new Vektor(33,7,33), new Vektor(25,25,25), new Vektor(17,7,33));

	
	// The eyes sit at y=10, just inside the mouth side at y=7, and at z=38, below the top at z=43.
	// They are placed at x=10 and x=40, symmetric about x=25, with eye used for both colour slots.
	Kugel eye1 = new Kugel(eye,eye, new Vektor(10,10,38),5);
	Kugel eye2 = new Kugel(eye,eye, new Vektor(40,10,38),5);
	
	
	// Parts are added in build order: 16 quads, 8 corner triangles, 4 mouth triangles, then the
	// two eyes, 30 parts in all.
	Group pac = new Group();
	pac.add(P0);
	pac.add(P00);
	pac.add(P000);
	pac.add(PX);
	pac.add(PY);
	pac.add(PYY);
	pac.add(PXX);
	pac.add(Pxx);
	pac.add(Pxxx);
	pac.add(PxxxX);
	pac.add(PxxxXY);
	pac.add(PYy);
	pac.add(PxY);
	pac.add(PxYy);
	pac.add(PXy);
	pac.add(PxXy);
	pac.add(p10);
	pac.add(p11);
	pac.add(p12);
	pac.add(p13);
	pac.add(p14);
	pac.add(p15);
	pac.add(p16);
	pac.add(p17);
	pac.add(p18);
	pac.add(p19);
	pac.add(p110);
	pac.add(p111);
	pac.add(eye1);
	pac.add(eye2);
	
	return pac;
	}
	
}
