import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the scrolling background of the game page: two copies of the sky image side by side,
 * moved left by speed pixels each frame.
 */
public class roadcanvas {

	Image bgimg;
	int[] ax = new int[2];
	int speed = 10;

	public roadcanvas() {
		try {
			bgimg = Image.createImage("/sky.png");
		} catch (Exception e) {
			System.out.println("Background not Found");
		}
	}

	/** Puts the background back to its start for a new game or level. */
	public void setgame() {
		ax[0] = 0;
		ax[1] = ax[0] + bgimg.getWidth();
	}

	public void paint(Graphics graphics) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg, ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - speed;
		}
		// Once the second copy reaches the left edge it becomes the first, so the scroll has no
		// jump.
		if (ax[1] <= 0) {
			ax[0] = ax[1];
			ax[1] = ax[0] + bgimg.getWidth();
		}
	}
}
