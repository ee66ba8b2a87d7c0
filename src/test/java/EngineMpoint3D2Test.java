/*
 * Renders groups through an EngineMpoint3D2 into a 400x400 image and checks pixel colours: a
 * tile's gray face, dark gray edges and white surroundings, which tile covers which, that a group
 * behind the eye is left out, and where a ball lands with and without the inverse view. The paint
 * helper calls the engine's move before painting onto a fresh image's Graphics.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class EngineMpoint3D2Test
{
	static EngineMpoint3D2 engine()
	{
		EngineMpoint3D2 eng=new EngineMpoint3D2();
		// A centred tile shows at pixel (200,200), so that pixel is the point straight ahead.
		eng.setSize(400,400);
		eng.setOn();
		return eng;
	}

	// a floor tile stood up before the eye: depth x 100, y and z from -25 to 25
	static Group tile(double depth)
	{
		Group g=ObjectGenerator.getBoden();
		g.rotUp(Math.PI/2);
		g.transform(depth,-25,-25);
		return g;
	}

	static BufferedImage paint(EngineMpoint3D2 eng)
	{
		eng.move();
		BufferedImage out=new BufferedImage(400,400,BufferedImage.TYPE_INT_RGB);
		eng.paint(out.getGraphics());
		return out;
	}

	@Test
	public void drawsAGroupIntoItsImage()
	{
		EngineMpoint3D2 eng=engine();
		eng.add(tile(100));
		BufferedImage out=paint(eng);
		assertEquals(Color.gray.getRGB(),out.getRGB(200,200));
		assertEquals(Color.darkGray.getRGB(),out.getRGB(275,200));
		assertEquals(Color.darkGray.getRGB(),out.getRGB(200,125));
		assertEquals(Color.white.getRGB(),out.getRGB(350,200));
	}

	@Test
	public void drawsTheNearestOverTheFarthestAndNothingBehindTheEye()
	{
		EngineMpoint3D2 eng=engine();
		Group near=tile(100);
		near.change(Color.gray,Color.red);
		eng.add(near);
		eng.add(tile(200));
		Group behind=tile(-80); // the nearest of the three, if it were drawn
		behind.change(Color.gray,Color.blue);
		eng.add(behind);
		BufferedImage out=paint(eng);
		// Red at the centre means the tile at depth 100 covers the one at 200, and the blue one at
		// -80 is not drawn over both.
		assertEquals(Color.red.getRGB(),out.getRGB(200,200));
		assertEquals(Color.white.getRGB(),out.getRGB(350,200));

		eng.remove(near);
		// With the near tile removed, the gray tile at depth 200 shows through at the centre.
		assertEquals(Color.gray.getRGB(),paint(eng).getRGB(200,200));
	}

	@Test
	public void drawsABallBySizeAndDistanceUpsideDownWhenInverse()
	{
		EngineMpoint3D2 eng=engine();
		Group ball=ObjectGenerator.getKugel(); // radius 20 about (25, 25, 25)
		ball.transform(75,-25,15); // centre (100, 0, 40)
		eng.add(ball);
		BufferedImage out=paint(eng);
		// 40 up at depth 100 lies atan(0.4)/(pi/6)*200 = 145 px above the centre, radius about 70 px
		assertEquals(Color.blue.getRGB(),out.getRGB(200,55));
		// The point mirrored below the centre stays white, since the ball lies above the line of
		// sight.
		assertEquals(Color.white.getRGB(),out.getRGB(200,345));
		// The inverse view flips the picture vertically, so the ball moves from y 55 to its mirror
		// point 345 = 400 - 55.
		eng.setInverseOn();
		out=paint(eng);
		assertEquals(Color.white.getRGB(),out.getRGB(200,55));
		assertEquals(Color.blue.getRGB(),out.getRGB(200,345));
	}
}
