/*
 * Hosts OpenLevelMpoint3D2Applet in a frame as the example launcher does, closes its keyboard
 * mapper, then opens level1.lev from the class-path list. It checks the loaded level, camera
 * turning and losing the last life. The mapper, the list and the game are each waited for through
 * Await, which polls until another thread has set them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Test;

public class OpenLevelMpoint3D2AppletTest
{
	@Test
	public void listsTheLevelsFromTheClassPathAndPlaysTheChosenOne() throws Exception
	{
		// as examples/AppletFrameMpoint3D2.java hosts it
		JFrame f=new JFrame("Mpoint3D2");
		OpenLevelMpoint3D2Applet applet=new OpenLevelMpoint3D2Applet();
		f.add(applet);
		f.setSize(800,520);
		applet.init();
		applet.start();
		f.setVisible(true);

		KeyboardMapperAppletSwing km=Await.value(() -> applet.km);
		km.closeb.doClick();
		Await.value(() -> applet.p1.isVisible());
		assertEquals(Arrays.asList("level1.lev","level2.lev"),applet.lcontent);

		applet.l.setSelectedIndex(0);
		applet.b.doClick();
		Mpoint3D2AppletSwing game=Await.value(() -> applet.game);
		// The game's thread is stopped and joined so that only the test calls process2 and step
		// from here on.
		game.running=false;
		game.t.join();
		assertEquals(700,game.xstart);
		assertEquals(4,game.treasures);
		assertFalse(Mpoint3D2SwingTest.holdsOpen("level1.lev"));
		assertThrows(RuntimeException.class,() -> new Mpoint3D2AppletSwing(applet,"missing.lev"));

		game.process2(KeyEvent.VK_DELETE);
		for(int i=0;i<68;i++) // up past the vertical: the view turns over
		{
			game.process2(KeyEvent.VK_UP);
		}
		assertTrue(game.inverse);
		assertTrue(game.eng.inverse);

		game.lifes=1;
		game.xpos=8*50;
		game.ypos=10*50-7;
		game.xdrift=0;
		game.ydrift=7;
		// running is set again so the test can see the loss in the hole clear it.
		game.running=true;
		game.step(); // into the hole
		assertEquals("You lost!",applet.la.getText());
		assertFalse(game.running);
	}
}
