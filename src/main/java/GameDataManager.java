import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Keeps the best scores in a record store and runs the name-entry keyboard of page 8.
 */
public class GameDataManager {

	gamecanvas gc;
	HiScore object = new HiScore();
	Image kbImg;

	/* The keyboard holds the letters in 2 rows of 13 cells, each 12x16 pixels, from (10, 80). The
	 * cursor is gamecanvas.hCtr and the name typed so far gamecanvas.rname. */
	static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	static final int COLS = 13, MAX_NAME = 8;

	public GameDataManager(gamecanvas gc) {
		this.gc = gc;
	}

	public void SetupKeyBoard(Image img) {
		kbImg = img;
	}

	public void ShowKeyBoard(Graphics graphics) {
		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		graphics.setFont(f);
		graphics.setColor(0, 0, 0);
		graphics.drawString("Enter your name", 25, 30, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("Name " + gamecanvas.rname, 25, 55, Graphics.TOP
				| Graphics.LEFT);
		graphics.drawString("Select to save", 25, 120, Graphics.TOP
				| Graphics.LEFT);
		if (kbImg != null) {
			graphics.drawImage(kbImg, 10, 80, Graphics.TOP | Graphics.LEFT);
		}
		for (int i = 0; i < LETTERS.length(); i++) {
			int x = 10 + i % COLS * 12, y = 80 + i / COLS * 16;
			graphics.setColor(0, 0, 0);
			if (i == gc.hCtr) {
				graphics.setColor(0, 102, 204);
				graphics.fillRect(x, y, 12, 16);
				graphics.setColor(255, 255, 255);
			}
			graphics.drawChar(LETTERS.charAt(i), x + 3, y + 2, Graphics.TOP
					| Graphics.LEFT);
		}
	}

	/** Every key of page 8: the directions move the cursor, FIRE types, -7 saves. */
	public void HandleKeyInput(int keyCode) {
		if (keyCode == gc.leftKey) {
			gc.hCtr = (gc.hCtr + 25) % 26;
		} else if (keyCode == gc.rightKey) {
			gc.hCtr = (gc.hCtr + 1) % 26;
		} else if (keyCode == gc.upKey || keyCode == gc.downKey) {
			gc.hCtr = (gc.hCtr + COLS) % 26;
		} else if (keyCode == gc.fireKey) {
			if (gamecanvas.rname.length() < MAX_NAME) {
				gamecanvas.rname += LETTERS.charAt(gc.hCtr);
			}
		} else if (keyCode == -7 && gamecanvas.rname.length() > 0) {
			object.addRecord(gamecanvas.rname, gc.Score);
			gamecanvas.rname = "";
			gc.page = 6;
		}
	}

	/**
	 * The high-score store: a record a score, holding the score and then the name, best first
	 * by its comparator.
	 */
	class HiScore implements RecordComparator {

		static final String STORE = "hiscores";

		/** Reads the best scores into gamecanvas.rnames and rscores, "" and 0 where none. */
		void getRecords() {
			try {
				RecordStore rs = RecordStore.openRecordStore(STORE, true);
				RecordEnumeration re = rs.enumerateRecords(null, this, false);
				for (int i = 0; i < gc.MAX_TOP_SCORES; i++) {
					gamecanvas.rnames[i] = "";
					gc.rscores[i] = 0;
					if (re.hasNextElement()) {
						DataInputStream in = new DataInputStream(
								new ByteArrayInputStream(re.nextRecord()));
						gc.rscores[i] = in.readInt();
						gamecanvas.rnames[i] = in.readUTF();
					}
				}
				re.destroy();
				rs.closeRecordStore();
			} catch (Exception e) {
				System.out.println("Scores not read " + e);
			}
		}

		/** Stores a score and drops the lowest ones past the best MAX_TOP_SCORES. */
		void addRecord(String name, int score) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				out.writeInt(score);
				out.writeUTF(name);
				RecordStore rs = RecordStore.openRecordStore(STORE, true);
				rs.addRecord(bytes.toByteArray(), 0, bytes.size());
				while (rs.getNumRecords() > gc.MAX_TOP_SCORES) {
					RecordEnumeration re = rs.enumerateRecords(null, this, false);
					int id = 0;
					while (re.hasNextElement()) {
						id = re.nextRecordId();
					}
					re.destroy();
					rs.deleteRecord(id);
				}
				rs.closeRecordStore();
			} catch (Exception e) {
				System.out.println("Score not saved " + e);
			}
		}

		int score(byte[] r) {
			return (r[0] & 255) << 24 | (r[1] & 255) << 16 | (r[2] & 255) << 8 | r[3] & 255;
		}

		public int compare(byte[] r1, byte[] r2) {
			int s1 = score(r1), s2 = score(r2);
			return s1 > s2 ? PRECEDES : s1 < s2 ? FOLLOWS : EQUIVALENT;
		}
	}
}
