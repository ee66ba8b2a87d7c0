/*
 * Renders a list of polygons and spheres into an 800x600 off-screen image, then copies that image
 * to the panel. Polygons are kept in a singly linked list through next, and the move, rotate and
 * transform methods pass each call on to every polygon. Each paint clears the image, collects each
 * polygon's paint group once, sorts the groups by entf and draws them from the largest entf down,
 * projecting points with getCoord. Nothing is drawn until setOn has been called, and every method
 * that changes the list shares the panel's lock with paint.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

class EngineMpoint3D2 extends JPanel {
	private static final long serialVersionUID = 8414696828663769769L;
	Thread t;
	ImageFrameMpoint3D2 imf;
	Image img;
	Graphics h; // graphics for Image
	/**
	 * Head and tail of the engine's polygon list, linked through Polygon.next.
	 */
	Polygon start, end;
	/**
	 * Paint groups gathered for the current frame, linked through PaintGroup.next and rebuilt on
	 * each paint.
	 */
	PaintGroup pgstart, pgend;
	String status = "studio3d.example";
	/**
	 * Stays true until setOn is called, and while it is true paint returns without drawing.
	 */
	boolean first = true;
	boolean ison = false;
	Graphics paintg;
	/**
	 * When set, the projected y is added instead of subtracted, which flips the picture
	 * vertically.
	 */
	boolean inverse = false;
	public EngineMpoint3D2() {
		imf = new ImageFrameMpoint3D2();
		img = imf.img;
		h = img.getGraphics(); // Graphics auf Image
	}

	public synchronized void setOn() {
		first = false;
		ison = true;
	}
	public synchronized void setOff() {
		ison = false;
	}

	public synchronized void setInverseOn() {
		inverse = true;
	}
	public synchronized void setInverseOff() {
		inverse = false;
	}
	synchronized public void run() {
	}

	/**
	 * Clears the processed flag on each polygon's paint group so that getPaintGroups can collect
	 * the group again; paint must call this first.
	 */
	public synchronized void setNotProcessed() {
		Polygon pg = start;
		while (pg != null) {
			if (pg.pg != null) {
				pg.pg.setNotProcessed();
			}
			pg = pg.next;
		}
	}

	public synchronized void remove(Polygon pgx) {
		Polygon prev = null, pg = start;
		while (pg != null) {
			// Unlinks the matching node, detaches it from its paint group, and moves end back when
			// the node was the tail.
			if (pg == pgx) {
				if (pg.pg != null) {
					pg.pg.remove(pg);
				}
				if (prev == null) {
					start = pg.next;
				}
				if (pg.next == null) {
					end = prev;
				}
				if (prev != null) {
					prev.next = pg.next;
				}
			}
			prev = pg;
			pg = pg.next;
		}
	}

	public synchronized void remove(Group gr) {
		Polygon pg = gr.start;
		while (pg != null) {
			remove(pg);
			pg = pg.grnext;
		}
	}

	public synchronized void move() {
		Polygon pg = start;
		while (pg != null) {
			pg.move();
			pg = pg.next;
		}
	}
	public synchronized void rotUp(double w) {
		Polygon pg = start;
		while (pg != null) {
			pg.rotUp(w);
			pg = pg.next;
		}
	}
	public synchronized void rotLeft(double w) {
		Polygon pg = start;
		while (pg != null) {
			pg.rotLeft(w);
			pg = pg.next;
		}
	}
	public synchronized void transform(double winklex,double winkley,double winklez) {
		Polygon pg = start;
		while (pg != null) {
			pg.transform(winklex,winkley,winklez);
			pg = pg.next;
		}
	}
	/**
	 * Builds this frame's group list. A polygon with no paint group gets a new one-member group
	 * that stays attached to it, and a shared group is added only the first time one of its
	 * polygons is reached, guarded by processed.
	 */
	public synchronized void getPaintGroups() {
		pgstart = null;
		pgend = null;
		Polygon pg = start;
		while (pg != null) {
			if (pg.pg == null) {
				pg.pg = new PaintGroup();
				pg.pg.add(pg);
				pg.pg.setProcessed();
				addPaintGroup(pg.pg);
			} else if (!pg.pg.processed) {
				addPaintGroup(pg.pg);
				pg.pg.setProcessed();
			}
			pg = pg.next;
		}
	}
	public synchronized void addPaintGroup(PaintGroup pg) {
		if (pgstart == null) {
			pgstart = pgend = pg;
		} else {
			pgend.next = pg;
			pgend = pgend.next;
		}
	}

	public synchronized void add(Polygon pg) {
		// Cleared so that a polygon taken from another list does not bring its old successors with
		// it.
		pg.next = null;
		if (start == null) {
			start = pg;
			end = pg;
		} else {
			end.next = pg;
			end = end.next;
		}
	}
	public synchronized void add(Group gr) {
		Polygon pg = gr.start;
		while (pg != null) {
			add(pg);
			pg = pg.grnext;
		}
	}


	/**
	 * Three-way quicksort ascending by entf over pg[lower..upper]. Smaller values fill sector1
	 * from the front, larger ones fill it from the back, and equal ones go to sector2; the runs
	 * are then copied back and the outer two are sorted recursively. Example: entf 5,2,5,9 with
	 * pivot 2 (index 1) becomes 2,9,5,5, and the recursive call then sorts positions 1 to 3.
	 */
	public static void sort(PaintGroup[] pg, int lower, int upper) {
		if (lower >= upper) {
			return;
		}
		PaintGroup[] sector1 = new PaintGroup[upper - lower + 1];
		PaintGroup[] sector2 = new PaintGroup[upper - lower + 1];
		double vt = (pg[(lower + upper) / 2].entf);
		int L1 = 0;
		int L2 = upper - lower;
		int L3 = 0;
		for (int i = lower; i <= upper; i++) {
			if (pg[i].entf < vt) {
				sector1[L1] = pg[i];
				L1++;
			} else {
				if (pg[i].entf > vt) {
					sector1[L2] = pg[i];
					L2--;
				} else {
					sector2[L3] = pg[i];
					L3++;
				}
			}
		}
		for (int i = 0; i < L1; i++) {
			pg[i + lower] = sector1[i];
		}
		for (int i = 0; i < L3; i++) {
			pg[i + L1 + lower] = sector2[i];
		}
		// Greater values sit in sector1 from index L2+1 to the end and are copied back at the same
		// offsets.
		for (int i = upper - lower; i > L2; i--) {
			pg[i + lower] = sector1[i];
		}
		sort(pg, lower, L1 - 1 + lower);
		sort(pg, L2 + 1 + lower, upper);
	}

	/**
	 * Perspective projection of xb, yb and zb with xb as depth: each angle off the axis is scaled
	 * so that π/6 reaches half the panel width. Example: for a width of 800, yb equal to xb gives
	 * atan(1)/(π/6)*400 = 600 pixels right of centre. The returned z keeps the depth, which paint
	 * uses to skip points behind the viewer.
	 */
	public synchronized Vektor getCoord(Vektor v) {
		double x = v.xb;
		double y = v.yb;
		double z = v.zb;
		int Bildbreite = getSize().width / 2;
		double xpos = Math.atan(y / x) / (Math.PI / 6) * Bildbreite;
		double ypos = Math.atan(z / x) / (Math.PI / 6) * Bildbreite;
		return new Vektor(xpos, ypos, x);
	}
	synchronized public void paint(Graphics g) {
		if (first) {
			return;
		}
		h.setColor(Color.white);    // paint on Image
		// Clears the whole off-screen image, whose size is fixed at 800x600 by
		// ImageFrameMpoint3D2.
		h.fillRect(0, 0, 800, 600);
		setNotProcessed();
		getPaintGroups();
		int cnt = 0;
		PaintGroup pg = pgstart;
		// Computes each group's entf and counts the groups so they can be copied into an array for
		// sorting.
		while (pg != null) {
			pg.getEntf();
			pg = pg.next;
			cnt++;
		}
		pg = pgstart;
		PaintGroup[] pgr = new PaintGroup[cnt];
		for (int i = 0; i < cnt; i++) {
			pgr[i] = pg;
			pg = pg.next;
		}
		EngineMpoint3D2.sort(pgr, 0, pgr.length - 1);
		int Radius;
		int halfHeight = getSize().height / 2;
		int halfWidth = getSize().width / 2;
		Vektor o;
		// Walks from the largest entf to the smallest, so groups with a smaller entf are painted
		// over those with a larger one.
		for (int i = pgr.length - 1; i >= 0; i--) {
			Polygon pgd = pgr[i].start;
			while (pgd != null) {
				o = pgd.start;
				// A sphere is drawn as a disc at its first point's projection, with a pixel radius
				// that uses the same angle scaling as getCoord together with the group's entf.
				if (pgd.kugel) {
					Vektor n = getCoord(o);
					if (n.z>0) {
					Radius = (int) (Math.atan(pgd.radius/pgr[i].entf)/
									(Math.PI / 6) * getSize().width / 2);
					h.setColor(pgd.col);
					if (!inverse) {
						h.fillOval(halfWidth - Radius + (int) (n.x),
								   halfHeight - Radius - (int) (n.y), Radius * 2, Radius * 2);

					} else {
						h.fillOval(halfWidth - Radius + (int) (n.x),
								   halfHeight - Radius + (int) (n.y), Radius * 2, Radius * 2);

					}
					}
				} else {

					java.awt.Polygon pgpixel = new java.awt.Polygon();
					boolean paint = true;
					while (o != null) {
						Vektor pos = getCoord(o);
						// A single vertex at or behind zero depth drops the whole polygon,
						// although every vertex is still projected.
						if (pos.z<=0) paint=false;
						if (!inverse) {
							pgpixel.addPoint((int) (halfWidth + pos.x), (int) (halfHeight - pos.y));
						} else {
							pgpixel.addPoint((int) (halfWidth + pos.x), (int) (halfHeight + pos.y));
						}
						o = o.next;
					}
					if (paint) {
					h.setColor(pgd.col);
					h.fillPolygon(pgpixel);
					// The outline is drawn in rcol only when rcol is a different Color object from
					// the fill.
					if (pgd.col != pgd.rcol) {
						h.setColor(pgd.rcol);
						h.drawPolygon(pgpixel);
					}

				}
			}
				pgd = pgd.gnext;
			}
		}
		h.setColor(Color.blue);
		h.drawString(status, 10, 90);
		// Copies the finished frame to the screen in one step.
		g.drawImage(img, 0, 0, this);
		paintg=g;
	}
	synchronized public void setStatus(String newStatus) {
		status = newStatus;
	}
}
