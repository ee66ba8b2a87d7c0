/*
 * Holds a set of polygons chained through Polygon.grnext, a link separate from the engine's next
 * chain, so one polygon can sit in both lists. Recolouring, moving, rotating and transforming are
 * passed on to each member in order, and cloneo builds a new group from clones of the members.
 */
import java.awt.Color;

class Group {
	Polygon start, end;
	public Group cloneo() {
		Group gr = new Group();
		Polygon pg = start;
		while (pg != null) {
			gr.add(pg.cloneo());
			pg = pg.grnext;
		}
		return gr;
	}
	public Group() {
	}
	public void change(Color o, Color n) {
		Polygon pg = start;
		while (pg != null) {
			pg.change(o, n);
			pg = pg.grnext;
		}
	}
	public void add(Polygon pg) {
		if (start == null) {
			start = pg;
			end = pg;
		} else {
			end.grnext = pg;
			end = end.grnext;
		}
	}
	public void move() {
		Polygon pg = start;
		while (pg != null) {
			pg.move();
			pg = pg.grnext;
		}
	}
	public void rotUp(double w) {
		Polygon pg = start;
		while (pg != null) {
			pg.rotUp(w);
			pg = pg.grnext;
		}
	}
	public void rotLeft(double w) {
		Polygon pg = start;
		while (pg != null) {
			pg.rotLeft(w);
			pg = pg.grnext;
		}
	}
	public void transform(double winklex,double winkley,double winklez) {
		Polygon pg = start;
		while (pg != null) {
			pg.transform(winklex,winkley,winklez);
			pg = pg.grnext;
		}
	}
}
