/*
 * Builds a four-point polygon by adding a, b, c, d in that order.
 */
import java.awt.Color;

class Quad extends Polygon
{
	public Quad(Color col, Color rcol, Vektor a, Vektor b, Vektor c, Vektor d)
	{
		super(col,rcol);
		add(a);
		add(b);
		add(c);
		add(d);
	}
}
