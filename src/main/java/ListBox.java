/*
 * Renders a scrollable string list onto an image taken from GetImgKeyboardMapper: an UP row, eight
 * 16-pixel item rows, then a DOWN row, copied onto the panel. click turns mouse coordinates into
 * scrolling or selection, while the mutators keep count, window start and selection consistent
 * under the same lock as paint.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

class ListBox extends JPanel
{
  String[] thestrings=new String[0];
  GetImgKeyboardMapper gikm;
  Image img;
	/**
	 * Index of the first of the eight visible items; ind is the selected item or -1 for none.
	 */
	int uppest=0;
	int n=0;
	int ind=-1;
	private static final long serialVersionUID = -457533304480165971L;
 
  public ListBox()
  {
  	setLayout(null);
    gikm = new GetImgKeyboardMapper();
	  img = gikm.img;
    repaint();    
  }

  public synchronized void reset()
  {
		thestrings = new String[0];
		n = 0;
		uppest = 0;
		ind = -1;
  }

  public synchronized void setListData(String[] lcontent)
  {
    thestrings = lcontent;
  	n=thestrings.length;
  }
  
  public synchronized void addElement(String tt)
  {
  	String[] ss=new String[n+1];
  	for(int i=0;i<n;i++)
  	{
  		ss[i]=thestrings[i];
  	}
  	ss[n]=tt;
		n++;
		thestrings=ss;
		// Scrolls so the new last item is in view: with 10 items uppest becomes 2, showing items 2
		// to 9.
		uppest=n-8;
		if(uppest<0)
		{
			uppest=0;
		}
  }

  public synchronized void removeElementAt(int o)
  {
  	int length=thestrings.length;
  	if(length>0)
		{
			// Keeps the selection on the same string: removing the selected item clears it,
			// removing one before it shifts it down by one.
			if(ind==o)
			{
				ind=-1;
			}
			else
			{
				if(ind>o)
				{
					ind--;
				}
			}
  		String[] ss=new String[length-1];
  		int ind1=0;
			for(int i=0;i<length;i++)
			{
				if(i!=o)
				{
					ss[ind1]=thestrings[i];
					ind1++;
				}
			}
			thestrings=ss;
			n=length-1;
			if(uppest+8>=length)
			{
				uppest--;
				if(uppest<0)
				{
					uppest=0;
				}
			}
  	}
  }

  public synchronized int getSelectedIndex()
  {
    return ind;
  }

  public synchronized void click(int x, int y) 
  {
		if(x>=10 && x<370 && y>=5 && y<21)
		{
			uppest--;
			if(uppest<0)
			{
				uppest=0;
			}
		}
		if(x>=10 && x<370 && y>=149 && y<165)
		{
			uppest++;
			if(uppest+8>n)
			{
				uppest--;
			}
		}
		if(x>=10 && x<370 && y>=21 && y<149)
		{
			// Row under the pointer: y=40 gives (40-21)/16 = 1, so the item uppest+1.
			int tmp=(y-5-16)/16+uppest;
			if(tmp>=0 && tmp<n)
			{
				ind=tmp;
			}
		}            
  }

  public synchronized void paint(Graphics g)
  {
    Graphics gr=img.getGraphics();
    gr.setColor(Color.white);
    gr.fillRect(0,0,380,170);
    gr.setColor(Color.black);
		for(int i=0;i<10;i++)
		{
			gr.setColor(Color.black);
			// Rectangle i frames item uppest+i-1; rectangles 0 and 9 are the UP and DOWN rows and
			// are never highlighted.
			if(ind==uppest+i-1 && ind!=-1 && i!=0 && i!=9)
			{
				gr.setColor(Color.green);
			}
			gr.drawRect(10,5+i*16,360,15);
		}
		gr.setColor(Color.black);
		if(uppest==0)
		{
			gr.setColor(Color.red);
		}
		gr.drawString("UP",12,19);
		gr.setColor(Color.black);
		if(uppest+8>=n)
		{
			gr.setColor(Color.red);
		}
		gr.drawString("DOWN",12,163);
		gr.setColor(Color.black);
		for(int i=0;i<8;i++)
		{
			gr.setColor(Color.black);
			if(ind==uppest+i && ind!=-1)
			{
				gr.setColor(Color.green);
			}
			int index=uppest+i;
			if(index<n)
			{
				gr.drawString(thestrings[index],12,21+i*16+14);
			}
		}
    g.drawImage(img,0,0,this);    
  }
}
