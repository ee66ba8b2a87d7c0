/*
 * Frame that supplies an 800x600 off-screen image; pack lets createImage return one.
 */
import java.awt.Image;

import javax.swing.JFrame;

class ImageFrameMpoint3D2 extends JFrame {
	private static final long serialVersionUID = 4577328689067781732L;
	Image img;
	public ImageFrameMpoint3D2() {
		pack();
		img = createImage(800, 600);
	}

}
