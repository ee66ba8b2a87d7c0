import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

// level1.lev: start (14,1); in its column a point (14,4), treasures (14,8) and (14,13), (14,17) stops steering;
// treasures (10,8) and (20,3), pirate (5,5), hole (8,10), slingshot (18,15), hard stones (20,4..7)
public class Mpoint3D2SwingTest
{
	/**
	 * One launcher is shared by every test; its label la takes the win and loss messages.
	 */
	static OpenLevelMpoint3D2 app;

	@BeforeClass
	public static void launcher()
	{
		app=new OpenLevelMpoint3D2();
	}

	// level1.lev with the game's own thread stopped, player 2 parked on an empty cell
	static Mpoint3D2Swing level1() throws InterruptedException
	{
		Mpoint3D2Swing game=new Mpoint3D2Swing(app,"level1.lev");
		// The game's thread is stopped and joined so that only the test's calls to step() move the
		// balls.
		game.running=false;
		game.t.join();
		game.xpos2=0;
		game.ypos2=0;
		game.xdrift2=0;
		game.ydrift2=0;
		app.la.setText("");
		return game;
	}

	// player 1 steps down into cell (x, y)
	static void enter(Mpoint3D2Swing game, int x, int y)
	{
		// Starting 7 above the cell's top with a drift of 7 down, one step lands exactly on y*50.
		game.xpos=x*50;
		game.ypos=y*50-7;
		game.xdrift=0;
		game.ydrift=7;
		game.step();
	}

	// whether the process still has the file open (Linux lists its open files in /proc/self/fd)
	static boolean holdsOpen(String name) throws IOException
	{
		try(DirectoryStream<Path> fds=Files.newDirectoryStream(Paths.get("/proc/self/fd")))
		{
			for(Path fd:fds)
			{
				if(Files.isSymbolicLink(fd) && Files.readSymbolicLink(fd).endsWith(name))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A group counts as held while its first polygon is in the engine's chain.
	 */
	static boolean holds(EngineMpoint3D2 eng, Group gr)
	{
		for(Polygon pg=eng.start;pg!=null;pg=pg.next)
		{
			if(pg==gr.start)
			{
				return true;
			}
		}
		return false;
	}

	@Test
	public void playsLevelOneToTheWin() throws Exception
	{
		Mpoint3D2Swing game=level1();
		// The level file is closed once it is loaded.
		assertFalse(holdsOpen("level1.lev"));
		assertEquals(4,game.treasures);
		// The start cell (14,1) in pixels: 14*50 = 700 and 1*50 = 50.
		assertEquals(700,game.xstart);
		assertEquals(50,game.ystart);
		Group point=game.groupscreen[14][4];
		Group treasure=game.groupscreenb[14][8];
		assertTrue(holds(game.eng,point));
		assertTrue(holds(game.eng2,treasure));

		game.xpos=700;
		game.ypos=50;
		game.xdrift=0;
		game.ydrift=7;
		// 60 steps of 7 take y from 50 to 470, passing the point at row 4 (200) and the treasure
		// at row 8 (400).
		for(int i=0;i<60;i++)
		{
			game.step();
		}
		assertEquals(470,game.ypos);
		assertEquals(0,game.screen[14][4]);
		assertEquals(0,game.screen[14][8]);
		assertEquals(3,game.treasures);
		assertFalse(holds(game.eng,point));
		assertFalse(holds(game.eng2,treasure));

		enter(game,5,5); // pirate: a life lost, back at the start
		assertEquals(2,game.lifes);
		assertEquals(700,game.xpos);
		assertEquals(50,game.ypos);

		enter(game,14,13);
		enter(game,10,8);
		// One treasure is still left, so there is no message yet.
		assertEquals("",app.la.getText());
		enter(game,20,3);
		assertEquals(0,game.treasures);
		assertEquals("You won!",app.la.getText());

		enter(game,8,10); // with every treasure taken a hole costs no life
		assertEquals(2,game.lifes);
	}

	@Test
	public void losingTheLastLifeEndsTheGame() throws Exception
	{
		Mpoint3D2Swing game=level1();
		// The game is set running so that the loss can be seen switching it off.
		game.running=true;
		enter(game,8,10); // hole
		assertEquals(2,game.lifes);
		assertTrue(game.running);

		// Player 2 on its last life: the pirate ends the game for both players.
		game.lifes2=1;
		game.xpos2=5*50;
		game.ypos2=5*50-7;
		game.ydrift2=7;
		game.step(); // player 2 onto the pirate
		assertEquals(0,game.lifes2);
		assertEquals("You lost!",app.la.getText());
		assertFalse(game.running);
		game.process(KeyEvent.VK_ESCAPE); // back to the list with the game's thread ended
		assertFalse(game.isVisible());
	}

	@Test
	public void bouncesOffHardStonesAndBordersAndTheSlingshotFlings() throws Exception
	{
		Mpoint3D2Swing game=level1();
		enter(game,20,4);
		// The hard stone turns the downward drift back up.
		assertEquals(-7,game.ydrift);

		// At 1495, 870 the ball is at the right and lower borders at once, so both drifts reverse.
		game.xpos=1495;
		game.ypos=870;
		game.xdrift=10;
		game.ydrift=7;
		game.step();
		assertEquals(-10,game.xdrift);
		assertEquals(-7,game.ydrift);

		boolean flung=false;
		// The fling may or may not change the drift, so 20 tries are made, each drift has to stay
		// in -10..9, and at least one try must change it.
		for(int i=0;i<20;i++)
		{
			enter(game,18,15);
			assertTrue(game.xdrift>=-10 && game.xdrift<10 && game.ydrift>=-10 && game.ydrift<10);
			flung|=game.xdrift!=0 || game.ydrift!=7;
		}
		assertTrue(flung);
	}

	@Test
	public void keysSteerTheBallsOrTurnTheCameras() throws Exception
	{
		Mpoint3D2Swing game=level1();
		for(int i=0;i<12;i++)
		{
			game.process2(KeyEvent.VK_RIGHT);
		}
		// Twelve presses right stop at 10: the drift is capped.
		assertEquals(10,game.xdrift);
		game.process2(KeyEvent.VK_LEFT);
		assertEquals(9,game.xdrift);
		// C, C and Y steer player 2 and leave xdrift2 at 1.
		game.process2(KeyEvent.VK_C);
		game.process2(KeyEvent.VK_C);
		game.process2(KeyEvent.VK_Y);
		assertEquals(1,game.xdrift2);

		enter(game,14,17); // steering stops on this cell
		game.process2(KeyEvent.VK_LEFT);
		// On this cell LEFT no longer steers, and the drift stays 0.
		assertEquals(0,game.xdrift);

		// DELETE turns player 1's keys from the ball to the camera; RIGHT now turns alpha by pi/90
		// and leaves the drift alone.
		game.process2(KeyEvent.VK_DELETE);
		game.process2(KeyEvent.VK_RIGHT);
		assertEquals(Math.PI/2-Math.PI/90,game.alpha,1e-9);
		assertEquals(0,game.xdrift);
		for(int i=0;i<23;i++) // down past the vertical: the view turns over
		{
			game.process2(KeyEvent.VK_DOWN);
		}
		assertTrue(game.inverse);
		assertTrue(game.eng.inverse);
		// Past the vertical, beta is mirrored back below pi/2, alpha gains pi, and DOWN now lowers
		// beta.
		assertEquals(Math.PI/2-Math.PI/90,game.beta,1e-9);
		assertEquals(3*Math.PI/2-Math.PI/90,game.alpha,1e-9);
		game.process2(KeyEvent.VK_DOWN);
		assertEquals(Math.PI/2-2*Math.PI/90,game.beta,1e-9);
		for(int i=0;i<3;i++) // up back over the vertical: the view turns back
		{
			game.process2(KeyEvent.VK_UP);
		}
		// Three presses up raise beta through pi/2 again; crossing it clears inverse and takes the
		// pi back off alpha.
		assertFalse(game.inverse);
		assertFalse(game.eng.inverse);
		assertEquals(Math.PI/2-Math.PI/90,game.alpha,1e-9);

		game.process2(KeyEvent.VK_A);
		game.process2(KeyEvent.VK_S);
		// A does the same for player 2; S lowers beta2 by pi/90 from pi/4.
		assertEquals(Math.PI/4-Math.PI/90,game.beta2,1e-9);
		assertFalse(game.inverse2);
		// 68 steps of 2 degrees take beta2 from 45 to -91 degrees, past the vertical; after that S
		// raises it again.
		for(int i=0;i<67;i++) // up past the vertical: the view turns over
		{
			game.process2(KeyEvent.VK_S);
		}
		assertTrue(game.inverse2);
		assertTrue(game.eng2.inverse);
		game.process2(KeyEvent.VK_S);
		assertEquals(-Math.PI/2+2*Math.PI/90,game.beta2,1e-9);
	}

	@Test
	public void theAwtPanelTakesItsKeysAndItsCamerasTurnOverGoingUp() throws Exception
	{
		// A level file that is not there throws.
		assertThrows(RuntimeException.class,() -> new Mpoint3D2(app,"missing.lev"));
		Mpoint3D2 game=new Mpoint3D2(app,"level1.lev");
		assertFalse(holdsOpen("level1.lev"));
		Await.value(() -> game.eng2.ison); // a frame drawn
		game.running=false;
		game.t.join();
		// Once the thread has ended, ison is false again.
		assertFalse(game.eng2.ison);
		// AWT hands the panel its keys through handleEvent
		game.postEvent(new Event(game,0,Event.KEY_PRESS,0,0,Event.DELETE,0));
		assertEquals(Event.DELETE,game.keycode);
		// 127 is DELETE and 97 is 'a', so both players turn the cameras; 1004 is Event.UP and 115
		// is 's'.
		game.process(127);
		game.process(97);
		for(int i=0;i<68;i++) // both up keys past the vertical: the views turn over
		{
			game.process(1004);
			game.process(115);
		}
		assertTrue(game.inverse);
		assertTrue(game.eng.inverse);
		assertTrue(game.inverse2);
		assertTrue(game.eng2.inverse);
	}
}
