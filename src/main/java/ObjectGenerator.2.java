/*
 * Static factory methods build 3D models as Group objects made of Quad, Triangle and Kugel
 * primitives, with every coordinate hard-coded inside a 50-unit cube running from 0 to 50 on each
 * axis. Each call allocates new Vektor, primitive, PaintGroup and Group objects, so a caller may
 * keep or change a returned group without affecting another, and the methods share no state and
 * need no call order. Within a method the locals v1 to v4 are only reassigned to fresh Vektor
 * instances, never mutated, so no vertex object is shared between two shapes. Some methods tie a
 * face and a smaller square drawn in the same plane to one new PaintGroup. getPac is the only
 * method that takes its colours from the caller.
 */
import java.awt.Color;

class ObjectGenerator {
	/**
	 * Builds a 50 by 50 square at z=0 (darkGray, black) and a gray square inset 10 units from
	 * every edge (corners 10 to 40) in the same z=0 plane.
	 */
	public static Group getBoden() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(0.0, 0.0, 0.0);
		v2 = new Vektor(50.0, 0.0, 0.0);
		v3 = new Vektor(50.0, 50.0, 0.0);
		v4 = new Vektor(0.0, 50.0, 0.0);

		Quad q1 = new Quad(Color.darkGray, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 10.0, 0.0);
		v2 = new Vektor(40.0, 10.0, 0.0);
		v3 = new Vektor(40.0, 40.0, 0.0);
		v4 = new Vektor(10.0, 40.0, 0.0);

		Quad q2 = new Quad(Color.gray, Color.gray, v1, v2, v3, v4);

		// The outer and inner squares are coplanar and both receive this one PaintGroup instance,
		// which is created anew on every call.
		PaintGroup grp1 = new PaintGroup();

		q1.setPaintGroup(grp1);
		q2.setPaintGroup(grp1);

		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);

		return rueckgabeGruppe;
	}

	/**
	 * Builds a single lightGray Kugel at the cube centre (25,25,25) with 10 as its last
	 * constructor argument.
	 */
	public static Group getKugel1() {
		Vektor v1;
		Group rueckgabeGruppe;

		v1 = new Vektor(25.0, 25.0, 25.0);

		Kugel s1 = new Kugel(Color.lightGray, Color.lightGray, v1, 10);

		rueckgabeGruppe = new Group();
		rueckgabeGruppe.add(s1);

		return rueckgabeGruppe;
	}

	/**
	 * Uses the same geometry as getKugel1; only the two colours differ, both green here.
	 */
	public static Group getKugel2() {
		Vektor v1;
		Group rueckgabeGruppe;

		v1 = new Vektor(25.0, 25.0, 25.0);

		Kugel s1 = new Kugel(Color.green, Color.green, v1, 10);

		rueckgabeGruppe = new Group();
		rueckgabeGruppe.add(s1);

		return rueckgabeGruppe;
	}

	/**
	 * Builds an open-bottomed box spanning x and y from 5 to 45 and z from 5 to 25. The top face
	 * at z=25 carries an inset yellow square from 10 to 40, and four orange walls surround it; no
	 * face is built at z=5.
	 */
	public static Group getSoftStone() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(5.0, 5.0, 25.0);
		v2 = new Vektor(45.0, 5.0, 25.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 45.0, 25.0);

		Quad q1 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 10.0, 25.0);
		v2 = new Vektor(40.0, 10.0, 25.0);
		v3 = new Vektor(40.0, 40.0, 25.0);
		v4 = new Vektor(10.0, 40.0, 25.0);

		Quad q2 = new Quad(Color.yellow, Color.yellow, v1, v2, v3, v4);

		// Seitenflächen:

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 5.0, 5.0);
		v3 = new Vektor(45.0, 5.0, 25.0);
		v4 = new Vektor(5.0, 5.0, 25.0);

		// The walls are built in the order y=5, x=5, y=45, x=45. Each runs from z=5 up to z=25, so
		// its top edge meets the outer edge of the top face.
		Quad q3 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(5.0, 45.0, 5.0);
		v3 = new Vektor(5.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 5.0, 25.0);

		Quad q4 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 45.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 45.0, 25.0);

		Quad q5 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(45.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(45.0, 5.0, 25.0);

		Quad q6 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		// Hilfsgruppe
		PaintGroup grp1 = new PaintGroup();

		// Only the top face and its inset square share a PaintGroup; the walls q3 to q6 get none.
		q1.setPaintGroup(grp1);
		q2.setPaintGroup(grp1);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);
		rueckgabeGruppe.add(q3);
		rueckgabeGruppe.add(q4);
		rueckgabeGruppe.add(q5);
		rueckgabeGruppe.add(q6);

		return rueckgabeGruppe;
	}

	/**
	 * Repeats getSoftStone with the top raised to z=40, which makes the walls 35 units tall
	 * instead of 20, and uses a red inset square instead of a yellow one.
	 */
	public static Group getHardStone() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(5.0, 5.0, 40.0);
		v2 = new Vektor(45.0, 5.0, 40.0);
		v3 = new Vektor(45.0, 45.0, 40.0);
		v4 = new Vektor(5.0, 45.0, 40.0);

		Quad q1 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 10.0, 40.0);
		v2 = new Vektor(40.0, 10.0, 40.0);
		v3 = new Vektor(40.0, 40.0, 40.0);
		v4 = new Vektor(10.0, 40.0, 40.0);

		Quad q2 = new Quad(Color.red, Color.red, v1, v2, v3, v4);

		// Seitenflächen:

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 5.0, 5.0);
		v3 = new Vektor(45.0, 5.0, 40.0);
		v4 = new Vektor(5.0, 5.0, 40.0);

		Quad q3 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(5.0, 45.0, 5.0);
		v3 = new Vektor(5.0, 45.0, 40.0);
		v4 = new Vektor(5.0, 5.0, 40.0);

		Quad q4 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 45.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 40.0);
		v4 = new Vektor(5.0, 45.0, 40.0);

		Quad q5 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(45.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 40.0);
		v4 = new Vektor(45.0, 5.0, 40.0);

		Quad q6 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		// Hilfsgruppe
		PaintGroup grp1 = new PaintGroup();

		q1.setPaintGroup(grp1);
		q2.setPaintGroup(grp1);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);
		rueckgabeGruppe.add(q3);
		rueckgabeGruppe.add(q4);
		rueckgabeGruppe.add(q5);
		rueckgabeGruppe.add(q6);

		return rueckgabeGruppe;
	}

	/**
	 * Builds a single black 50 by 50 square at z=0, the same outline as the outer square of
	 * getBoden.
	 */
	public static Group getLoch() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(0.0, 0.0, 0.0);
		v2 = new Vektor(50.0, 0.0, 0.0);
		v3 = new Vektor(50.0, 50.0, 0.0);
		v4 = new Vektor(0.0, 50.0, 0.0);

		Quad q1 = new Quad(Color.black, Color.black, v1, v2, v3, v4);

		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q1);

		return rueckgabeGruppe;
	}

	/**
	 * The returned group holds one quad: the square from 10 to 40 at z=0, with yellow as its first
	 * colour and red as its second.
	 */
	public static Group getAll() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(0.0, 0.0, 0.0);
		v2 = new Vektor(50.0, 0.0, 0.0);
		v3 = new Vektor(50.0, 50.0, 0.0);
		v4 = new Vektor(0.0, 50.0, 0.0);

		Quad q1 = new Quad(Color.black, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 10.0, 0.0);
		v2 = new Vektor(40.0, 10.0, 0.0);
		v3 = new Vektor(40.0, 40.0, 0.0);
		v4 = new Vektor(10.0, 40.0, 0.0);

		Quad q2 = new Quad(Color.yellow, Color.red, v1, v2, v3, v4);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q2);

		return rueckgabeGruppe;
	}

	/**
	 * Builds a four-sided pyramid. Each red triangle joins one edge of the base square (0 to 50 at
	 * z=0) to the apex (25,25,40), and the apex is always the second vertex. The triangles go
	 * round the base (0,0), (50,0), (50,50), (0,50) and back, and no base face is added.
	 */
	public static Group getPirat() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(0.0, 0.0, 0.0);
		v2 = new Vektor(25.0, 25.0, 40.0);
		v3 = new Vektor(50.0, 0.0, 0.0);

		Triangle t1 = new Triangle(Color.red, Color.black, v1, v2, v3);

		v1 = new Vektor(50.0, 0.0, 0.0);
		v2 = new Vektor(25.0, 25.0, 40.0);
		v3 = new Vektor(50.0, 50.0, 0.0);

		Triangle t2 = new Triangle(Color.red, Color.black, v1, v2, v3);

		v1 = new Vektor(50.0, 50.0, 0.0);
		v2 = new Vektor(25.0, 25.0, 40.0);
		v3 = new Vektor(0.0, 50.0, 0.0);

		Triangle t3 = new Triangle(Color.red, Color.black, v1, v2, v3);

		v1 = new Vektor(0.0, 50.0, 0.0);
		v2 = new Vektor(25.0, 25.0, 40.0);
		v3 = new Vektor(0.0, 0.0, 0.0);

		Triangle t4 = new Triangle(Color.red, Color.black, v1, v2, v3);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(t1);
		rueckgabeGruppe.add(t2);
		rueckgabeGruppe.add(t3);
		rueckgabeGruppe.add(t4);

		return rueckgabeGruppe;
	}

	/**
	 * Builds a stepped pyramid of five squares, each inset by 5 on every side and raised by 5 from
	 * the one below. This gives sides of 50, 40, 30, 20 and 10 at heights 0, 5, 10, 15 and 20; for
	 * example, the fourth step spans 15 to 35 on x and y at z=15. The colours run blue, red,
	 * yellow, green, blue, each with black as the second colour, and the squares are added bottom
	 * to top.
	 */
	public static Group getSchleuder() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(0.0, 0.0, 0.0);
		v2 = new Vektor(50.0, 0.0, 0.0);
		v3 = new Vektor(50.0, 50.0, 0.0);
		v4 = new Vektor(0.0, 50.0, 0.0);

		Quad q1 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 5.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 5.0);
		v4 = new Vektor(5.0, 45.0, 5.0);

		Quad q2 = new Quad(Color.red, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 10.0, 10.0);
		v2 = new Vektor(40.0, 10.0, 10.0);
		v3 = new Vektor(40.0, 40.0, 10.0);
		v4 = new Vektor(10.0, 40.0, 10.0);

		Quad q3 = new Quad(Color.yellow, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(15.0, 15.0, 15.0);
		v2 = new Vektor(35.0, 15.0, 15.0);
		v3 = new Vektor(35.0, 35.0, 15.0);
		v4 = new Vektor(15.0, 35.0, 15.0);

		Quad q4 = new Quad(Color.green, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(20.0, 20.0, 20.0);
		v2 = new Vektor(30.0, 20.0, 20.0);
		v3 = new Vektor(30.0, 30.0, 20.0);
		v4 = new Vektor(20.0, 30.0, 20.0);

		Quad q41 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);
		rueckgabeGruppe.add(q3);
		rueckgabeGruppe.add(q4);
		rueckgabeGruppe.add(q41);

		return rueckgabeGruppe;
	}

	/**
	 * Builds the same box as getSoftStone (5 to 45, top at z=25) with a blue top face and an inset
	 * square coloured orange and red.
	 */
	public static Group getPoint() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(5.0, 5.0, 25.0);
		v2 = new Vektor(45.0, 5.0, 25.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 45.0, 25.0);

		Quad q1 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 10.0, 25.0);
		v2 = new Vektor(40.0, 10.0, 25.0);
		v3 = new Vektor(40.0, 40.0, 25.0);
		v4 = new Vektor(10.0, 40.0, 25.0);

		Quad q2 = new Quad(Color.orange, Color.red, v1, v2, v3, v4);

		// Seitenflächen:

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 5.0, 5.0);
		v3 = new Vektor(45.0, 5.0, 25.0);
		v4 = new Vektor(5.0, 5.0, 25.0);

		Quad q3 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(5.0, 45.0, 5.0);
		v3 = new Vektor(5.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 5.0, 25.0);

		Quad q4 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 45.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 45.0, 25.0);

		Quad q5 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(45.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(45.0, 5.0, 25.0);

		Quad q6 = new Quad(Color.orange, Color.black, v1, v2, v3, v4);

		// Hilfsgruppe
		PaintGroup grp1 = new PaintGroup();

		q1.setPaintGroup(grp1);
		q2.setPaintGroup(grp1);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);
		rueckgabeGruppe.add(q3);
		rueckgabeGruppe.add(q4);
		rueckgabeGruppe.add(q5);
		rueckgabeGruppe.add(q6);

		return rueckgabeGruppe;
	}

	/**
	 * Builds the open-bottomed box of getSoftStone in blue. The top and each of the four walls
	 * carry a green inset panel in the same plane, and a red Kugel sits above the top.
	 */
	public static Group getPlayer() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(5.0, 5.0, 25.0);
		v2 = new Vektor(45.0, 5.0, 25.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 45.0, 25.0);

		Quad q1 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 10.0, 25.0);
		v2 = new Vektor(40.0, 10.0, 25.0);
		v3 = new Vektor(40.0, 40.0, 25.0);
		v4 = new Vektor(10.0, 40.0, 25.0);

		Quad q2 = new Quad(Color.green, Color.green, v1, v2, v3, v4);

		// Seitenflächen:

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 5.0, 5.0);
		v3 = new Vektor(45.0, 5.0, 25.0);
		v4 = new Vektor(5.0, 5.0, 25.0);

		Quad q3 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		// This panel lies in the y=5 wall's own plane, inset 5 units from each side of the wall (x
		// 10 to 40) and from its bottom and top (z 10 to 20); the other wall panels follow the
		// same pattern.
		v1 = new Vektor(10.0, 5.0, 10.0);
		v2 = new Vektor(40.0, 5.0, 10.0);
		v3 = new Vektor(40.0, 5.0, 20.0);
		v4 = new Vektor(10.0, 5.0, 20.0);

		Quad q4 = new Quad(Color.green, Color.green, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(5.0, 45.0, 5.0);
		v3 = new Vektor(5.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 5.0, 25.0);

		Quad q5 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 10.0, 10.0);
		v2 = new Vektor(5.0, 40.0, 10.0);
		v3 = new Vektor(5.0, 40.0, 20.0);
		v4 = new Vektor(5.0, 10.0, 20.0);

		Quad q6 = new Quad(Color.green, Color.green, v1, v2, v3, v4);

		v1 = new Vektor(5.0, 45.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(5.0, 45.0, 25.0);

		Quad q7 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(10.0, 45.0, 10.0);
		v2 = new Vektor(40.0, 45.0, 10.0);
		v3 = new Vektor(40.0, 45.0, 20.0);
		v4 = new Vektor(10.0, 45.0, 20.0);

		Quad q8 = new Quad(Color.green, Color.green, v1, v2, v3, v4);

		v1 = new Vektor(45.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(45.0, 45.0, 25.0);
		v4 = new Vektor(45.0, 5.0, 25.0);

		Quad q9 = new Quad(Color.blue, Color.black, v1, v2, v3, v4);

		v1 = new Vektor(45.0, 10.0, 10.0);
		v2 = new Vektor(45.0, 40.0, 10.0);
		v3 = new Vektor(45.0, 40.0, 20.0);
		v4 = new Vektor(45.0, 10.0, 20.0);

		Quad q10 = new Quad(Color.green, Color.green, v1, v2, v3, v4);

		// Kugel
		v1 = new Vektor(25.0, 25.0, 37.0);
		// The Kugel sits above the middle of the top face at z=37, 12 units above the top at z=25,
		// with 12 as its last constructor argument.
		Kugel kugel1 = new Kugel(Color.red, Color.red, v1, 12);

		// Hilfsgruppen
		PaintGroup grp1 = new PaintGroup();

		// Each face gets its own PaintGroup together with the panel lying on it, five groups in
		// all: top with grp1, y=5 with grp2, x=5 with grp3, y=45 with grp4 and x=45 with grp5.
		q1.setPaintGroup(grp1);
		q2.setPaintGroup(grp1);

		PaintGroup grp2 = new PaintGroup();

		q3.setPaintGroup(grp2);
		q4.setPaintGroup(grp2);

		PaintGroup grp3 = new PaintGroup();

		q5.setPaintGroup(grp3);
		q6.setPaintGroup(grp3);

		PaintGroup grp4 = new PaintGroup();

		q7.setPaintGroup(grp4);
		q8.setPaintGroup(grp4);

		PaintGroup grp5 = new PaintGroup();

		q9.setPaintGroup(grp5);
		q10.setPaintGroup(grp5);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		// The faces are added as face-then-panel pairs in creation order, and the Kugel is added
		// last.
		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);
		rueckgabeGruppe.add(q3);
		rueckgabeGruppe.add(q4);
		rueckgabeGruppe.add(q5);
		rueckgabeGruppe.add(q6);
		rueckgabeGruppe.add(q7);
		rueckgabeGruppe.add(q8);
		rueckgabeGruppe.add(q9);
		rueckgabeGruppe.add(q10);
		rueckgabeGruppe.add(kugel1);

		return rueckgabeGruppe;
	}

	/**
	 * Builds four darkGray triangles that rise from the edges of the square 5 to 45 at z=5 (y=5,
	 * x=5, y=45, x=45 in that order) to the apex (25,25,25). A lightGray Kugel on top sits at the
	 * same position and takes the same last argument, 12, as the Kugel in getPlayer.
	 */
	public static Group getGegner() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 5.0, 5.0);
		v3 = new Vektor(25.0, 25.0, 25.0);

		Triangle t1 = new Triangle(Color.darkGray, Color.black, v1, v2, v3);

		v1 = new Vektor(5.0, 5.0, 5.0);
		v2 = new Vektor(5.0, 45.0, 5.0);
		v3 = new Vektor(25.0, 25.0, 25.0);

		Triangle t2 = new Triangle(Color.darkGray, Color.black, v1, v2, v3);

		v1 = new Vektor(5.0, 45.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(25.0, 25.0, 25.0);

		Triangle t3 = new Triangle(Color.darkGray, Color.black, v1, v2, v3);

		v1 = new Vektor(45.0, 5.0, 5.0);
		v2 = new Vektor(45.0, 45.0, 5.0);
		v3 = new Vektor(25.0, 25.0, 25.0);

		Triangle t4 = new Triangle(Color.darkGray, Color.black, v1, v2, v3);

		v1 = new Vektor(25.0, 25.0, 37.0);
		Kugel kugel1 = new Kugel(Color.lightGray, Color.lightGray, v1, 12);

		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(t1);
		rueckgabeGruppe.add(t2);
		rueckgabeGruppe.add(t3);
		rueckgabeGruppe.add(t4);
		rueckgabeGruppe.add(kugel1);

		return rueckgabeGruppe;
	}

	/**
	 * Builds a black Kugel at the cube centre (25,25,25) with 25 as its last argument. This is the
	 * largest value among the single-Kugel methods: getKugel1 and getKugel2 pass 10 and getKugel
	 * passes 20.
	 */
	public static Group getBomb() {
		Vektor v1;
		Group rueckgabeGruppe;

		v1 = new Vektor(25.0, 25.0, 25.0);

		Kugel s1 = new Kugel(Color.black, Color.black, v1, 25);

		rueckgabeGruppe = new Group();
		rueckgabeGruppe.add(s1);

		return rueckgabeGruppe;
	}

	public static Group getKugel() {
		Vektor v1;
		Group rueckgabeGruppe;

		v1 = new Vektor(25.0, 25.0, 25.0);

		Kugel s1 = new Kugel(Color.blue, Color.blue, v1, 20);

		rueckgabeGruppe = new Group();
		rueckgabeGruppe.add(s1);

		return rueckgabeGruppe;
	}

	/**
	 * Builds five faces of the full cube from 0 to 50: the top at z=50 and the walls at x=0, y=0,
	 * x=50 and y=50. Both colours of every face are red, and no face is built at z=0.
	 */
	public static Group getExplosion() {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		v1 = new Vektor(0.0, 0.0, 50.0);
		v2 = new Vektor(50.0, 0.0, 50.0);
		v3 = new Vektor(50.0, 50.0, 50.0);
		v4 = new Vektor(0.0, 50.0, 50.0);

		Quad q1 = new Quad(Color.red, Color.red, v1, v2, v3, v4);

		v1 = new Vektor(0.0, 0.0, 0.0);
		v2 = new Vektor(50.0, 0.0, 0.0);
		v3 = new Vektor(50.0, 0.0, 50.0);
		v4 = new Vektor(0.0, 0.0, 50.0);

		Quad q2 = new Quad(Color.red, Color.red, v1, v2, v3, v4);

		v1 = new Vektor(0.0, 0.0, 0.0);
		v2 = new Vektor(0.0, 50.0, 0.0);
		v3 = new Vektor(0.0, 50.0, 50.0);
		v4 = new Vektor(0.0, 0.0, 50.0);

		Quad q3 = new Quad(Color.red, Color.red, v1, v2, v3, v4);

		v1 = new Vektor(0.0, 50.0, 0.0);
		v2 = new Vektor(50.0, 50.0, 0.0);
		v3 = new Vektor(50.0, 50.0, 50.0);
		v4 = new Vektor(0.0, 50.0, 50.0);

		Quad q4 = new Quad(Color.red, Color.red, v1, v2, v3, v4);

		v1 = new Vektor(50.0, 0.0, 0.0);
		v2 = new Vektor(50.0, 50.0, 0.0);
		v3 = new Vektor(50.0, 50.0, 50.0);
		v4 = new Vektor(50.0, 0.0, 50.0);

		Quad q5 = new Quad(Color.red, Color.red, v1, v2, v3, v4);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);
		rueckgabeGruppe.add(q3);
		rueckgabeGruppe.add(q4);
		rueckgabeGruppe.add(q5);

		return rueckgabeGruppe;
	}

	/**
	 * Builds a faceted ball from a cube spanning 7 to 43 whose twelve edges are bevelled and whose
	 * eight corners are cut off. The flat faces are squares from 17 to 33, each bevel quad joins
	 * two of them across a former cube edge, and each corner triangle closes the gap where three
	 * bevels meet. body and edge colour all quads and corner triangles; the mouth triangles use
	 * mouth with edge as the second colour, and eye sets both colours of the two eye Kugels.
	 */
	public static Group getPac(Color body, Color edge, Color mouth, Color eye) {
		Vektor v1, v2, v3, v4;
		Group rueckgabeGruppe;

		// Flächen
		v1 = new Vektor(7.0, 17.0, 17.0);
		v2 = new Vektor(7.0, 33.0, 17.0);
		v3 = new Vektor(7.0, 33.0, 33.0);
		v4 = new Vektor(7.0, 17.0, 33.0);

		Quad q1 = new Quad(body, edge, v1, v2, v3, v4);

		// This bevel joins the edge x=17 of the y=7 side to the edge y=17 of the x=7 face, across
		// z from 17 to 33.
		v1 = new Vektor(17.0, 7.0, 17.0);
		v2 = new Vektor(7.0, 17.0, 17.0);
		v3 = new Vektor(7.0, 17.0, 33.0);
		v4 = new Vektor(17.0, 7.0, 33.0);

		Quad q2 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 43.0, 17.0);
		v2 = new Vektor(17.0, 43.0, 33.0);
		v3 = new Vektor(7.0, 33.0, 33.0);
		v4 = new Vektor(7.0, 33.0, 17.0);

		Quad q3 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 43.0, 17.0);
		v2 = new Vektor(33.0, 43.0, 17.0);
		v3 = new Vektor(33.0, 43.0, 33.0);
		v4 = new Vektor(17.0, 43.0, 33.0);

		Quad q4 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(33.0, 43.0, 17.0);
		v2 = new Vektor(33.0, 43.0, 33.0);
		v3 = new Vektor(43.0, 33.0, 33.0);
		v4 = new Vektor(43.0, 33.0, 17.0);

		Quad q5 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(43.0, 33.0, 33.0);
		v2 = new Vektor(43.0, 33.0, 17.0);
		v3 = new Vektor(43.0, 17.0, 17.0);
		v4 = new Vektor(43.0, 17.0, 33.0);

		Quad q6 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(43.0, 17.0, 17.0);
		v2 = new Vektor(43.0, 17.0, 33.0);
		v3 = new Vektor(33.0, 7.0, 33.0);
		v4 = new Vektor(33.0, 7.0, 17.0);

		Quad q7 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(7.0, 17.0, 33.0);
		v2 = new Vektor(7.0, 33.0, 33.0);
		v3 = new Vektor(17.0, 33.0, 43.0);
		v4 = new Vektor(17.0, 17.0, 43.0);

		// Bevels q8 to q16 run round the top rim at z=43 and the bottom rim at z=7. Each takes two
		// vertices on one side face's 17-to-33 square and two on its neighbour's, with the
		// coordinate not on either plane kept between 17 and 33.
		Quad q8 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 33.0, 43.0);
		v2 = new Vektor(17.0, 17.0, 43.0);
		v3 = new Vektor(33.0, 17.0, 43.0);
		v4 = new Vektor(33.0, 33.0, 43.0);

		Quad q9 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(33.0, 17.0, 43.0);
		v2 = new Vektor(33.0, 33.0, 43.0);
		v3 = new Vektor(43.0, 33.0, 33.0);
		v4 = new Vektor(43.0, 17.0, 33.0);

		Quad q10 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(43.0, 33.0, 17.0);
		v2 = new Vektor(43.0, 17.0, 17.0);
		v3 = new Vektor(33.0, 17.0, 7.0);
		v4 = new Vektor(33.0, 33.0, 7.0);

		Quad q11 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 17.0, 7.0);
		v2 = new Vektor(17.0, 33.0, 7.0);
		v3 = new Vektor(7.0, 33.0, 17.0);
		v4 = new Vektor(7.0, 17.0, 17.0);

		Quad q12 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 7.0, 33.0);
		v2 = new Vektor(33.0, 7.0, 33.0);
		v3 = new Vektor(33.0, 17.0, 43.0);
		v4 = new Vektor(17.0, 17.0, 43.0);

		Quad q13 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 33.0, 43.0);
		v2 = new Vektor(33.0, 33.0, 43.0);
		v3 = new Vektor(33.0, 43.0, 33.0);
		v4 = new Vektor(17.0, 43.0, 33.0);

		Quad q14 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 33.0, 7.0);
		v2 = new Vektor(33.0, 33.0, 7.0);
		v3 = new Vektor(33.0, 43.0, 17.0);
		v4 = new Vektor(17.0, 43.0, 17.0);

		Quad q15 = new Quad(body, edge, v1, v2, v3, v4);

		v1 = new Vektor(17.0, 7.0, 17.0);
		v2 = new Vektor(33.0, 7.0, 17.0);
		v3 = new Vektor(33.0, 17.0, 7.0);
		v4 = new Vektor(17.0, 17.0, 7.0);

		Quad q16 = new Quad(body, edge, v1, v2, v3, v4);

		// Dreiecke an den Ecken
		v1 = new Vektor(17.0, 17.0, 43.0);
		v2 = new Vektor(7.0, 17.0, 33.0);
		v3 = new Vektor(17.0, 7.0, 33.0);
		// Each corner triangle takes one vertex from each of three bevels meeting at a cut corner.
		// t1 to t4 close the top corners (z 33 to 43), and t5 to t8 close the bottom corners (z 7
		// to 17).
		Triangle t1 = new Triangle(body, edge, v1, v2, v3);

		v1 = new Vektor(17.0, 33.0, 43.0);
		v2 = new Vektor(7.0, 33.0, 33.0);
		v3 = new Vektor(17.0, 43.0, 33.0);
		Triangle t2 = new Triangle(body, edge, v1, v2, v3);

		v1 = new Vektor(33.0, 33.0, 43.0);
		v2 = new Vektor(43.0, 33.0, 33.0);
		v3 = new Vektor(33.0, 43.0, 33.0);
		Triangle t3 = new Triangle(body, edge, v1, v2, v3);

		v1 = new Vektor(33.0, 17.0, 43.0);
		v2 = new Vektor(43.0, 17.0, 33.0);
		v3 = new Vektor(33.0, 7.0, 33.0);
		Triangle t4 = new Triangle(body, edge, v1, v2, v3);

		v1 = new Vektor(17.0, 17.0, 7.0);
		v2 = new Vektor(7.0, 17.0, 17.0);
		v3 = new Vektor(17.0, 7.0, 17.0);
		Triangle t5 = new Triangle(body, edge, v1, v2, v3);

		v1 = new Vektor(17.0, 33.0, 7.0);
		v2 = new Vektor(7.0, 33.0, 17.0);
		v3 = new Vektor(17.0, 43.0, 17.0);
		Triangle t6 = new Triangle(body, edge, v1, v2, v3);

		v1 = new Vektor(33.0, 33.0, 7.0);
		v2 = new Vektor(43.0, 33.0, 17.0);
		v3 = new Vektor(33.0, 43.0, 17.0);
		Triangle t7 = new Triangle(body, edge, v1, v2, v3);

		v1 = new Vektor(33.0, 17.0, 7.0);
		v2 = new Vektor(43.0, 17.0, 17.0);
		v3 = new Vektor(33.0, 7.0, 17.0);
		Triangle t8 = new Triangle(body, edge, v1, v2, v3);

		// Maul: Dreiecke zur Mitte
		v1 = new Vektor(17.0, 7.0, 17.0);
		v2 = new Vektor(25.0, 25.0, 25.0);
		v3 = new Vektor(17.0, 7.0, 33.0);
		// These four mouth triangles form a square pyramid sunk into the body, so the y=7 side
		// gets a recess instead of a flat square. Each joins one edge of the square x 17 to 33, z
		// 17 to 33 in the plane y=7 to the centre (25,25,25); p1 and p2 take the x=17 and x=33
		// edges, and p3 and p4 the z=17 and z=33 edges.
		Triangle p1 = new Triangle(mouth, edge, v1, v2, v3);

		v1 = new Vektor(33.0, 7.0, 17.0);
		v2 = new Vektor(25.0, 25.0, 25.0);
		v3 = new Vektor(33.0, 7.0, 33.0);
		Triangle p2 = new Triangle(mouth, edge, v1, v2, v3);

		v1 = new Vektor(17.0, 7.0, 17.0);
		v2 = new Vektor(25.0, 25.0, 25.0);
		v3 = new Vektor(33.0, 7.0, 17.0);
		Triangle p3 = new Triangle(mouth, edge, v1, v2, v3);

		v1 = new Vektor(33.0, 7.0, 33.0);
		v2 = new Vektor(25.0, 25.0, 25.0);
		v3 = new Vektor(17.0, 7.0, 33.0);
		Triangle p4 = new Triangle(mouth, edge, v1, v2, v3);

		// Augen:
		Kugel auge1 = new Kugel(eye, eye, new Vektor(10.0, 10.0, 38.0), 5);
		// The two eye Kugels sit at x=10 and x=40, mirrored about x=25, both at y=10 next to the
		// mouth side and at z=38 near the top, each with 5 as its last argument.
		Kugel auge2 = new Kugel(eye, eye, new Vektor(40.0, 10.0, 38.0), 5);

		// Rückgabegruppe
		rueckgabeGruppe = new Group();

		// All sixteen quads are added first, followed by the eight corner triangles, the four
		// mouth triangles and the two eyes, each set in creation order.
		rueckgabeGruppe.add(q1);
		rueckgabeGruppe.add(q2);
		rueckgabeGruppe.add(q3);
		rueckgabeGruppe.add(q4);
		rueckgabeGruppe.add(q5);
		rueckgabeGruppe.add(q6);
		rueckgabeGruppe.add(q7);
		rueckgabeGruppe.add(q8);
		rueckgabeGruppe.add(q9);
		rueckgabeGruppe.add(q10);
		rueckgabeGruppe.add(q11);
		rueckgabeGruppe.add(q12);
		rueckgabeGruppe.add(q13);
		rueckgabeGruppe.add(q14);
		rueckgabeGruppe.add(q15);
		rueckgabeGruppe.add(q16);

		rueckgabeGruppe.add(t1);
		rueckgabeGruppe.add(t2);
		rueckgabeGruppe.add(t3);
		rueckgabeGruppe.add(t4);
		rueckgabeGruppe.add(t5);
		rueckgabeGruppe.add(t6);
		rueckgabeGruppe.add(t7);
		rueckgabeGruppe.add(t8);

		rueckgabeGruppe.add(p1);
		rueckgabeGruppe.add(p2);
		rueckgabeGruppe.add(p3);
		rueckgabeGruppe.add(p4);

		rueckgabeGruppe.add(auge1);
		rueckgabeGruppe.add(auge2);

		return rueckgabeGruppe;
	}
}
