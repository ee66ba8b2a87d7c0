/*
 * Holds one polygon as a chain of Vektor vertices linked through next, with a fill color and a
 * second color, and applies moves, rotations and translations to every vertex. gnext links it into
 * a PaintGroup, and entf is taken from the average vertex position.
 */
import java.awt.Color;

class Polygon
{
	Polygon next;
	Polygon gnext;
	Polygon grnext;
	PaintGroup pg;
	Vektor start;
	Vektor end;
	Color col;
	Color rcol;
	boolean kugel=false;
	double radius=0;
	boolean processed=false;
	double entf=0;

	public Polygon(Color col, Color rcol)
  {
		this.col=col;
		this.rcol=rcol;
	}

	public void change(Color tmp, Color dtmp)
	{
		if(col.equals(tmp))
		{
			col=dtmp;
		}
	}

	public Polygon cloneo()
	{
		// Copies colors, flags and each vertex, but no links: next, gnext, grnext and pg stay
		// unset in the copy.
		Polygon p=new Polygon(col,rcol);
		p.kugel=kugel;
		p.radius=radius;
		p.processed=processed;
		p.entf=entf;
		Vektor tmp=start;
		while(tmp!=null)
		{
			p.add(tmp.cloneo());
			tmp=tmp.next;
		}
		return p;
	}

	public void setProcessed()
	{
		processed=true;
	}
	
	public void setNotProcessed()
	{
		processed=false;
	}

	public void setPaintGroup(PaintGroup p)
	{
		pg=p;
		// Also appends this polygon to the group, so calling it twice adds it twice.
		p.add(this);
	}

	public void add(Vektor p)
	{
			if(start==null)
			{
				start=p;
				end=p;
			}
			else
			{
				end.next=p;
				end=end.next;
			}		
	}

	public void move()
	{
		Vektor tmp=start;
		while(tmp!=null)
		{
			tmp.move();
			tmp=tmp.next;
		}
	}

	public void rotUp(double winkel)
	{
		Vektor tmp=start;
		while(tmp!=null)
		{
			tmp.rotUp(winkel);
			tmp=tmp.next;
		}
	}

	public void rotLeft(double winkel)
	{
		Vektor tmp=start;
		while(tmp!=null)
		{
			tmp.rotLeft(winkel);
			tmp=tmp.next;
		}
	}

	public double entf()
  {
    int ntp=0;
    Vektor tmp=start;
    Vektor tmps=new Vektor(0, 0, 0);
    while(tmp!=null)
    {
			tmps.transform(tmp.getX(),tmp.getY(),tmp.getZ());
			tmp=tmp.next;
			ntp++;
    }
    return (new Vektor(tmps.x/ntp,tmps.y/ntp,tmps.z/ntp)).entf();
  }

	public void transform(double dx, double dy, double dz)
	{
		Vektor tmp=start;
		while(tmp!=null)
		{
			tmp.transform(dx, dy, dz);
			tmp=tmp.next;
		}
	}
}
