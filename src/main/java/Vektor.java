class Vektor
{
	Vektor next;
	double x, y, z;    // point in the world
	double xb, yb, zb; // picture copy that the engine paints from

	public Vektor(double x, double y, double z)
	{
		this.x=x;
		this.y=y;
		this.z=z;
	}

	public Vektor cloneo()
	{
		return new Vektor(x,y,z);
	}

	public void transform(double dx, double dy, double dz)
	{
		x+=dx;
		y+=dy;
		z+=dz;
	}

	// turns x and y about the z axis
	public void rotLeft(double winkel)
	{
		double cos=Math.cos(winkel);
		double sin=Math.sin(winkel);
		double xn=x*cos-y*sin;
		y=x*sin+y*cos;
		x=xn;
	}

	// turns x and z about the y axis
	public void rotUp(double winkel)
	{
		double cos=Math.cos(winkel);
		double sin=Math.sin(winkel);
		double xn=x*cos-z*sin;
		z=x*sin+z*cos;
		x=xn;
	}

	public void move()
	{
		xb=x;
		yb=y;
		zb=z;
	}

	public double entf()
	{
		return Math.sqrt(x*x+y*y+z*z);
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getZ()
	{
		return z;
	}

	public double getXb()
	{
		return xb;
	}

	public double getYb()
	{
		return yb;
	}

	public double getZb()
	{
		return zb;
	}
}
