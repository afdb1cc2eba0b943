import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The chopper and everything it meets on the game page. Each paint draws one frame and, while
 * speed is not 0, first moves the chopper and the objects one step, checks what the chopper
 * touches and counts the distance.
 */
public class chopcanvas {

	gamecanvas gc;
	int xval = 30, yval = 100;
	boolean thrust = false;
	int speed = 10;
	int distance = 0, ld = 0, lev = 1, cdis = 0;
	boolean lc = false, gameOver = false;

	/* damage 100 ends the game; power counts the frames the chopper stays invincible */
	int damage = 0, power = 0;

	/* the kinds of object; the first four are hazards */
	static final int CLOUD = 0, SUN = 1, PLANE = 2, PARACHUTE = 3, RING = 4, POWER = 5;
	Image chopimg;
	Image[] objimg = new Image[6];
	int[] ox = new int[4], oy = new int[4], otype = new int[4];
	Random rand = new Random();

	public chopcanvas(gamecanvas gc) {
		this.gc = gc;
		try {
			chopimg = Image.createImage("/chopper.png");
			objimg[CLOUD] = Image.createImage("/cloud.png");
			objimg[SUN] = Image.createImage("/sun.png");
			objimg[PLANE] = Image.createImage("/plane.png");
			objimg[PARACHUTE] = Image.createImage("/parachute.png");
			objimg[RING] = Image.createImage("/ring.png");
			objimg[POWER] = Image.createImage("/power.png");
		} catch (Exception e) {
			System.out.println("Chopper not Found");
		}
		// The objects start off the screen to the right, 60 pixels apart.
		for (int i = 0; i < ox.length; i++) {
			newObject(i, 176 + i * 60);
		}
	}

	/** Brings object i in at x, of a random kind and at a random height below the status line. */
	void newObject(int i, int x) {
		otype[i] = rand.nextInt(6);
		ox[i] = x;
		oy[i] = 14 + rand.nextInt(194 - objimg[otype[i]].getHeight());
	}

	public void paint(Graphics graphics) {
		if (speed != 0) {
			move();
		}
		for (int i = 0; i < ox.length; i++) {
			graphics.drawImage(objimg[otype[i]], ox[i], oy[i], Graphics.TOP
					| Graphics.LEFT);
		}
		graphics.drawImage(chopimg, xval, yval, Graphics.TOP | Graphics.LEFT);

		// status line
		graphics.setColor(255, 255, 255);
		graphics.fillRect(0, 0, 176, 14);
		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		graphics.drawString("Dist " + distance + "  Level " + lev + "  Damage "
				+ damage + "%", 2, 1, Graphics.TOP | Graphics.LEFT);
	}

	void move() {
		// The chopper climbs 4 pixels a frame while a key is held and sinks 3 when it is
		// released, between the status line and the bottom of the screen.
		if (thrust) {
			yval -= 4;
		} else {
			yval += 3;
		}
		yval = Math.max(14, Math.min(yval, 208 - chopimg.getHeight()));

		// Each level moves the objects a fifth faster than the one before.
		int step = speed + speed * (lev - 1) / 5;
		for (int i = 0; i < ox.length; i++) {
			ox[i] -= step;
			if (touches(i)) {
				hit(i);
			}
			if (ox[i] + objimg[otype[i]].getWidth() < 0) {
				newObject(i, 176 + rand.nextInt(60));
			}
		}
		if (power > 0) {
			power--;
		}
		distance++;

		if (damage >= 100) {
			gameOver = true;
			cdis = distance;
			gc.page = 7;
		} else if (distance - ld >= 300) {
			gc.page = 16;
		}
	}

	boolean touches(int i) {
		Image o = objimg[otype[i]];
		return ox[i] < xval + chopimg.getWidth() && xval < ox[i] + o.getWidth()
				&& oy[i] < yval + chopimg.getHeight() && yval < oy[i] + o.getHeight();
	}

	/** A ring adds 50 to the distance, a booster gives 50 frames of invincibility, a hazard 25% damage. */
	void hit(int i) {
		if (otype[i] == RING) {
			distance += 50;
			if (gc.intf.sound) {
				gc.gamesound.playRing(1);
			}
		} else if (otype[i] == POWER) {
			power = 50;
			if (gc.intf.sound) {
				gc.gamesound.playPower(1);
			}
		} else if (power == 0) {
			damage += 25;
			if (gc.intf.sound) {
				gc.gamesound.playExplodeSound(1);
			}
		} else {
			// an invincible chopper flies through the hazard
			return;
		}
		newObject(i, 176 + rand.nextInt(60));
	}
}
