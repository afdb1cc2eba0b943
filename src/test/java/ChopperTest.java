/*
 * Plays the game in MicroEmulator's headless emulator, with the test drawing every frame itself.
 * launch starts the MIDlet and cancels the canvas timer, so the only paints are calls to frame(),
 * each into a fresh Frame that records pixels and drawn text. start builds on launch: it empties
 * the score store, runs load to the title and presses FIRE to reach the menu, page 2. clear and
 * place rearrange the chopcanvas objects, so a test picks what the chopper meets next. Tests then
 * check page numbers, fields of the canvas and its parts, and the drawn text.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet in MicroEmulator's headless emulator and plays it through the canvas. */
public class ChopperTest {

	/**
	 * The key codes the tests send; SOFT2 is -7, the code HandleKeyInput saves a name on.
	 */
	static final int FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SOFT1 = -6, SOFT2 = -7;

	chopper midlet;
	gamecanvas gc;

	/** Starts the MIDlet with its file record store and stops the canvas's timer, so the test draws each frame. */
	void launch() throws Exception {
		Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "chopper"});
		midlet = (chopper) MIDletBridge.getCurrentMIDlet();
		gc = midlet.canvas;
		// Waits at most 100 times 20 ms, two seconds, for the canvas to become current; the assert
		// below fails if it never does.
		for (int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() != gc; i++) {
			Thread.sleep(20);
		}
		assertSame(gc, Display.getDisplay(midlet).getCurrent());
		gc.timer.cancel();
		Thread.sleep(200);
	}

	/** Runs the loading frames up to the title screen. */
	void load() {
		// At most 30 loading frames; the title is page 1.
		for (int i = 0; i < 30 && gc.page == 0; i++) {
			frame();
		}
		assertEquals(1, gc.page);
	}

	/** A new game with no stored scores, on the main menu. */
	void start() throws Exception {
		launch();
		try {
			// Each test starts with no stored scores; the exception thrown when no store exists
			// yet is ignored.
			RecordStore.deleteRecordStore(GameDataManager.HiScore.STORE);
		} catch (Exception e) {
			// none stored yet
		}
		load();
		gc.keyPressed(FIRE);
		assertEquals(2, gc.page);
	}

	/**
	 * A new Frame per paint, so its text holds only the strings of that one frame.
	 */
	Frame frame() {
		Frame f = new Frame();
		gc.paint(f);
		return f;
	}

	/** The text drawn over a few frames, as some screens blink theirs. */
	String text(int frames) {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < frames; i++) {
			s.append(frame().text);
		}
		return s.toString();
	}

	/**
	 * Each key is pressed and released in turn, so none stays held; a held key keeps the chopper's
	 * thrust on.
	 */
	void keys(int... codes) {
		for (int k : codes) {
			gc.keyPressed(k);
			gc.keyReleased(k);
		}
	}

	boolean ended() {
		return MIDletBridge.getCurrentMIDlet() != midlet;
	}

	/** Moves every object out of the chopper's way. */
	void clear() {
		for (int i = 0; i < gc.cc.ox.length; i++) {
			// 1000 lies far right of the 176-pixel screen, so no object touches the chopper or
			// wraps round for many frames.
			gc.cc.ox[i] = 1000;
		}
	}

	/** Clears the way and puts an object of the given kind into the chopper's path. */
	void place(int type) {
		chopcanvas cc = gc.cc;
		clear();
		cc.otype[0] = type;
		// The object starts one step ahead of the chopper at its height; at level 1 the step of
		// move equals speed, so the next frame brings it onto the chopper and touches reports a
		// hit.
		cc.ox[0] = cc.xval + gc.speed;
		cc.oy[0] = cc.yval;
	}

	/** Flies into clouds until the chopper has crashed, and draws the game-over page. */
	String crash() {
		// Each cloud costs 25 damage and hit replaces the object, so it is placed again each
		// frame; the fourth hit reaches 100 and move switches to page 7.
		while (gc.page == 5) {
			place(chopcanvas.CLOUD);
			frame();
		}
		assertEquals(7, gc.page);
		return text(1);
	}

	// ---- the screens around the game

	@Test
	public void startLoadsThenTitleThenMenu() throws Exception {
		launch();
		assertEquals(0, gc.page);
		frame();
		Frame f = frame();
		assertEquals(0xff0000, f.rgb(29, 175));
		assertEquals(0xffffff, f.rgb(146, 175));
		load();
		assertNotNull(gc.cc);
		assertNotNull(gc.rc);
		assertNotNull(gc.kbImg);
		assertTrue(text(7).contains("Press Joystick"));
		keys(FIRE);
		assertTrue(frame().text.contains("1    Play"));
	}

	@Test
	public void menuWrapsAndHighlightsTheChosenItem() throws Exception {
		start();
		keys(UP);
		// UP from the first item, 0, wraps to the last, 6.
		assertEquals(6, gc.intf.selRectPos);
		assertTrue(frame().text.endsWith("7    Quit\n7    Quit\n"));
		keys(DOWN, Canvas.KEY_NUM8, Canvas.KEY_NUM8, Canvas.KEY_NUM8, Canvas.KEY_NUM8);
		assertEquals(4, gc.intf.selRectPos);
		assertTrue(frame().text.endsWith("7    Quit\n5    High score\n"));
		// From 4, NUM2 gives 3 and NUM8 gives 4; three DOWNs give 5, 6 and then wrap to 0.
		keys(Canvas.KEY_NUM2, Canvas.KEY_NUM8, DOWN, DOWN, DOWN);
		assertEquals(0, gc.intf.selRectPos);
	}

	@Test
	public void aboutAndControlsShowTheirText() throws Exception {
		start();
		keys(DOWN, FIRE);
		assertTrue(frame().text.contains("Choppy the chopper is out for"));
		keys(FIRE, DOWN, FIRE);
		assertTrue(frame().text.contains("move the chopper up"));
		keys(FIRE);
		assertEquals(2, gc.page);
	}

	@Test
	public void soundOffAndOn() throws Exception {
		start();
		keys(DOWN, DOWN, DOWN, FIRE, DOWN, FIRE);
		assertFalse(gc.intf.sound);
		assertTrue(frame().text.contains("2    Sound Off <<"));
		keys(UP, FIRE);
		assertTrue(gc.intf.sound);
		keys(DOWN, DOWN, FIRE);
		assertEquals(2, gc.page);
		assertEquals(3, gc.intf.selRectPos);
	}

	@Test
	public void creditsThenLicenceThenMenu() throws Exception {
		start();
		keys(UP, UP, FIRE);
		assertTrue(frame().text.contains("version : 1.0"));
		keys(FIRE);
		assertTrue(frame().text.contains("END-USER LICENSE AGREEMENT."));
		keys(FIRE);
		assertEquals(2, gc.page);
		assertTrue(frame().text.contains("1    Play"));
	}

	@Test
	public void quitAndTheLeftKeyEndTheMidlet() throws Exception {
		start();
		keys(UP, FIRE);
		assertTrue(ended());
		launch();
		load();
		keys(LEFT);
		assertTrue(ended());
	}

	// ---- the flight

	@Test
	public void heldKeyLiftsReleasedKeySinks() throws Exception {
		start();
		keys(FIRE);
		clear();
		int y = gc.cc.yval;
		gc.keyPressed(Canvas.KEY_NUM5);
		frame();
		frame();
		// Two held frames climb 4 pixels each, y - 8; one released frame sinks 3, y - 5; three
		// frames make distance 3.
		assertEquals(y - 8, gc.cc.yval);
		gc.keyReleased(Canvas.KEY_NUM5);
		frame();
		assertEquals(y - 5, gc.cc.yval);
		assertEquals(3, gc.cc.distance);
		for (int i = 0; i < 100; i++) {
			frame();
		}
		// After 100 sinking frames the clamp in move holds the chopper at 208 less its image
		// height, 12 here.
		assertEquals(208 - 12, gc.cc.yval);
	}

	@Test
	public void hazardsDamageUntilGameOver() throws Exception {
		start();
		gc.gdm.object.addRecord("ACE", 5000);
		gc.gdm.object.getRecords();
		keys(FIRE);
		place(chopcanvas.SUN);
		// A sun is a hazard, so one hit shows 25% damage.
		assertTrue(frame().text.contains("Damage 25%"));
		String over = crash();
		assertTrue(over.contains("Score : " + gc.cc.cdis));
		keys(FIRE);
		assertEquals(2, gc.page);
		assertEquals(0, gc.cc.distance);
		assertEquals(0, gc.cc.damage);
	}

	@Test
	public void ringsAddDistanceAndBoostersShield() throws Exception {
		start();
		keys(FIRE);
		place(chopcanvas.RING);
		frame();
		// One frame adds 1 and the ring 50, giving 51.
		assertEquals(51, gc.cc.distance);
		place(chopcanvas.POWER);
		frame();
		place(chopcanvas.PLANE);
		frame();
		place(chopcanvas.PARACHUTE);
		frame();
		// The booster's 50 frames of invincibility let the plane and parachute pass with no
		// damage.
		assertEquals(0, gc.cc.damage);
		// a sound resource that failed to load leaves its sound null; the ring still counts
		gc.gamesound.explodeSound = gc.gamesound.powerSound = gc.gamesound.ringSound = null;
		place(chopcanvas.RING);
		frame();
		// 51 plus one for each of the four later frames, plus the ring's 50, makes 105.
		assertEquals(105, gc.cc.distance);
	}

	@Test
	public void pauseContinueMainMenuAndExit() throws Exception {
		start();
		keys(FIRE);
		frame();
		int x = gc.cc.xval, y = gc.cc.yval;
		keys(SOFT1);
		assertEquals(13, gc.page);
		assertTrue(text(3).contains("1    Continue"));
		// While paused the distance stays at 1, as no pause-page frame has moved the chopper.
		assertEquals(1, gc.cc.distance);
		keys(FIRE);
		assertEquals(5, gc.page);
		assertEquals(x, gc.cc.xval);
		assertEquals(y, gc.cc.yval);
		frame();
		assertEquals(2, gc.cc.distance);

		keys(Canvas.KEY_NUM4, DOWN, FIRE);
		assertEquals(2, gc.page);
		assertEquals(0, gc.cc.distance);

		keys(FIRE, Canvas.KEY_NUM4, DOWN, FIRE);
		assertTrue(ended());
	}

	@Test
	public void levelScreenThenNextLevelKeepsDistance() throws Exception {
		start();
		keys(FIRE);
		clear();
		gc.cc.distance = 299;
		frame();
		// 299 plus the frame's 1 makes distance - ld reach 300, which switches to the level page,
		// 16.
		assertEquals(16, gc.page);
		assertTrue(text(5).contains("Level 2"));
		keys(SOFT2);
		frame();
		assertEquals(5, gc.page);
		assertEquals(2, gc.cc.lev);
		assertEquals(300, gc.cc.ld);
		assertEquals(301, gc.cc.distance);
		int x = gc.cc.ox[3];
		frame();
		// At level 2 the step is 10 + 10 * 1 / 5 = 12 pixels a frame.
		assertEquals(12, x - gc.cc.ox[3]);
	}

	// ---- high scores

	@Test
	public void nameEntryStoresTheScore() throws Exception {
		start();
		keys(FIRE);
		crash();
		int score = gc.cc.cdis;
		keys(FIRE, SOFT2);
		assertEquals(8, gc.page);
		gc.gdm.object.getRecords();
		// The store was emptied by start, so the best score reads as 0.
		assertEquals(0, gc.rscores[0]);
		// RIGHT moves 0 to 1, B; two LEFTs move 1 to 0 to 25, Z; DOWN gives (25 + 13) % 26 = 12,
		// M; each FIRE types one letter.
		keys(RIGHT, FIRE, LEFT, LEFT, FIRE, DOWN, FIRE);
		assertTrue(frame().text.contains("Name BZM"));
		keys(SOFT2);
		assertEquals(6, gc.page);
		String s = frame().text;
		assertTrue(s.contains("Name BZM"));
		assertTrue(s.contains("Time " + score));
	}

	@Test
	public void highScoresKeepTheBestThreeAcrossStarts() throws Exception {
		start();
		GameDataManager.HiScore store = gc.gdm.object;
		store.addRecord("BEE", 200);
		store.addRecord("ACE", 300);
		store.addRecord("CAT", 100);
		// A fourth record passes the three kept, so addRecord deletes the last in comparator
		// order, DOG at 50, leaving ACE, BEE, CAT.
		store.addRecord("DOG", 50);
		keys(LEFT);
		// The relaunched MIDlet reads the scores back from the file record store.
		launch();
		load();
		assertEquals("CAT", gamecanvas.rnames[2]);
		keys(FIRE, UP, UP, UP, FIRE);
		String s = frame().text;
		assertTrue(s.contains("Name ACE"));
		assertTrue(s.contains("Time 300"));
		keys(FIRE);
		assertEquals(2, gc.page);
	}

	/** A frame of the canvas: drawn into a 176x208 image, with the text drawn on it kept. */
	static class Frame extends Graphics {
		/**
		 * The same 176x208 size the game code draws for.
		 */
		Image img = Image.createImage(176, 208);
		Graphics g = img.getGraphics();
		String text = "";

		public void setColor(int rgb) { g.setColor(rgb); }
		public void setFont(Font f) { g.setFont(f); }
		public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
		public void drawRect(int x, int y, int w, int h) { g.drawRect(x, y, w, h); }
		public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { g.fillRoundRect(x, y, w, h, aw, ah); }
		public void drawImage(Image i, int x, int y, int a) { g.drawImage(i, x, y, a); }
		public void drawString(String s, int x, int y, int a) { text += s + "\n"; g.drawString(s, x, y, a); }
		/**
		 * Single characters are appended with no newline, so the keyboard letters run together in
		 * text.
		 */
		public void drawChar(char c, int x, int y, int a) { text += c; g.drawChar(c, x, y, a); }

		int rgb(int x, int y) {
			int[] p = new int[1];
			img.getRGB(p, 0, 1, x, y, 1, 1);
			// The mask drops the alpha byte, leaving plain RGB to compare.
			return p[0] & 0xffffff;
		}
	}
}
