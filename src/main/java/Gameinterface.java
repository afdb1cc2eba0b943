/*
 * Draws the game's full-screen pages onto a Graphics passed in by the caller, one frame per call:
 * the logo loader, title, main, pause and sound menus, help, controls, high score, credits, level
 * and game-over screens. Every page but the logo screen first draws two copies of a sky image that
 * shift 10 pixels left on each call, so the ax offsets are shared state and the sky keeps
 * scrolling as the caller switches pages. The selection indices and the sound flag are only read
 * here and must be set from outside the class. Frame counters such as eyectr, blink, loadctr and
 * tlevel advance on each call, so each animation's speed depends on how often its page is drawn.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Gameinterface {

	/**
	 * Two tiles of the same sky picture placed side by side; drawing both covers the gap the first
	 * leaves as it slides left.
	 */
	Image[] bgimg = new Image[2];
	Image eye1, eye2, menubg1, menubg2, menubg3, titleimg, logoimg;
	/**
	 * X positions of the two sky tiles, kept one image width apart; each draw subtracts 10 from
	 * both and resets them once ax[1] reaches 0 or less.
	 */
	int[] ax = new int[2];
	/**
	 * Highlighted row of the main, pause and sound menus, counted from 0 for the top row; this
	 * class never changes them.
	 */
	int selRectPos = 0, selPausePos = 0, selSoundPos = 0;
	/**
	 * Frames drawn so far on the logo screen; it sets the width of the red progress bar and is
	 * never reset here.
	 */
	int loadctr = 0;
	/**
	 * eyectr steps the title animation through a ten-frame cycle, and blink counts frames between
	 * flashes of the title prompt.
	 */
	int eyectr = 0, blink = 0;
	/**
	 * tlevel drives the blinking of the level number on the level screen.
	 */
	int blevel = 0, tlevel = 0,flevel=0;
	/**
	 * Current sound setting, shown by the << marker on the sound options page.
	 */
	boolean sound=true;

	/**
	 * One try block covers all loads, so a failed load only prints a message and leaves that image
	 * and every later one in the list null.
	 */
	public Gameinterface() {
		try {
			bgimg[0] = Image.createImage("/sky.png");
			bgimg[1] = Image.createImage("/sky.png");
			eye1 = Image.createImage("/eye1.png");
			eye2 = Image.createImage("/eye2.png");
			menubg1 = Image.createImage("/sky.png");
			menubg2 = Image.createImage("/watermark.png");
			menubg3 = Image.createImage("/title_2.png");
			titleimg = Image.createImage("/title.png");
			logoimg = Image.createImage("/logo.png");
		} catch (Exception e) {
			System.out.println("Help not Found");
		}
		// Tile 1 starts where tile 0 ends, so together they span twice the sky width from the left
		// edge.
		ax[0] = 0;
		ax[1] = ax[0] + bgimg[0].getWidth();
	}

	public void showMenu(Graphics graphics) { /***********main menu*********************/

		// Each tile is drawn at its current offset and then moved 10 pixels left, so the next
		// frame shows the sky shifted.
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		// Reset once the second tile reaches the left edge. With a 176-pixel-wide sky, ax goes
		// 0,176 then -10,166 and so on; on the 18th call ax[1] becomes -4, so both snap back to 0
		// and 176.
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		// Four 4-pixel strips frame a 176 by 208 area, in the order top, left, bottom, right.
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 102, 204);
		// Every row is first drawn in blue; rows sit 20 pixels apart starting at y 30.
		graphics.drawString("1    Play", 25, 30, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("2    About", 25, 50, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("3    Controls", 25, 70, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("4    Sound", 25, 90, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("5    High score", 25, 110, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("6    Credits", 25, 130, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("7    Quit", 25, 150, Graphics.TOP
				| Graphics.LEFT);

		graphics.setColor(0, 102, 204);

		// The selected row is painted again: a filled rounded bar starting 5 pixels above its
		// text, then the text in white, so the bar must come before the white text or it would
		// cover it. For selRectPos 3 the bar starts at y 85 and the text at 90. Values outside 0
		// to 6 leave every row unhighlighted.
		switch (selRectPos) {
		case 0:

			graphics.fillRoundRect(22, 25, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("1    Play", 25, 30, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 1:
			graphics.fillRoundRect(22, 45, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("2    About", 25, 50, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 2:
			graphics.fillRoundRect(22, 65, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("3    Controls", 25, 70, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 3:
			graphics.fillRoundRect(22, 85, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("4    Sound", 25, 90, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 4:
			graphics.fillRoundRect(22, 105, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("5    High score", 25, 110, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 5:
			graphics.fillRoundRect(22, 125, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("6    Credits", 25, 130, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 6:
			graphics.fillRoundRect(22, 145, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("7    Quit", 25, 150, Graphics.TOP
					| Graphics.LEFT);
			break;
		}

	}

	/**
	 * A fixed instruction page over the scrolling sky; apart from ax, no state changes.
	 */
	public void showControls(Graphics graphics) { /***********controls menu******************/

		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		// menubg3 is drawn at 39,140 on every page except the main menu, title and logo screens.
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		graphics.drawString("Press any key to", 25, 35, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("move the chopper up ", 25, 55, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("and release it to ", 25, 85, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("move the chopper down", 25, 105, Graphics.TOP
				| Graphics.LEFT);
	}

	/***************help menu******************************/

	public void showHelp(Graphics graphics) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		// The story text steps down 12 pixels per line from y 12 and starts at x 10, left of the
		// 25 used by the menus.
		graphics.drawString("Choppy the chopper is out for", 10, 12,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("a spree in the sky.Steer him", 10, 24,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("neatly through the rings and", 10, 36,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("grab the micropower boosters ", 10, 48,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("to make him invincible.Just", 10, 60,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("watch out for the various ", 10, 72,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("obstacles like the dark ", 10, 84,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("clouds,the bright sun,small ", 10, 96,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("planes in the sky and", 10, 108,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("parachutes which may cause", 10, 120,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("him damage.", 10, 132, Graphics.TOP
				| Graphics.LEFT);
	}

	/*******splash screen*************/

	public void showTitle(Graphics graphics) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		// The title picture goes over the sky on every frame, and the counter below then picks one
		// extra layer.
		graphics.drawImage(titleimg, 0, 0, Graphics.TOP
				| Graphics.LEFT);
		// eyectr 0 to 2 draws the title again, 3 to 4 draws eye1, 5 to 6 draws eye2, 7 to 8 draws
		// eye1, and 9 draws nothing but resets to 0. That gives a ten-frame cycle with both eye
		// images placed at 91,91.
		if (eyectr <= 2) {
			graphics.drawImage(titleimg, 0, 0, Graphics.TOP
					| Graphics.LEFT);
			eyectr++;
		} else if (eyectr > 2 && eyectr <= 4) {
			graphics.drawImage(eye1, 91, 91, Graphics.TOP
					| Graphics.LEFT);
			eyectr++;
		} else if (eyectr > 4 && eyectr <= 6) {
			graphics.drawImage(eye2, 91, 91, Graphics.TOP
					| Graphics.LEFT);
			eyectr++;
		} else if (eyectr > 6) {
			if (eyectr <= 8) {
				graphics.drawImage(eye1, 91, 91, Graphics.TOP
						| Graphics.LEFT);
				eyectr++;
			} else {
				eyectr = 0;
			}
		}
		// The prompt appears on one frame in seven: blink climbs from 0 to 6 over six silent
		// calls, and the seventh draws the text and sets blink back to 0. No colour is set, so the
		// text uses whatever colour the Graphics already holds, and MIDP reads anchor 0 as
		// top-left.
		if (blink <= 5) {
			blink++;
		} else {
			Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_SMALL);
			graphics.setFont(f);
			graphics.drawString("Press Joystick", 97, 190, 0);
			blink = 0;
		}
	}

	/***************companylogo**************************/

	public void showLogo(Graphics graphics, gamecanvas canvas) {
		// Drawn on a plain black screen with no sky; the white bar is the empty track, outlined in
		// yellow.
		graphics.setColor(0, 0, 0);
		graphics.fillRect(0, 0, 176, 208);
		graphics.setColor(255, 255, 255);
		graphics.fillRect(28, 170, 120, 10);
		graphics.setColor(252, 255, 0);
		graphics.drawRect(28, 170, 120, 10);
		graphics.drawImage(logoimg, 32, 60, Graphics.LEFT
				| Graphics.TOP);
		graphics.setColor(255, 0, 0);
		// The red fill grows 5 pixels per call, from 0 on the first call to 115 on the 24th.
		// Because it is drawn after the outline, it covers the left end of that outline.
		graphics.fillRect(28, 170, 5 * loadctr, 10);
		loadctr++;
		// From the 24th call on, page is set to 1 on the canvas passed in, and it is set again on
		// every later call because loadctr keeps growing while this screen is drawn.
		if (loadctr >= 24) {
			canvas.page = 1;
		}
	}

	/***************highscore*****************************/

	public void showHiScore(Graphics graphics, gamecanvas canvas) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		graphics.drawString("Hi Score", 45, 50, Graphics.TOP
				| Graphics.LEFT);

		Font f2 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		graphics.setFont(f2);

		/*****show high scores******/
		gamecanvas.gdm.object.getRecords();
		// getRecords is called on every frame, before the first entry of the static rnames array
		// and of the canvas's rscores array is shown; only index 0 appears here.
		graphics.drawString("Name " + gamecanvas.rnames[0], 45, 75,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("Time " + canvas.rscores[0], 45, 100,
				Graphics.TOP | Graphics.LEFT);
	}

	/*****************gameover*****************************/

	public void showGameOver(Graphics graphics, int score) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		// Shows the score passed in; nothing is read from stored records on this page.
		graphics.drawString("Game Over", 25, 55, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("Score : " + score, 25, 95, Graphics.TOP
				| Graphics.LEFT);

	}

	/**
	 * Draws only the shared backdrop of sky, watermark, second banner image and border, with no
	 * text, for a caller to draw over.
	 */
	public void showKeyBg(Graphics graphics) { /*****************wallpaper*********************/
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);
	}

	/*******credits screen************************/

	public void showcredits(Graphics graphics, int credit) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		// credit 0 and 1 each select one text page; any other value leaves just the backdrop.
		if (credit == 0) {
			graphics.drawString("Acme Studio ChopperRescue ", 10, 24,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("version : 1.0 ", 10, 36, Graphics.TOP
					| Graphics.LEFT);
			graphics.drawString("Singtel Java Challenge", 10, 48,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("30th August 2002", 10, 60, Graphics.TOP
					| Graphics.LEFT);
			graphics.drawString("English Nokia 7650", 10, 72,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("www.acmestudio.example", 10, 84,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("info@acmestudio.example", 10, 96,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("© Acme Studio 2002-2003.", 10, 108,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("All rights reserved.", 10, 120,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("Press Joystick", 10, 132, Graphics.TOP
					| Graphics.LEFT);
		} else if (credit == 1) {
			graphics.drawString("By downloading this game", 10, 36,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("you have accepted all", 10, 48,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("terms & conditions of the", 10, 60,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("END-USER LICENSE AGREEMENT.", 10, 72,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("www.acmestudio.example/eula.asp ", 10, 84,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("Press Joystick", 10, 108, Graphics.TOP
					| Graphics.LEFT);
		}
	}

	/***********************************pause menu*************************/

	public void showpause(Graphics graphics) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 102, 204);
		graphics.drawString("1    Continue", 25, 50, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("2    Main Menu", 25, 70, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("3    Exit", 25, 90, Graphics.TOP
				| Graphics.LEFT);

		graphics.setColor(0, 102, 204);

		// Uses the same highlight scheme as the main menu for three rows at y 50, 70 and 90;
		// selPausePos outside 0 to 2 highlights nothing.
		switch (selPausePos) {
		case 0:

			graphics.fillRoundRect(22, 45, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("1    Continue", 25, 50, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 1:
			graphics.fillRoundRect(22, 65, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("2    Main Menu", 25, 70, Graphics.TOP
					| Graphics.LEFT);
			break;
		case 2:
			graphics.fillRoundRect(22, 85, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("3    Exit", 25, 90, Graphics.TOP
					| Graphics.LEFT);
			break;
		}
	}

	/******************sound options********************/

	public void showSoundsOption(Graphics graphics) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 102, 204);
		// The << marker sits on the row that matches the current sound value, whichever row is
		// highlighted.
		if (sound) {
			graphics.drawString("1    Sound On  <<", 25, 50, Graphics.TOP
					| Graphics.LEFT);
			graphics.drawString("2    Sound Off ", 25, 70, Graphics.TOP
					| Graphics.LEFT);
		} else {
			graphics.drawString("1    Sound On  ", 25, 50, Graphics.TOP
					| Graphics.LEFT);
			graphics.drawString("2    Sound Off <<", 25, 70, Graphics.TOP
					| Graphics.LEFT);
		}
		graphics.drawString("3    Main Menu", 25, 90, Graphics.TOP
				| Graphics.LEFT);

		graphics.setColor(0, 102, 204);

		// selSoundPos 0 to 2 picks the highlighted row. Any other value draws no highlight.
		switch (selSoundPos) {
		case 0:

			graphics.fillRoundRect(22, 45, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			// The white redraw keeps the marker in step with the sound value, so the highlight
			// still shows which option is active.
			if (sound) {
				graphics.drawString("1    Sound On <<", 25, 50, Graphics.TOP
						| Graphics.LEFT);
			} else {
				graphics.drawString("1    Sound On ", 25, 50, Graphics.TOP
						| Graphics.LEFT);
			}
			break;
		case 1:
			graphics.fillRoundRect(22, 65, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			if (sound == false) {
				graphics.drawString("2    Sound Off <<", 25, 70, Graphics.TOP
						| Graphics.LEFT);
			} else {
				graphics.drawString("2    Sound Off", 25, 70, Graphics.TOP
						| Graphics.LEFT);
			}

			break;
		case 2:
			graphics.fillRoundRect(22, 85, 100, 18, 5, 5);
			graphics.setColor(255, 255, 255);
			graphics.drawString("3    Main Menu", 25, 90, Graphics.TOP
					| Graphics.LEFT);
			break;
		}
	}

	/****Level screen**********/

	public void Level(Graphics graphics, int level) {
		for (int i = 0; i <= 1; i++) {
			graphics.drawImage(bgimg[i], ax[i], 0, Graphics.TOP
					| Graphics.LEFT);
			ax[i] = ax[i] - 10;
		}
		if (ax[1] <= 0) {
			ax[0] = 0;
			ax[1] = ax[0] + bgimg[0].getWidth();
		}
		graphics.drawImage(menubg2, 10, 21, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawImage(menubg3, 39, 140, Graphics.TOP
				| Graphics.LEFT);
		graphics.setColor(102, 153, 255); // blue color border
		graphics.fillRect(0, 0, 176, 4);
		graphics.fillRect(0, 0, 4, 208);
		graphics.fillRect(0, 204, 176, 4);
		graphics.fillRect(172, 0, 4, 208);

		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		graphics.drawString("     Be Ready For The ", 25, 20, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("     Next Challenge", 25, 40, Graphics.TOP
				| Graphics.LEFT);
		// The level number and prompt blink. Over the first three calls tlevel climbs 0, 1, 2, 3
		// without drawing. After that, a call at 3 draws the text and drops tlevel to 2, and the
		// next call raises it back to 3 without drawing, so the text shows on every second frame.
		if (tlevel <= 2) {
			tlevel++;
		} else {
			graphics.drawString("Level " + Integer.toString(level), 70, 70,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("Press Select", 58, 100, Graphics.TOP
					| Graphics.LEFT);
			tlevel--;
		}
	}

}
