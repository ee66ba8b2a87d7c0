/*
 * A two-player split-screen game: it reads a 30x18 tile grid, builds the same scene twice in two
 * side-by-side 3D engines, and runs a loop thread that moves both balls, applies tile effects and
 * redraws each view from its own player's camera. Keys handed to process are stored under the
 * panel's lock and applied by the loop thread through process2, so apart from ESC after the loop
 * has ended, input only changes drift or camera angles between frames. Each frame, step updates
 * balls and tiles, then run shifts each engine into its camera frame, repaints, sleeps and undoes
 * the shift in reverse order. Both players share one grid, treasure count and start cell, but each
 * has its own drift, camera, lives and view.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.InputStream;

import javax.swing.JPanel;

class Mpoint3D2Swing extends JPanel implements Runnable {

	private static final long serialVersionUID = -7991754345751094112L;

	Thread t;

	/**
	 * Player one's ball in world units, where one tile is 50 wide; the drifts are the per-frame
	 * displacement, starting at 7 along y only.
	 */
	int xpos = 0, ypos = 0, xdrift = 0, ydrift = 7;
	/**
	 * Same meaning for player two's ball.
	 */
	int xpos2 = 0, ypos2 = 0, xdrift2 = 0, ydrift2 = 7;

	String name;

	/**
	 * screen holds tile codes indexed [column][row]; groupscreen and groupscreenb hold the objects
	 * drawn for a tile in eng and eng2, so a collected tile must be removed from both.
	 */
	int[][] screen;
	Group[][] groupscreen, groupscreenb;
	/**
	 * player and player2b live in eng, playerb and player2 in eng2, so each view shows both balls
	 * and every move of a ball must transform both of its copies.
	 */
	Group player, playerb;
	Group player2, player2b;
	int width = 0, height = 0;
	/**
	 * treasures counts the code-4 tiles still on the grid and is shared by both players.
	 */
	int lifes = 3, lifes2 = 3, points = 0, treasures = 0;
	int xstart = 0, ystart = 0;
	boolean wall = true;
	boolean inverse = false;
	boolean moveplayer = true;
	/**
	 * alpha is the horizontal camera angle and beta the tilt, in radians; keys change them in
	 * steps of PI/90, which is 2 degrees.
	 */
	double alpha = Math.PI / 2;
	double beta = Math.PI / 4;
	boolean wall2 = true;
	boolean inverse2 = false;
	boolean moveplayer2 = true;
	double alpha2 = Math.PI / 2;
	double beta2 = Math.PI / 4;
	/**
	 * camerapos follows the ball at height 300; cameraposplus is an orbit offset of radius 300
	 * that run recomputes from alpha every frame.
	 */
	Vektor camerapos, cameraposplus;
	Vektor camerapos2, cameraposplus2;
	EngineMpoint3D2 eng, eng2;
	OpenLevelMpoint3D2 ol;

	/**
	 * Read by the loop thread and written from step and from process2, which can also run on the
	 * caller of process.
	 */
	volatile boolean running = true;
	Color pcolor;
	Color pcolor2;

	/**
	 * True while the ball stands on a code-8 tile; it blocks left and right steering for that
	 * player.
	 */
	boolean all = false;
	boolean all2 = false;

	/**
	 * Holds one pending key, guarded by this; a second key sent before the loop reads it replaces
	 * the first.
	 */
	int keycode = 0;

	/**
	 * Places two 400x400 views with absolute positioning, loads the grid before build reads it,
	 * and starts the loop thread last so every field is set before run uses it. The level must
	 * contain a code-3 cell, because the cameras are only created there.
	 */
	public Mpoint3D2Swing(OpenLevelMpoint3D2 ol, String name) {
		this.setLayout(null);
		this.ol = ol;
		pcolor = new Color(255, 255, 0);
		pcolor2 = new Color(255, 0, 0);
		eng = new EngineMpoint3D2();
		eng.setStatus("");
		this.add(eng);
		eng.setBounds(0, 0, 400, 400);

		eng2 = new EngineMpoint3D2();
		eng2.setStatus("");
		this.add(eng2);
		eng2.setBounds(400, 0, 400, 400);
		this.setVisible(true);
		this.name = name;
		// 30 columns by 18 rows, so world x spans 0 to 1500 and y spans 0 to 900.
		screen = new int[30][18];
		groupscreen = new Group[30][18];
		groupscreenb = new Group[30][18];
		player = ObjectGenerator.getKugel();
		player2 = ObjectGenerator.getKugel();
		playerb = ObjectGenerator.getKugel();
		player2b = ObjectGenerator.getKugel();
		loadScreen();
		build();
		t = new Thread(this);
		t.start();

	}

	public void setWallOn() {
		wall = true;
	}

	public void setWallOff() {
		wall = false;
	}

	// Reads the 30x18 level grid; cell 4 is a treasure, cell 3 the start position.
	public void loadScreen() {
		// Reads one byte per cell, column by column (all 18 rows of column 0 first); at end of
		// stream read gives -1, which matches no tile code, so build draws nothing for such cells.
		try (InputStream is = OpenLevelMpoint3D2.getInputStream(name)) {
			for (int i = 0; i < 30; i++) {
				for (int j = 0; j < 18; j++) {
					screen[i][j] = is.read();
					if (screen[i][j] == 4)
						treasures++;
					if (screen[i][j] == 3) {
						// Cell to world position: column 3, row 5 gives (150, 250).
						xpos = i * 50;
						ypos = j * 50;
						xpos2 = xpos;
						ypos2 = ypos;
						xstart = xpos;
						ystart = ypos;
						// The camera sits over the tile centre; with alpha at PI/2 the offset is
						// about (0, -300), though run overwrites its x and y before first use.
						camerapos = new Vektor(xpos + 25, ypos + 25, 300);
						cameraposplus = new Vektor(-Math.cos(alpha) * 300,
								-Math.sin(alpha) * 300, 0);

						player.transform(xpos, ypos, 0);
						eng.add(player);
						playerb.transform(xpos, ypos, 0);
						eng2.add(playerb);
						camerapos2 = new Vektor(xpos + 25, ypos + 25, 300);
						cameraposplus2 = new Vektor(-Math.cos(alpha) * 300,
								-Math.sin(alpha) * 300, 0);

						player2.transform(xpos, ypos, 0);
						eng2.add(player2);
						player2b.transform(xpos, ypos, 0);
						eng.add(player2b);
						// The start cell becomes empty floor, so build lays a floor there and step
						// ignores it.
						screen[i][j] = 0;
					}
				}
			}

		}

		catch (Exception e) {
			// Any read failure, including a missing level, surfaces with the level name.
			throw new RuntimeException(name, e);
		}
	}

	public void run() {
		int counter = 0;
		while (running) {
			// The pending key is taken under the same lock process writes it with, then cleared so
			// it applies once.
			synchronized (this) {
				if (keycode != 0)
					process2(keycode);
				keycode = 0;
			}
			step();
			// Requests a garbage collection every 100 frames.
			if (counter >= 100) {
				counter = 0;
				System.gc();
			}
			counter++;

			// At alpha = PI/2 the offset is (0, 300), so the view point is 300 units along y from
			// the ball at camera height.
			cameraposplus.x = Math.cos(alpha) * 300;
			cameraposplus.y = Math.sin(alpha) * 300;

			double tx = camerapos.x + cameraposplus.x;
			double ty = camerapos.y + cameraposplus.y;
			double tz = camerapos.z + cameraposplus.z;

			double alphat = alpha;
			double betat = beta;

			cameraposplus2.x = Math.cos(alpha2) * 300;
			cameraposplus2.y = Math.sin(alpha2) * 300;

			double tx2 = camerapos2.x + cameraposplus2.x;
			double ty2 = camerapos2.y + cameraposplus2.y;
			double tz2 = camerapos2.z + cameraposplus2.z;

			double alphat2 = alpha2;
			double betat2 = beta2;

			setWallOn();

			// The whole scene is moved so the view point becomes the origin, then turned by alpha
			// + PI wrapped back into range, e.g. alpha = 3PI/2 gives 5PI/2 and so PI/2, then
			// tilted by beta.
			eng.transform(-tx, -ty, -tz);
			double rot = alphat + Math.PI;
			if (rot > 2 * Math.PI)
				rot = rot - 2 * Math.PI;
			eng.rotLeft(-rot);
			eng.rotUp(betat);
			eng.move();

			eng2.transform(-tx2, -ty2, -tz2);
			double rot2 = alphat2 + Math.PI;
			if (rot2 > 2 * Math.PI)
				rot2 = rot2 - 2 * Math.PI;
			eng2.rotLeft(-rot2);
			eng2.rotUp(betat2);
			eng2.move();
			eng.setOn();
			eng2.setOn();
			eng.repaint();
			eng2.repaint();
			// Sets the frame pace at about 80 ms plus the work; an interrupt is ignored and the
			// frame continues.
			try {
				Thread.sleep(80);
			} catch (Exception e) {
			}
			// Undo the camera transformation so the scene is back in world coordinates
			eng.setOff();
			eng2.setOff();
			// Undoes tilt, turn and shift in the reverse order with the same values, so the world
			// coordinates that step and build rely on are restored exactly.
			eng.rotUp(-betat);
			eng.rotLeft(rot);
			eng.transform(tx, ty, tz);
			eng2.rotUp(-betat2);
			eng2.rotLeft(rot2);
			eng2.transform(tx2, ty2, tz2);

			setWallOff();

		}
	}

	/**
	 * Starts by creating OpenLevelMpoint3D2; this panel is created from there with a level name.
	 */
	public static void main(String[] args) {

		new OpenLevelMpoint3D2();

	}

	/**
	 * Called from outside the loop thread; only the key is stored here and the loop applies it.
	 */
	public synchronized void process(int keycode) {
		this.keycode = keycode;
		if (!running && keycode == KeyEvent.VK_ESCAPE)
			process2(keycode); // the game's thread has ended: ESC still goes back to the list
	}

	/**
	 * Runs on the loop thread, apart from the ESC case in process. ESC hides this panel, shows
	 * app2.p1 and ends the loop. Each player has two modes, toggled by DELETE or A: in move mode
	 * left and right steer through keyPressed, and since keyPressed only acts on -1 and -2, up and
	 * down change nothing there; in camera mode the arrows turn and tilt that player's camera.
	 */
	public void process2(int keycode) {

		if (keycode == KeyEvent.VK_ESCAPE) {
			this.setVisible(false);
			OpenLevelMpoint3D2.app2.p1.setVisible(true);
			running = false;
		}
		if (keycode == KeyEvent.VK_DOWN) {
			if (moveplayer)
				keyPressed(-4);
			else if (!inverse) {
				// Tilt past straight over the top flips the view: from 89 degrees a step reaches
				// 91, so beta becomes 88, alpha turns 180 degrees and inverse toggles, after which
				// this key tilts the other way.
				beta += Math.PI / 90.0;
				if (beta > Math.PI / 2.0) {
					beta = Math.PI / 2.0 - Math.PI / 90.0;
					alpha += Math.PI;
					if (alpha > 2 * Math.PI)
						alpha = alpha - 2 * Math.PI;
					inverse = true;
					eng.setInverseOn();
				}
			} else {
				beta -= Math.PI / 90.0;
				if (beta < -Math.PI / 2.0) {
					beta = -(Math.PI / 2.0 - Math.PI / 90.0);
					alpha += Math.PI;
					if (alpha > 2 * Math.PI)
						alpha = alpha - 2 * Math.PI;
					inverse = false;
					eng.setInverseOff();
				}
			}
		}
		// Mirror of DOWN: in normal mode UP lowers beta, and in inverse mode it raises it,
		// flipping back at the same limits.
		if (keycode == KeyEvent.VK_UP) {
			if (moveplayer)
				keyPressed(-3);
			else if (inverse) {
				beta += Math.PI / 90.0;
				if (beta > Math.PI / 2.0) {
					beta = Math.PI / 2.0 - Math.PI / 90.0;
					alpha += Math.PI;
					if (alpha > 2 * Math.PI)
						alpha = alpha - 2 * Math.PI;
					inverse = false;
					eng.setInverseOff();
				}
			} else {
				beta -= Math.PI / 90.0;
				if (beta < -Math.PI / 2.0) {
					beta = -(Math.PI / 2.0 - Math.PI / 90.0);
					alpha += Math.PI;
					if (alpha > 2 * Math.PI)
						alpha = alpha - 2 * Math.PI;
					inverse = true;
					eng.setInverseOn();
				}
			}
		}

		if (keycode == KeyEvent.VK_RIGHT) {
			if (moveplayer) {
				if (!all)
					keyPressed(-1);
			} else {
				// Turning keeps alpha within 0 to 2PI by wrapping once per step.
				alpha -= Math.PI / 90.0;
				if (alpha < 0)
					alpha += 2 * Math.PI;
			}
		}
		if (keycode == KeyEvent.VK_LEFT) {
			if (moveplayer) {
				if (!all)
					keyPressed(-2);
			} else {
				alpha += Math.PI / 90.0;
				if (alpha > 2 * Math.PI)
					alpha = alpha - 2 * Math.PI;
			}
		}

		if (keycode == KeyEvent.VK_DELETE) {
			if (moveplayer)
				moveplayer = false;
			else
				moveplayer = true;
		}
		// Second player controls
		if (keycode == KeyEvent.VK_X) {
			if (moveplayer2)
				keyPressed2(-4);
			else if (!inverse2) {
				beta2 += Math.PI / 90.0;
				if (beta2 > Math.PI / 2.0) {
					beta2 = Math.PI / 2.0 - Math.PI / 90.0;
					alpha2 += Math.PI;
					if (alpha2 > 2 * Math.PI)
						alpha2 = alpha2 - 2 * Math.PI;
					inverse2 = true;
					eng2.setInverseOn();
				}
			} else {
				beta2 -= Math.PI / 90.0;
				if (beta2 < -Math.PI / 2.0) {
					beta2 = -(Math.PI / 2.0 - Math.PI / 90.0);
					alpha2 += Math.PI;
					if (alpha2 > 2 * Math.PI)
						alpha2 = alpha2 - 2 * Math.PI;
					inverse2 = false;
					eng2.setInverseOff();
				}
			}
		}
		if (keycode == KeyEvent.VK_S) {
			if (moveplayer2)
				keyPressed2(-3);
			else if (inverse2) {
				beta2 += Math.PI / 90.0;
				if (beta2 > Math.PI / 2.0) {
					beta2 = Math.PI / 2.0 - Math.PI / 90.0;
					alpha2 += Math.PI;
					if (alpha2 > 2 * Math.PI)
						alpha2 = alpha2 - 2 * Math.PI;
					inverse2 = false;
					eng2.setInverseOff();
				}
			} else {
				beta2 -= Math.PI / 90.0;
				if (beta2 < -Math.PI / 2.0) {
					beta2 = -(Math.PI / 2.0 - Math.PI / 90.0);
					alpha2 += Math.PI;
					if (alpha2 > 2 * Math.PI)
						alpha2 = alpha2 - 2 * Math.PI;
					inverse2 = true;
					eng2.setInverseOn();
				}
			}
		}

		if (keycode == KeyEvent.VK_C) {
			if (moveplayer2) {
				if (!all2)
					keyPressed2(-1);
			} else {
				alpha2 -= Math.PI / 90.0;
				if (alpha2 < 0)
					alpha2 += 2 * Math.PI;
			}
		}
		if (keycode == KeyEvent.VK_Y) {
			if (moveplayer2) {
				if (!all2)
					keyPressed2(-2);
			} else {
				alpha2 += Math.PI / 90.0;
				if (alpha2 > 2 * Math.PI)
					alpha2 = alpha2 - 2 * Math.PI;
			}
		}
		if (keycode == KeyEvent.VK_A) {
			if (moveplayer2)
				moveplayer2 = false;
			else
				moveplayer2 = true;
		}

	}

	/**
	 * Each press moves the x drift one unit, clamped to -10..10; y drift changes only through
	 * bounces, code-7 tiles and resets in step.
	 */
	public void keyPressed(int key) {
		if (key == -1) {
			xdrift++;
			if (xdrift > 10)
				xdrift = 10;
		}
		if (key == -2) {
			xdrift--;
			if (xdrift < -10)
				xdrift = -10;
		}

	}

	public void keyPressed2(int key) {
		if (key == -1) {
			xdrift2++;
			if (xdrift2 > 10)
				xdrift2 = 10;
		}
		if (key == -2) {
			xdrift2--;
			if (xdrift2 < -10)
				xdrift2 = -10;
		}

	}

	/**
	 * Surrounds the grid with a frame of hard stone on floor: rows at y = -50 and y = 900 across x
	 * = -50..1500, and columns at x = -50 and 1500 for every row. Then each tile gets its objects,
	 * with separate instances for eng and eng2 stored in groupscreen and groupscreenb so step can
	 * remove both. Codes 6 and 8 lower their floor by 20; code 3 was cleared to 0 by loadScreen
	 * and gets plain floor.
	 */
	public void build() {

		Group g;

		for (int i = 0; i < 32; i++) {
			g = ObjectGenerator.getHardStone();
			g.transform(i * 50 - 50, -50, 0);
			eng.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(i * 50 - 50, -50, 0);
			eng.add(g);

			g = ObjectGenerator.getHardStone();
			g.transform(i * 50 - 50, 50 * 18, 0);
			eng.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(i * 50 - 50, 50 * 18, 0);
			eng.add(g);

			g = ObjectGenerator.getHardStone();
			g.transform(i * 50 - 50, -50, 0);
			eng2.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(i * 50 - 50, -50, 0);
			eng2.add(g);

			g = ObjectGenerator.getHardStone();
			g.transform(i * 50 - 50, 50 * 18, 0);
			eng2.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(i * 50 - 50, 50 * 18, 0);
			eng2.add(g);

		}

		for (int i = 0; i < 18; i++) {
			g = ObjectGenerator.getHardStone();
			g.transform(-50, i * 50, 0);
			eng.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(-50, i * 50, 0);
			eng.add(g);

			g = ObjectGenerator.getHardStone();
			g.transform(50 * 30, i * 50, 0);
			eng.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(50 * 30, i * 50, 0);
			eng.add(g);

			g = ObjectGenerator.getHardStone();
			g.transform(-50, i * 50, 0);
			eng2.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(-50, i * 50, 0);
			eng2.add(g);

			g = ObjectGenerator.getHardStone();
			g.transform(50 * 30, i * 50, 0);
			eng2.add(g);

			g = ObjectGenerator.getBoden();
			g.transform(50 * 30, i * 50, 0);
			eng2.add(g);

		}

		for (int i = 0; i < 30; i++)
			for (int j = 0; j < 18; j++) {
				if (i >= 0 && j >= 0 && i < 30 && j < 18) {
					if (screen[i][j] == 0) {
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng.add(g);
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng2.add(g);
					}
					if (screen[i][j] == 1) {
						groupscreen[i][j] = ObjectGenerator.getPoint();
						groupscreen[i][j].transform(i * 50, j * 50, 0);
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng.add(groupscreen[i][j]);
						eng.add(g);

						groupscreenb[i][j] = ObjectGenerator.getPoint();
						groupscreenb[i][j].transform(i * 50, j * 50, 0);
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng2.add(groupscreenb[i][j]);
						eng2.add(g);
					}
					if (screen[i][j] == 2) {
						groupscreen[i][j] = ObjectGenerator.getHardStone();
						groupscreen[i][j].transform(i * 50, j * 50, 0);
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng.add(groupscreen[i][j]);
						eng.add(g);

						groupscreenb[i][j] = ObjectGenerator.getHardStone();
						groupscreenb[i][j].transform(i * 50, j * 50, 0);
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng2.add(groupscreenb[i][j]);
						eng2.add(g);
					}
					if (screen[i][j] == 4) {
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng.add(g);
						groupscreen[i][j] = ObjectGenerator.getSoftStone();
						groupscreen[i][j].transform(i * 50, j * 50, 0);
						eng.add(groupscreen[i][j]);

						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng2.add(g);
						groupscreenb[i][j] = ObjectGenerator.getSoftStone();
						groupscreenb[i][j].transform(i * 50, j * 50, 0);
						eng2.add(groupscreenb[i][j]);
					}
					if (screen[i][j] == 5) {
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng.add(g);
						groupscreen[i][j] = ObjectGenerator.getPirat();
						groupscreen[i][j].transform(i * 50, j * 50, 0);
						eng.add(groupscreen[i][j]);

						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng2.add(g);
						groupscreenb[i][j] = ObjectGenerator.getPirat();
						groupscreenb[i][j].transform(i * 50, j * 50, 0);
						eng2.add(groupscreenb[i][j]);
					}
					if (screen[i][j] == 6) {
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, -20);
						eng.add(g);
						groupscreen[i][j] = ObjectGenerator.getLoch();
						groupscreen[i][j].transform(i * 50, j * 50, 0);
						eng.add(groupscreen[i][j]);

						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, -20);
						eng2.add(g);
						groupscreenb[i][j] = ObjectGenerator.getLoch();
						groupscreenb[i][j].transform(i * 50, j * 50, 0);
						eng2.add(groupscreenb[i][j]);
					}
					if (screen[i][j] == 7) {
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng.add(g);
						groupscreen[i][j] = ObjectGenerator.getSchleuder();
						groupscreen[i][j].transform(i * 50, j * 50, 0);
						eng.add(groupscreen[i][j]);

						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, 0);
						eng2.add(g);
						groupscreenb[i][j] = ObjectGenerator.getSchleuder();
						groupscreenb[i][j].transform(i * 50, j * 50, 0);
						eng2.add(groupscreenb[i][j]);
					}
					if (screen[i][j] == 8) {
						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, -20);
						eng.add(g);
						groupscreen[i][j] = ObjectGenerator.getAll();
						groupscreen[i][j].transform(i * 50, j * 50, 0);
						eng.add(groupscreen[i][j]);

						g = ObjectGenerator.getBoden();
						g.transform(i * 50, j * 50, -20);
						eng2.add(g);
						groupscreenb[i][j] = ObjectGenerator.getAll();
						groupscreenb[i][j].transform(i * 50, j * 50, 0);
						eng2.add(groupscreenb[i][j]);
					}
				}

			}

	}

	/**
	 * Both balls are handled the same way: add the drift to position and to both drawn copies,
	 * point the camera at the new position, look up the tile under the ball centre, apply its
	 * effect, then bounce at the grid edges. Lives and the result label are settled after both
	 * moves.
	 */
	public void step() {

		xpos += xdrift;
		ypos += ydrift;
		player.transform(xdrift, ydrift, 0);
		playerb.transform(xdrift, ydrift, 0);
		boolean hit = false;
		camerapos.x = xpos;
		camerapos.y = ypos;
		{
			// Tile under the ball centre, e.g. xpos 130 gives 155 / 50 = 3; integer division
			// truncates toward zero, so a ypos of -30 still maps to row 0.
			int tx = (xpos + 25) / 50;
			int ty = (ypos + 25) / 50;
			if (tx >= 0 && tx < 30 && ty >= 0 && ty < 18) {
				// Collected tiles are set to 0 first, so the later checks in this block see an
				// empty tile.
				if (screen[tx][ty] == 4) {
					screen[tx][ty] = 0;
					treasures--;
					eng.remove(groupscreen[tx][ty]);
					eng2.remove(groupscreenb[tx][ty]);
				}
				if (screen[tx][ty] == 1) {
					screen[tx][ty] = 0;
					eng.remove(groupscreen[tx][ty]);
					eng2.remove(groupscreenb[tx][ty]);
				}
				if (screen[tx][ty] == 2)
					ydrift = -ydrift;
				if (screen[tx][ty] == 5)
					hit = true;
				if (screen[tx][ty] == 6)
					hit = true;
				if (screen[tx][ty] == 7) {
					// (int)(random * 20) is 0..19, so each new drift lies in -10..9.
					xdrift = (int) (Math.random() * 20) - 10;
					ydrift = (int) (Math.random() * 20) - 10;
				}
				// all is cleared on any other tile inside the grid, but outside the grid it keeps
				// its last value.
				if (screen[tx][ty] == 8)
					all = true;
				else
					all = false;
			}
			// Reversing the drift does not move the ball back, so it stays beyond the edge for one
			// frame before returning.
			if (xpos < 0 || xpos >= 1500)
				xdrift = -xdrift;
			if (ypos < -25 || ypos >= 875)
				ydrift = -ydrift;

		}

		xpos2 += xdrift2;
		ypos2 += ydrift2;
		player2.transform(xdrift2, ydrift2, 0);
		player2b.transform(xdrift2, ydrift2, 0);
		boolean hit2 = false;
		camerapos2.x = xpos2;
		camerapos2.y = ypos2;
		{
			int tx = (xpos2 + 25) / 50;
			int ty = (ypos2 + 25) / 50;
			if (tx >= 0 && tx < 30 && ty >= 0 && ty < 18) {
				if (screen[tx][ty] == 4) {
					screen[tx][ty] = 0;
					treasures--;
					eng.remove(groupscreen[tx][ty]);
					eng2.remove(groupscreenb[tx][ty]);
				}
				if (screen[tx][ty] == 1) {
					screen[tx][ty] = 0;
					eng.remove(groupscreen[tx][ty]);
					eng2.remove(groupscreenb[tx][ty]);
				}
				if (screen[tx][ty] == 2)
					ydrift2 = -ydrift2;
				if (screen[tx][ty] == 5)
					hit2 = true;
				if (screen[tx][ty] == 6)
					hit2 = true;
				if (screen[tx][ty] == 7) {
					xdrift2 = (int) (Math.random() * 20) - 10;
					ydrift2 = (int) (Math.random() * 20) - 10;
				}
				if (screen[tx][ty] == 8)
					all2 = true;
				else
					all2 = false;
			}
			if (xpos2 < 0 || xpos2 >= 1500)
				xdrift2 = -xdrift2;
			if (ypos2 < -25 || ypos2 >= 875)
				ydrift2 = -ydrift2;

		}

		// Only sets the label; the loop keeps running.
		if (treasures == 0 && lifes > 0 && lifes2 > 0)
			OpenLevelMpoint3D2.app2.la.setText("You won!");

		// A hit only costs a life while treasures remain. On a remaining life the ball goes back
		// to the start: the drawn copies take relative moves, so they shift by the difference,
		// e.g. from (400, 300) to start (150, 250) they move by (-250, -50), and the drift resets
		// to (0, 7).
		if (hit && treasures > 0) {
			lifes--;
			if (lifes <= 0) {
				OpenLevelMpoint3D2.app2.la.setText("You lost!");
				running = false;
			} else {
				player.transform(xstart - xpos, ystart - ypos, 0);
				playerb.transform(xstart - xpos, ystart - ypos, 0);
				xpos = xstart;
				ypos = ystart;
				xdrift = 0;
				ydrift = 7;

			}
		}

		// Player two restarts at the same shared start cell; either player losing the last life
		// ends the loop for both.
		if (hit2 && treasures > 0) {
			lifes2--;
			if (lifes2 <= 0) {
				OpenLevelMpoint3D2.app2.la.setText("You lost!");
				running = false;
			} else {
				player2.transform(xstart - xpos2, ystart - ypos2, 0);
				player2b.transform(xstart - xpos2, ystart - ypos2, 0);
				xpos2 = xstart;
				ypos2 = ystart;
				xdrift2 = 0;
				ydrift2 = 7;

			}
		}

	}

}
