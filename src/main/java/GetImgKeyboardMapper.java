/*
 * Frame that supplies a 380x170 off-screen image; it is packed first so that createImage can
 * return one.
 */
import java.awt.Image;

import javax.swing.JFrame;

class GetImgKeyboardMapper extends JFrame {
	private static final long serialVersionUID = -8478639040178665797L;

	Image img;
	public GetImgKeyboardMapper() {
		pack();
		img = createImage(380, 170);
	}

}
