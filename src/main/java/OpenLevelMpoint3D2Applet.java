/*
 * Applet counterpart of the level chooser: init builds the label, level list and open button,
 * loads levs.ini as a classpath resource, and starts a thread that first waits for a keyboard
 * mapping panel to close and then polls every 100 ms for the open button. A press with a valid
 * selection creates an Mpoint3D2AppletSwing game on the event thread and hides the list; key
 * presses are optionally remapped and forwarded to it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class OpenLevelMpoint3D2Applet extends JApplet implements Runnable, ActionListener, KeyListener
{
	JLabel la;	
	Vector<String> lcontent;
  JList<String> l;
  JScrollPane spl;
  Thread t;
  JButton b;
  volatile boolean startb=false;
  static OpenLevelMpoint3D2Applet app2;
  JPanel p1;
  KeyboardMapperAppletSwing km=null;
	Mpoint3D2AppletSwing game;
	private static final long serialVersionUID = -4790045991440085761L;

  public void init()
  {
    la=new JLabel("Mpoint3D For Two Steering: ESC, cursor keys, delete, s, y, x, c, a");
    add(la);
    la.setBounds(10,40,780,27);
    // Must be set before readLevelList, because getInputStream resolves the resource through
    // app2's class.
    app2=this;
    setSize(800,520);
    setLayout(null);
    p1=new JPanel();
    p1.setLayout(null);
    add(p1);      
    p1.setBounds(0,80,800,400);
    lcontent=new Vector<String>();
    l=new JList<String>(lcontent);
    spl=new JScrollPane(l);
    b=new JButton("open");      
    p1.add(spl);
    p1.add(b);      
    spl.setBounds(10,40,380,300);
    b.setBounds(10,350,380,27);
    readLevelList();
    setVisible(true);
    b.addActionListener(this);
    addKeyListener(this);
    requestFocus();
    t=new Thread(this);
    t.start();      
  }

  public static InputStream getInputStream(String name)
  {
    try
    {
       // Looks the name up from the classpath root; a missing resource gives null rather than an
       // exception.
       return app2.getClass().getResourceAsStream("/"+name);
    }
    catch(Exception e)
    {
      e.printStackTrace(System.out);
    }
    return null;
  }


  public void run()
  {
		// Only the first pass finds km null, so the mapper is shown once while the level panel is
		// hidden, and the loop sleeps until the mapper's closed flag is set.
		if(km==null)
		{
			p1.setVisible(false);
			km=new KeyboardMapperAppletSwing(this);
	    add(km);      
	    km.setBounds(0,70,400,400);
	    km.setVisible(true);
	    while(!km.closed)
	    {
	      try
	      {
	        Thread.sleep(100);
	      }
	      catch(Exception e){}
	    }
			p1.setVisible(true);
			requestFocus();
		}
    while(true)
    {
      try
      {
        Thread.sleep(100);
        int index=l.getSelectedIndex();
        // A button press without a valid selection is cleared here, so it does not start a game
        // later.
        if(startb && index!=-1 && index<lcontent.size())
        {
          startb=false;
          String name= lcontent.elementAt(index);
          // Swing changes run on the event thread; invokeAndWait holds this thread until the game
          // panel is in place.
          SwingUtilities.invokeAndWait(() -> {
          la.setText("Mpoint3D");
					game=new Mpoint3D2AppletSwing(this,name);
		      p1.setVisible(false);
		      add(game);
					game.setBounds(0,80,800,400);
		      requestFocus();
          });
        }
        else
        {
          if(startb)
          {
            startb=false;
          }
        }
      }
      catch(Exception e)
      {
        e.printStackTrace(System.out);
      }
    }
  }

  public static void main(String[] args)
  {
		// Only constructs the applet; its setup lives in init, which an applet host calls.
		new OpenLevelMpoint3D2Applet();
  }

  public void actionPerformed(ActionEvent ev)
  {
    if(ev.getSource()==b)
    {
      startb=true;
    }
  }

  public void keyTyped(KeyEvent ev)
  {
  }

  public void keyPressed(KeyEvent ev)
  {
    requestFocus();
    int keyCode=ev.getKeyCode();
    // Mapped codes replace raw ones while the mapper's applyb flag is set; a game only sees codes
    // above zero.
    if(km!=null && km.applyb)
    {       
      keyCode=km.getKeyCode(keyCode);
    }    
    if(game!=null && keyCode>0)
    {
      game.process(keyCode);
    }    
  }

  public void keyReleased(KeyEvent ev)
  {
  }


  public void readLevelList()
  {
    try
    {
      InputStream fin=getInputStream("levs.ini");
      BufferedReader in=new BufferedReader(new InputStreamReader(fin));
      String s = "";
      do
      {
        s=in.readLine();
        if(s!=null)
        {
          lcontent.addElement(s);
        }
      }
      while(s!=null);
      fin.close();
      l.setListData(lcontent);
    }
    catch(Exception e)
    {
      e.printStackTrace(System.out);
    }
  }
}
