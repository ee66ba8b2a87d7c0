/*
 * Builds a three-point polygon by adding a, b, c in that order.
 */
import java.awt.Color;

class Triangle extends Polygon
{
	public Triangle(Color col, Color rcol, Vektor a, Vektor b, Vektor c)
	{
		super(col,rcol);
		add(a);
		add(b);
		add(c);
	}
}
