/*
 * Runs a two-player split-screen game on a 30 by 18 tile grid read from a level stream, where each
 * player is a sphere drifting over the grid and is drawn in two side-by-side 400x400 engine views.
 * The constructor loads the grid, builds the scene in both engines, then starts a thread whose
 * loop calls step to move both players and apply tile effects, handles at most one queued key, and
 * renders each view from its own orbiting camera. Keys arrive through process, which stores the
 * code under the object's lock for the loop to consume. Every object exists once per engine, so
 * any grid change must be mirrored through groupscreen and groupscreenb.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.InputStream;

import javax.swing.JPanel;

class Mpoint3D2AppletSwing extends JPanel implements Runnable {
	Thread t;
	/**
	 * Player one's position in world units, with tiles 50 units wide. The drift values are the
	 * per-step velocity; ydrift starts at 7, so the ball begins moving along positive y.
	 */
	int xpos = 0;
	int ypos = 0;
	int xdrift = 0;
	int ydrift = 7;

	/**
	 * Player two's position and velocity, kept by the same rules as player one's.
	 */
	int xpos2 = 0;
	int ypos2 = 0;
	int xdrift2 = 0;
	int ydrift2 = 7;
	
	String name;

	/**
	 * Tile codes indexed [x][y]. groupscreen and groupscreenb hold the object drawn for that cell
	 * in eng and in eng2, so removing a tile takes both.
	 */
	int screen[][];
	Group groupscreen[][];
	Group groupscreenb[][];

	/**
	 * player is added to eng and player2 to eng2; playerb (in eng2) and player2b (in eng) show
	 * each player in the other's view, so every move is applied to both of a player's groups.
	 */
	Group player;
	Group playerb;
	Group player2;
	Group player2b;

	int width = 0;
	int height = 0;
	
	/**
	 * treasures is shared by both players and counts the code-4 tiles still on the grid;
	 * loadScreen sets it.
	 */
	int lifes = 3;
	int lifes2 = 3;
	int points = 0;
	int treasures = 0;
	
	/**
	 * World coordinates of the start tile, restored when a player loses a life.
	 */
	int xstart = 0;
	int ystart = 0;

	boolean wall = true;
	/**
	 * Becomes true when the pitch crosses a pole; at that point alpha gains PI and eng's inverse
	 * mode is switched.
	 */
	boolean inverse = false;

	/**
	 * moveplayer chooses whether the arrow keys steer the ball or turn the camera. alpha is the
	 * camera's angle around the player and beta its vertical angle, changed in steps of PI/90.
	 */
	boolean moveplayer = true;
	double alpha = Math.PI / 2;
	double beta = Math.PI / 4;

	boolean wall2 = true;
	boolean inverse2 = false;

	boolean moveplayer2 = true;
	double alpha2 = Math.PI / 2;
	double beta2 = Math.PI / 4;

	/**
	 * camerapos follows the player at height 300; cameraposplus is the orbit offset, recomputed
	 * from alpha on every loop.
	 */
	Vektor camerapos;
	Vektor cameraposplus;
	Vektor camerapos2;
	Vektor cameraposplus2;

	EngineMpoint3D2 eng;
	EngineMpoint3D2 eng2;
	OpenLevelMpoint3D2Applet ol;

	/**
	 * Written by step and by process2 and read by the loop, so it is volatile.
	 */
	volatile boolean running = true;

	Color pcolor;
	Color pcolor2;
	
	/**
	 * True while that player stands on a code-8 tile; left and right steering is then ignored.
	 */
	boolean all = false;
	boolean all2 = false;

	private static final long serialVersionUID = -7991754345751094112L;
	
	/**
	 * The order matters: engines and spheres must exist before loadScreen places the spheres,
	 * build needs the filled grid, and the thread starts last so run sees the camera vectors. The
	 * level must contain a code-3 tile, or those vectors stay null.
	 */
	public Mpoint3D2AppletSwing(OpenLevelMpoint3D2Applet ol, String name) {

		super();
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

	public void loadScreen() {
		// Reads 540 bytes column by column with y varying fastest, so byte x*18+y is cell (x,y);
		// for example byte 20 is cell (1,2). At end of stream read gives -1, which build skips.
		// Any exception is rethrown with the level name as its message.
		try (InputStream inputstream = OpenLevelMpoint3D2Applet.getInputStream(name)) {
			for (int x = 0; x < 30; x++)
				for (int y = 0; y < 18; y++) {
					screen[x][y] = inputstream.read();

					if (screen[x][y] == 4)
						treasures++;
					// start tile: place both players here
					if (screen[x][y] == 3) {
						xpos = x * 50;
						ypos = y * 50;
						xpos2 = xpos;
						ypos2 = ypos;
						xstart = xpos;
						ystart = ypos;
						// The camera starts above the tile centre, 25 units in from the tile's
						// corner, at height 300.
						camerapos = new Vektor(xpos + 25, ypos + 25, 300);

						cameraposplus = new Vektor(-Math.cos(alpha) * 300, -Math.sin(alpha) * 300, 0);

						player.transform(xpos, ypos, 0);
						eng.add(player);

						playerb.transform(xpos, ypos, 0);
						eng2.add(playerb);

						camerapos2 = new Vektor(xpos + 25, ypos + 25, 300);

						cameraposplus2 = new Vektor(-Math.cos(alpha) * 300, -Math.sin(alpha) * 300, 0);

						player2.transform(xpos, ypos, 0);
						eng2.add(player2);

						player2b.transform(xpos, ypos, 0);
						eng.add(player2b);
						// Stored as 0 so build lays a plain floor on the start tile.
						screen[x][y] = 0;
					}
				}
		} catch (Exception e) {
			throw new RuntimeException(name, e);
		}

	}

	/**
	 * Each cycle moves the world so the camera sits at the origin, rotates it, renders, and then
	 * undoes those steps in reverse order. The undo is needed because step and build work in world
	 * coordinates; without it the offsets would pile up from one frame to the next.
	 */
	@Override
	public void run() {
		int runcount = 0;
		while (running) {
			step();
			// Holding the lock shared with process means a key stored between the read and the
			// reset cannot be lost.
			synchronized (this) {
				if (keycode != 0)
					process2(keycode);
			
				keycode = 0;
			}
			if (runcount >= 100) {
				runcount = 0;
				System.gc();
			}
			runcount++;

			// The camera orbits camerapos at radius 300; with alpha = PI/2 the offset is about (0,
			// 300), and since z stays 0 the camera height is camerapos.z.
			cameraposplus.x = Math.cos(alpha) * 300;
			cameraposplus.y = Math.sin(alpha) * 300;
			double cx = camerapos.x + cameraposplus.x;
			double cy = camerapos.y + cameraposplus.y;
			double cz = camerapos.z + cameraposplus.z;
			double alphat = alpha;
			double betat = beta;

			cameraposplus2.x = Math.cos(alpha2) * 300;
			cameraposplus2.y = Math.sin(alpha2) * 300;
			double cx2 = camerapos2.x + cameraposplus2.x;
			double cy2 = camerapos2.y + cameraposplus2.y;
			double cz2 = camerapos2.z + cameraposplus2.z;
			double alphat2 = alpha2;
			double betat2 = beta2;

			setWallOn();

			eng.transform(-cx, -cy, -cz);
			// rotation.
			double rot = alphat + Math.PI;
			if (rot > 2 * Math.PI)
				rot -= 2 * Math.PI;
			eng.rotLeft(-rot);
			eng.rotUp(betat);
			// move
			eng.move();

			eng2.transform(-cx2, -cy2, -cz2);
			// rotation.
			double rot2 = alphat2 + Math.PI;
			if (rot2 > 2 * Math.PI)
				rot2 -= 2 * Math.PI;
			eng2.rotLeft(-rot2);
			eng2.rotUp(betat2);
			// move
			eng2.move();
			// The engines are switched on only for the 80 ms window around repaint and are off
			// while the undo transforms run.
			eng.setOn();
			eng2.setOn();
			eng.repaint();
			eng2.repaint();
			try {
				Thread.sleep(80);
			} catch (Exception e) {
			}
			eng.setOff();
			eng2.setOff();
			// undo rotation.
			eng.rotUp(-betat);
			eng.rotLeft(rot);
			eng.transform(cx, cy, cz);

			// undo rotation.
			eng2.rotUp(-betat2);
			eng2.rotLeft(rot2);
			eng2.transform(cx2, cy2, cz2);

			setWallOff();
			
		}
	}

	public static void main(String args[]) {
		new OpenLevelMpoint3D2Applet();
	}

	/**
	 * Holds one pending key; a second key stored before the loop takes the first one overwrites
	 * it.
	 */
	int keycode = 0;	
	
	/**
	 * Once running is false no loop reads keycode, so ESC is handled here directly.
	 */
	public synchronized void process(int keycode) {
		this.keycode = keycode;
		if (!running && keycode == KeyEvent.VK_ESCAPE)
			process2(keycode); // the game's thread has ended: ESC still goes back to the list
	}
	
	/**
	 * Arrow keys and DELETE drive player one; X, S, C, Y and A drive player two with the same
	 * logic against eng2. In steering mode the up and down keys pass -3 and -4 to keyPressed,
	 * which ignores them.
	 */
	public void process2(int keyCode) {
	
		if (keyCode == KeyEvent.VK_ESCAPE) {
			this.setVisible(false);
			OpenLevelMpoint3D2Applet.app2.p1.setVisible(true);

			running = false;
		}
		if (keyCode == KeyEvent.VK_DOWN) {
			if (moveplayer == true) {
				keyPressed(-4);
			} else
			{
				if (inverse == false) {
					// Starting from beta = PI/4 (45 degrees), 23 presses reach 91 degrees, which
					// passes the pole: beta is set to 88 degrees, alpha turns by PI and the
					// inverse mode flips.
					beta += (Math.PI / 90);
					if (beta > Math.PI / 2) {
						beta = Math.PI / 2 - (Math.PI / 90);
						alpha += Math.PI;
						if (alpha > 2 * Math.PI)
							alpha -= 2 * Math.PI;
						inverse = true;
						eng.setInverseOn();
					}
				} else {
					beta -= (Math.PI / 90);
					if (beta < -Math.PI / 2) {
						beta = -Math.PI / 2 + (Math.PI / 90);
						alpha += Math.PI;
						if (alpha > 2 * Math.PI)
							alpha -= 2 * Math.PI;
						inverse = false;
						eng.setInverseOff();
					}
				}

			}
		}
		if (keyCode == KeyEvent.VK_UP) {

			if (moveplayer == true) {
				keyPressed(-3);
			} else
			{
				// The sign of the step depends on inverse, so UP always turns opposite to DOWN
				// even after a pole flip.
				if (inverse == true) {
					beta += (Math.PI / 90);
					if (beta > Math.PI / 2) {
						beta = Math.PI / 2 - (Math.PI / 90);
						alpha += Math.PI;
						if (alpha > 2 * Math.PI)
							alpha -= 2 * Math.PI;
						inverse = false;
						eng.setInverseOff();

					}
				} else {
					beta -= (Math.PI / 90);
					if (beta < -Math.PI / 2) {
						beta = -Math.PI / 2 + (Math.PI / 90);
						alpha += Math.PI;
						if (alpha > 2 * Math.PI)
							alpha -= 2 * Math.PI;
						inverse = true;
						eng.setInverseOn();
					}
				}
			}

		}
		if (keyCode == KeyEvent.VK_RIGHT) {
			if (moveplayer == true) {
				if (all == false)
					keyPressed(-1);
			} else
			{
				// alpha is kept in [0, 2PI) on the way down by adding a full turn.
				alpha -= (Math.PI / 90);
				if (alpha < 0)
					alpha += 2 * Math.PI;
			}
		}
		if (keyCode == KeyEvent.VK_LEFT) {
			if (moveplayer == true) {
				if (all == false)
					keyPressed(-2);
			} else
			{
				alpha += (Math.PI / 90);
				if (alpha > 2 * Math.PI)
					alpha -= 2 * Math.PI;
			}
		}
		// DELETE switches player one between steering the ball and turning the camera.
		if (keyCode == KeyEvent.VK_DELETE) {
			if (moveplayer == true)
				moveplayer = false;
			else
				moveplayer = true;
		}

		// Same as DOWN, for player two and eng2.
		if (keyCode == KeyEvent.VK_X) {
			if (moveplayer2 == true) {
				keyPressed2(-4);
			} else
			{
				if (inverse2 == false) {
					beta2 += (Math.PI / 90);
					if (beta2 > Math.PI / 2) {
						beta2 = Math.PI / 2 - (Math.PI / 90);
						alpha2 += Math.PI;
						if (alpha2 > 2 * Math.PI)
							alpha2 -= 2 * Math.PI;
						inverse2 = true;
						eng2.setInverseOn();
					}
				} else {
					beta2 -= (Math.PI / 90);
					if (beta2 < -Math.PI / 2) {
						beta2 = -Math.PI / 2 + (Math.PI / 90);
						alpha2 += Math.PI;
						if (alpha2 > 2 * Math.PI)
							alpha2 -= 2 * Math.PI;
						inverse2 = false;
						eng2.setInverseOff();
					}
				}

			}
		}
		if (keyCode == KeyEvent.VK_S) {
			if (moveplayer2 == true) {
				keyPressed2(-3);
			} else
			{
				if (inverse2 == true) {
					beta2 += (Math.PI / 90);
					if (beta2 > Math.PI / 2) {
						beta2 = Math.PI / 2 - (Math.PI / 90);
						alpha2 += Math.PI;
						if (alpha2 > 2 * Math.PI)
							alpha2 -= 2 * Math.PI;
						inverse2 = false;
						eng2.setInverseOff();

					}
				} else {
					beta2 -= (Math.PI / 90);
					if (beta2 < -Math.PI / 2) {
						beta2 = -Math.PI / 2 + (Math.PI / 90);
						alpha2 += Math.PI;
						if (alpha2 > 2 * Math.PI)
							alpha2 -= 2 * Math.PI;
						inverse2 = true;
						eng2.setInverseOn();
					}
				}
			}

		}
		// C acts as player two's right key and Y as its left key.
		if (keyCode == KeyEvent.VK_C) {
			if (moveplayer2 == true) {
				if (all2 == false)
					keyPressed2(-1);
			} else
			{
				alpha2 -= (Math.PI / 90);
				if (alpha2 < 0)
					alpha2 = alpha2 + 2 * Math.PI;
			}
		}
		if (keyCode == KeyEvent.VK_Y) {
			if (moveplayer2 == true) {
				if (all2 == false)
					keyPressed2(-2);
			} else
			{
				alpha2 += (Math.PI / 90);
				if (alpha2 > 2 * Math.PI)
					alpha2 -= 2 * Math.PI;
			}
		}

		// A switches player two's mode, as DELETE does for player one.
		if (keyCode == KeyEvent.VK_A) {
			if (moveplayer2 == true)
				moveplayer2 = false;
			else
				moveplayer2 = true;
		}
	}

	/**
	 * -1 adds 1 to xdrift and -2 subtracts 1, with the result clamped to [-10, 10]; at 10 another
	 * -1 leaves it at 10. Other codes change nothing.
	 */
	public void keyPressed(int kc) {
		if (kc == -1) {
			xdrift = xdrift + 1;
			if (xdrift > 10) {
				xdrift = 10;
			}
		}
		if (kc == -2) {
			xdrift = xdrift - 1;
			if (xdrift < -10) {
				xdrift = -10;
			}
		}

	}

	/**
	 * The same rules as keyPressed, applied to player two's xdrift2.
	 */
	public void keyPressed2(int kc) {
		if (kc == -1) {
			xdrift2 = xdrift2 + 1;
			if (xdrift2 > 10) {
				xdrift2 = 10;
			}
		}
		if (kc == -2) {
			xdrift2 = xdrift2 - 1;
			if (xdrift2 < -10) {
				xdrift2 = -10;
			}
		}

	}

	/**
	 * Builds identical scenes in both engines: a frame of hard stone on floor, then one or more
	 * objects per grid cell.
	 */
	public void build() {
		int x, y, i;

		// 32 frame cells along y = -50 and y = 900, with x running from -50 to 1500, cover the
		// grid plus one cell on each side.
		for (i = 0; i < 32; i++) {
			Group bt = ObjectGenerator.getHardStone();
			bt.transform(i * 50 - 50, -50, 0);
			eng.add(bt);
			Group bt2 = ObjectGenerator.getBoden();
			bt2.transform(i * 50 - 50, -50, 0);
			eng.add(bt2);

			Group bt5 = ObjectGenerator.getHardStone();
			bt5.transform(i * 50 - 50, 900, 0);
			eng.add(bt5);
			Group bt6 = ObjectGenerator.getBoden();
			bt6.transform(i * 50 - 50, 900, 0);
			eng.add(bt6);

			Group bt3 = ObjectGenerator.getHardStone();
			bt3.transform(i * 50 - 50, -50, 0);
			eng2.add(bt3);
			Group bt4 = ObjectGenerator.getBoden();
			bt4.transform(i * 50 - 50, -50, 0);
			eng2.add(bt4);

			Group bt7 = ObjectGenerator.getHardStone();
			bt7.transform(i * 50 - 50, 900, 0);
			eng2.add(bt7);
			Group bt8 = ObjectGenerator.getBoden();
			bt8.transform(i * 50 - 50, 900, 0);
			eng2.add(bt8);
		}

		// 18 frame cells along x = -50 and x = 1500 close the left and right sides.
		for (i = 0; i < 18; i++) {
			Group bt = ObjectGenerator.getHardStone();
			bt.transform(-50, i * 50, 0);
			eng.add(bt);
			Group bt2 = ObjectGenerator.getBoden();
			bt2.transform(-50, i * 50, 0);
			eng.add(bt2);

			Group bt5 = ObjectGenerator.getHardStone();
			bt5.transform(1500, i * 50, 0);
			eng.add(bt5);
			Group bt6 = ObjectGenerator.getBoden();
			bt6.transform(1500, i * 50, 0);
			eng.add(bt6);

			Group bt3 = ObjectGenerator.getHardStone();
			bt3.transform(-50, i * 50, 0);
			eng2.add(bt3);
			Group bt4 = ObjectGenerator.getBoden();
			bt4.transform(-50, i * 50, 0);
			eng2.add(bt4);

			Group bt7 = ObjectGenerator.getHardStone();
			bt7.transform(1500, i * 50, 0);
			eng2.add(bt7);
			Group bt8 = ObjectGenerator.getBoden();
			bt8.transform(1500, i * 50, 0);
			eng2.add(bt8);
		}

		// Codes 1, 2, 4, 5, 6, 7 and 8 keep their object in groupscreen and groupscreenb so step
		// can remove it. Codes 6 and 8 lower their floor to z = -20. Any code not listed gets no
		// object.
		for (x = 0; x < 30; x++)
			for (y = 0; y < 18; y++) {
				int rx = x;
				int ry = y;
				if ((rx < 0) || (ry < 0) || (rx >= 30) || (ry >= 18)) {
					// nothing.
				} else {
					if (screen[rx][ry] == 0) {
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, 0);
						eng.add(bt);
						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, 0);
						eng2.add(bt2);
					}
					if (screen[rx][ry] == 1) {
						groupscreen[rx][ry] = ObjectGenerator.getPoint();
						groupscreen[rx][ry].transform(x * 50, y * 50, 0);
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, 0);
						eng.add(groupscreen[rx][ry]);
						eng.add(bt);
						groupscreenb[rx][ry] = ObjectGenerator.getPoint();
						groupscreenb[rx][ry].transform(x * 50, y * 50, 0);
						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, 0);
						eng2.add(groupscreenb[rx][ry]);
						eng2.add(bt2);
					}
					if (screen[rx][ry] == 2) {
						groupscreen[rx][ry] = ObjectGenerator.getHardStone();
						groupscreen[rx][ry].transform(x * 50, y * 50, 0);
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, 0);
						eng.add(groupscreen[rx][ry]);
						eng.add(bt);
						groupscreenb[rx][ry] = ObjectGenerator.getHardStone();
						groupscreenb[rx][ry].transform(x * 50, y * 50, 0);
						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, 0);
						eng2.add(groupscreenb[rx][ry]);
						eng2.add(bt2);
					}
					if (screen[rx][ry] == 4) {
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, 0);
						eng.add(bt);
						groupscreen[rx][ry] = ObjectGenerator.getSoftStone();
						groupscreen[rx][ry].transform(x * 50, y * 50, 0);
						eng.add(groupscreen[rx][ry]);

						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, 0);
						eng2.add(bt2);
						groupscreenb[rx][ry] = ObjectGenerator.getSoftStone();
						groupscreenb[rx][ry].transform(x * 50, y * 50, 0);
						eng2.add(groupscreenb[rx][ry]);
					}
					if (screen[rx][ry] == 5) {
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, 0);
						eng.add(bt);
						groupscreen[rx][ry] = ObjectGenerator.getPirat();
						groupscreen[rx][ry].transform(x * 50, y * 50, 0);
						eng.add(groupscreen[rx][ry]);

						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, 0);
						eng2.add(bt2);
						groupscreenb[rx][ry] = ObjectGenerator.getPirat();
						groupscreenb[rx][ry].transform(x * 50, y * 50, 0);
						eng2.add(groupscreenb[rx][ry]);
					}
					if (screen[rx][ry] == 6) {
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, -20);
						eng.add(bt);
						groupscreen[rx][ry] = ObjectGenerator.getLoch();
						groupscreen[rx][ry].transform(x * 50, y * 50, 0);
						eng.add(groupscreen[rx][ry]);

						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, -20);
						eng2.add(bt2);
						groupscreenb[rx][ry] = ObjectGenerator.getLoch();
						groupscreenb[rx][ry].transform(x * 50, y * 50, 0);
						eng2.add(groupscreenb[rx][ry]);
					}
					if (screen[rx][ry] == 7) {
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, 0);
						eng.add(bt);
						groupscreen[rx][ry] = ObjectGenerator.getSchleuder();
						groupscreen[rx][ry].transform(x * 50, y * 50, 0);
						eng.add(groupscreen[rx][ry]);

						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, 0);
						eng2.add(bt2);
						groupscreenb[rx][ry] = ObjectGenerator.getSchleuder();
						groupscreenb[rx][ry].transform(x * 50, y * 50, 0);
						eng2.add(groupscreenb[rx][ry]);
					}
					if (screen[rx][ry] == 8) {
						Group bt = ObjectGenerator.getBoden();
						bt.transform(x * 50, y * 50, -20);
						eng.add(bt);
						groupscreen[rx][ry] = ObjectGenerator.getAll();
						groupscreen[rx][ry].transform(x * 50, y * 50, 0);
						eng.add(groupscreen[rx][ry]);

						Group bt2 = ObjectGenerator.getBoden();
						bt2.transform(x * 50, y * 50, -20);
						eng2.add(bt2);
						groupscreenb[rx][ry] = ObjectGenerator.getAll();
						groupscreenb[rx][ry].transform(x * 50, y * 50, 0);
						eng2.add(groupscreenb[rx][ry]);
					}

				}
			}

	}

	/**
	 * The tile under a player is (pos + 25) / 50; xpos 74 gives tile 1 and 75 gives tile 2.
	 * Integer division truncates toward zero, so positions down to -74 still map to tile 0.
	 */
	public void step() {
		xpos += xdrift;
		ypos += ydrift;
		player.transform(xdrift, ydrift, 0);
		playerb.transform(xdrift, ydrift, 0);
		camerapos.x = xpos;
		camerapos.y = ypos;

		int hits = 0;

		int rx = (xpos + 25) / 50;
		int ry = (ypos + 25) / 50;

		if ((rx >= 0) && (rx < 30) && (ry >= 0) && (ry < 18)) {
			// Code 4 is removed from both engines and decrements treasures, while code 1 is only
			// removed. Clearing the cell to 0 stops it firing again on the next step.
			if (screen[rx][ry] == 4) {
				screen[rx][ry] = 0;
				treasures--;
				eng.remove(groupscreen[rx][ry]);
				eng2.remove(groupscreenb[rx][ry]);
			}
			if (screen[rx][ry] == 1) {
				screen[rx][ry] = 0;
				eng.remove(groupscreen[rx][ry]);
				eng2.remove(groupscreenb[rx][ry]);
			}
			// Code 2 reverses only the vertical drift.
			if (screen[rx][ry] == 2) {
				ydrift = -ydrift;
			}
			// Codes 5 and 6 both count as a hit, which is settled after both players have moved.
			if (screen[rx][ry] == 5) {
				hits++;
			}
			if (screen[rx][ry] == 6) {
				hits++;
			}
			// Math.random() * 20 truncates to 0..19, so each drift becomes a value from -10 to 9.
			if (screen[rx][ry] == 7) {
				xdrift = (int) (Math.random() * 20) - 10;
				ydrift = (int) (Math.random() * 20) - 10;
			}
			if (screen[rx][ry] == 8) {
				all = true;
			} else all = false;
		}
		// Outside x in [0, 1500) or y in [-25, 875) the drift is reversed without clamping, so the
		// next step moves the ball back.
		if ((xpos < 0) || (xpos >= 1500)) {
			xdrift = -xdrift;
		}
		if ((ypos < -25) || (ypos >= 875)) {
			ydrift = -ydrift;
		}

		// Player two moves by the same rules and shares the grid, so a tile either player collects
		// is gone for both.
		xpos2 += xdrift2;
		ypos2 += ydrift2;
		player2.transform(xdrift2, ydrift2, 0);
		player2b.transform(xdrift2, ydrift2, 0);
		camerapos2.x = xpos2;
		camerapos2.y = ypos2;

		int hits2 = 0;

		int rx2 = (xpos2 + 25) / 50;
		int ry2 = (ypos2 + 25) / 50;

		if ((rx2 >= 0) && (rx2 < 30) && (ry2 >= 0) && (ry2 < 18)) {
			if (screen[rx2][ry2] == 4) {
				screen[rx2][ry2] = 0;
				treasures--;
				eng.remove(groupscreen[rx2][ry2]);
				eng2.remove(groupscreenb[rx2][ry2]);
			}
			if (screen[rx2][ry2] == 1) {
				screen[rx2][ry2] = 0;
				eng.remove(groupscreen[rx2][ry2]);
				eng2.remove(groupscreenb[rx2][ry2]);
			}
			if (screen[rx2][ry2] == 2) {
				ydrift2 = -ydrift2;
			}
			if (screen[rx2][ry2] == 5) {
				hits2++;
			}
			if (screen[rx2][ry2] == 6) {
				hits2++;
			}
			if (screen[rx2][ry2] == 7) {
				xdrift2 = (int) (Math.random() * 20) - 10;
				ydrift2 = (int) (Math.random() * 20) - 10;
			}
			if (screen[rx2][ry2] == 8) {
				all2 = true;
			} else all2 = false;
		}
		if ((xpos2 < 0) || (xpos2 >= 1500)) {
			xdrift2 = -xdrift2;
		}
		if ((ypos2 < -25) || (ypos2 >= 875)) {
			ydrift2 = -ydrift2;
		}

		// The win text is set on every step while the condition holds; the loop keeps running.
		if ((treasures == 0) && (lifes > 0) && (lifes2 > 0))
			OpenLevelMpoint3D2Applet.app2.la.setText("You won!");

		// A hit costs a life only while treasures remain. A respawn moves the spheres by start
		// minus current position; at 300 with a start of 100, they move by -200. The last life
		// sets running false, which ends the loop after this cycle.
		if ((hits != 0) && (treasures > 0)) {
			lifes--;
			if (lifes <= 0) {
				OpenLevelMpoint3D2Applet.app2.la.setText("You lost!");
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

		if ((hits2 != 0) && (treasures > 0)) {
			lifes2--;
			if (lifes2 <= 0) {
				OpenLevelMpoint3D2Applet.app2.la.setText("You lost!");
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
