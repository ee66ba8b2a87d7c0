/*
 * Checks that the camera's turns, rotLeft by -(alpha+pi) and then rotUp by beta, bring the line of
 * sight onto the +x depth axis, and that undoing each step in reverse order returns the point
 * unchanged.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VektorTest
{
	static void assertAt(double x, double y, double z, Vektor v)
	{
		assertEquals(x,v.x,1e-9);
		assertEquals(y,v.y,1e-9);
		assertEquals(z,v.z,1e-9);
	}

	@Test
	public void theCameraTurnsTheLineOfSightOntoDepthAndBack()
	{
		double alpha=0.7, beta=Math.PI/4;
		Vektor sight=new Vektor(Math.cos(alpha+Math.PI),Math.sin(alpha+Math.PI),0);
		sight.rotLeft(-(alpha+Math.PI));
		assertAt(1,0,0,sight);

		Vektor down=new Vektor(Math.cos(beta),0,-Math.sin(beta));
		down.rotUp(beta);
		assertAt(1,0,0,down);

		Vektor v=new Vektor(3,4,5);
		v.transform(-1,-2,-3);
		v.rotLeft(-(alpha+Math.PI));
		v.rotUp(beta);
		v.move();
		// Turns keep length: the shifted point (2,2,2) still lies sqrt(12) from the origin.
		assertEquals(Math.sqrt(12),v.entf(),1e-9);
		v.rotUp(-beta);
		v.rotLeft(alpha+Math.PI);
		v.transform(1,2,3);
		assertAt(3,4,5,v);
	}
}
