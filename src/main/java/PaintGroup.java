/**
 * Holds a chain of Polygons linked through their gnext fields with start and end pointers, so
 * appending takes constant time. It computes entf from the average of all their vertices' getXb,
 * getYb and getZb coordinates, which getEntf caches in the entf field.
 */
class PaintGroup
{
	PaintGroup next;
	Polygon start;
	Polygon end;
	boolean processed=false;
	double entf=0;

	public PaintGroup()
    {
	}

	public void getEntf()
	{
		entf=entf();
	}
	
	public void setProcessed()
	{
		processed=true;
	}
	
	public void setNotProcessed()
	{
		processed=false;
	}
	
	public void reset()
	{
		start=null;
		end=null;
	}

	public void remove(Polygon p)
	{
			Polygon prev=null;
			Polygon tmp=start;
			while(tmp!=null)
			{
				if(tmp==p)
				{
					if(prev==null)
					{
						start=tmp.gnext;
					}
					if(tmp.gnext==null)
					{
						end=prev;
					}
					if(prev!=null)
					{
						prev.gnext=tmp.gnext;
					}
				}
				prev=tmp;
				tmp=tmp.gnext;
			}
	}
		
	public void add(Polygon p)
	{
			if(start==null)
			{
				start=p;
				end=p;
			}
			else
			{
				// Appends after end; p's own gnext is not cleared, so p should arrive unlinked.
				end.gnext=p;
				end=end.gnext;
			}		
	}

	public double entf()
  {
    int ntp=0;
    Polygon tmp=start;
    Vektor tmps=new Vektor(0, 0, 0);
    while(tmp!=null)
    {
      Vektor tmp1=tmp.start;
      while(tmp1!=null)
      {
        tmps.transform(tmp1.getXb(),tmp1.getYb(),tmp1.getZb());
          tmp1=tmp1.next;
          ntp++;
      }
      tmp=tmp.gnext;
    }
    return (new Vektor(tmps.x/ntp,tmps.y/ntp,tmps.z/ntp)).entf();
  }
}
