/*
 * Builds a polygon marked kugel from the single point origin and a radius.
 */
import java.awt.Color;

class Kugel extends Polygon
{
	public Kugel(Color col, Color rcol, Vektor origin, int radius)
	{
		super(col,rcol);
		kugel=true;
		this.radius=radius;
		add(origin);
	}
}
