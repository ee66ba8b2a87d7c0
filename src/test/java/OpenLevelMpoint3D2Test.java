/*
 * Runs the OpenLevelMpoint3D2 launcher end to end: a mapping added in its keyboard mapper, closing
 * the mapper to show the level list, opening level2.lev, sending keys through keyPressed, and Esc
 * back to the list. It then lists a level name with no file and checks that the launcher prints
 * the exception while keeping the earlier game.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class OpenLevelMpoint3D2Test
{
	static void press(OpenLevelMpoint3D2 app, int code)
	{
		// keyPressed is called directly with a new KeyEvent, with no focus or event queue
		// involved.
		app.keyPressed(new KeyEvent(app,KeyEvent.KEY_PRESSED,0,0,code,KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void afterTheMapperTheListOpensALevelThatTakesMappedKeysUntilEsc() throws Exception
	{
		OpenLevelMpoint3D2 app=new OpenLevelMpoint3D2();
		KeyboardMapperSwing km=Await.value(() -> app.km);
		assertFalse(app.p1.isVisible());
		km.alias.setText("77");
		km.key.setText(""+KeyEvent.VK_DELETE);
		km.addb.doClick();
		km.closeb.doClick();
		Await.value(() -> app.p1.isVisible());
		assertEquals(Arrays.asList("level1.lev","level2.lev"),app.lcontent);

		app.l.setSelectedIndex(1);
		app.b.doClick();
		Mpoint3D2Swing game=Await.value(() -> app.game);
		// level2.lev starts at cell (3,9), at 50 units per cell.
		assertEquals(3*50,game.xstart);
		assertEquals(9*50,game.ystart);
		assertEquals(4,game.treasures);
		Await.value(() -> !app.p1.isVisible());

		press(app,77); // mapped onto DELETE: player 1 turns the camera instead of the ball
		Await.value(() -> !game.moveplayer);
		press(app,KeyEvent.VK_A);
		Await.value(() -> !game.moveplayer2);

		press(app,KeyEvent.VK_ESCAPE);
		Await.value(() -> !game.running);
		assertTrue(app.p1.isVisible());
		assertFalse(game.isVisible());
		game.t.join();
		assertFalse(game.eng2.ison);

		// a level that is not there: the launcher says so and keeps the list
		PrintStream stdout=System.out;
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		// Standard output is captured with autoflush so Await can find the printed message;
		// finally restores it even if the wait times out.
		System.setOut(new PrintStream(out,true));
		try
		{
			app.lcontent.addElement("missing.lev");
			app.l.setSelectedIndex(2);
			app.b.doClick();
			Await.value(() -> out.toString().contains("RuntimeException: missing.lev"));
		}
		finally
		{
			System.setOut(stdout);
		}
		assertTrue(app.p1.isVisible());
		assertSame(game,app.game);
	}
}
