import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the game canvas, which runs every page of the game.
 */
public class chopper extends MIDlet {

	gamecanvas canvas;

	public void startApp() {
		if (canvas == null) {
			canvas = new gamecanvas(this);
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		canvas.timer.cancel();
	}

	/** Called by the canvas for Quit, Exit and the left key. */
	public void exitMIDlet() {
		destroyApp(true);
		notifyDestroyed();
	}
}
