// Stands in for the applet's host (a browser's Java plug-in or appletviewer, which current Java no longer has):
// it only puts OpenLevelMpoint3D2Applet into a frame and calls its init() and start().
// After the build: java -cp target/classes examples/AppletFrameMpoint3D2.java
import javax.swing.JFrame;

public class AppletFrameMpoint3D2
{
	public static void main(String[] args)
	{
		JFrame f=new JFrame("Mpoint3D2");
		OpenLevelMpoint3D2Applet applet=new OpenLevelMpoint3D2Applet();
		f.add(applet);
		f.setSize(800,520);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		applet.init();
		applet.start();
		f.setVisible(true);
	}
}
