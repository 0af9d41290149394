/*
 * Checks the game's building blocks outside any activity: the progress XML handler, the sliding
 * PopUp, the EoCanvas game loop's thread lifecycle, CompPosition's percentage positions, and
 * sprite frames and collisions. Most tests build their object directly and call its step methods a
 * fixed number of times, so results follow from step counts and not from timing. The loop test
 * instead idles until the loop thread reaches each expected state, using the thread and tick count
 * that Loop records on every step.
 */
package syvilin.cycleboy3d;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PartsTest extends BootedGame {

	@Test
	public void progressXmlFillsItsSlots() throws Exception {
		// The document holds levelsCompleted, then 12 high scores from 101 to 112, then 12 star
		// counts of i mod 4, giving 1, 2, 3, 0 and so on.
		StringBuilder xml = new StringBuilder("<progress>\n  <levelsCompleted>3</levelsCompleted>\n");
		for (int i = 1; i <= 12; i++)
			xml.append("  <level").append(i).append("HighScore>").append(100 + i).append("</level").append(i).append("HighScore>\n");
		for (int i = 1; i <= 12; i++)
			xml.append("  <level").append(i).append("star>").append(i % 4).append("</level").append(i).append("star>\n");
		xml.append("</progress>\n");
		ParseXml px = new ParseXml();
		SAXParserFactory.newInstance().newSAXParser()
				.parse(new ByteArrayInputStream(xml.toString().getBytes(StandardCharsets.UTF_8)), px);
		// fieldValue keeps slot order: index 0 is levelsCompleted, 1 to 12 the high scores, and 13
		// to 24 the stars; for level 5 that means "105" at 5 and "1" at 17.
		assertEquals("3", px.fieldValue[0]);
		for (int i = 1; i <= 12; i++) {
			assertEquals("" + (100 + i), px.fieldValue[i]);
			assertEquals("" + (i % 4), px.fieldValue[12 + i]);
		}
	}

	@Test
	public void popUpSlidesBetweenStartAndEndWithItsButtons() {
		Bitmap header = Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888);
		Bitmap button = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
		PopUp alert = new PopUp(0, 400, 0, 100, 400, 150, Color.RED, Color.WHITE, 30, header, button,
				"Title", "Body", "Yes", "No");
		// offset is button 1's y less the start y of 400; it holds at both ends of the slide, so
		// the top is 100 + offset and the bottom 400 + offset.
		int offset = alert.getButton1Y() - 400;
		alert.setState(alert.Up);
		// 20 movement steps are taken as enough to finish a slide.
		for (int i = 0; i < 20; i++)
			alert.doMovement();
		assertTrue(alert.getUpKeyActivate());
		assertEquals(100 + offset, alert.getButton1Y());
		assertEquals(alert.getButton1Y(), alert.getButton2Y());
		alert.showButton1Hover(true);
		alert.showButton2Hover(true);
		assertTrue(alert.getButton1HoverState() && alert.getButton2HoverState());
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		alert.doPaint(new Canvas(screen));
		// At the top, (300, 240) falls in the red body, while (300, 260) just below is left
		// untouched at 0.
		assertEquals(Color.RED, screen.getPixel(300, 240));
		assertEquals(0, screen.getPixel(300, 260));
		alert.setState(alert.down);
		for (int i = 0; i < 20; i++)
			alert.doMovement();
		assertTrue(alert.getDownKeyActivate());
		assertEquals(400 + offset, alert.getButton1Y());

		// Button 1's y ends at 50 + 200 - 40 - 10, which is 200: the frame's end y plus its 200 px
		// height, less the 40 px button height and 10 more.
		PopUp framed = new PopUp(100, 300, 100, 50, 40, Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), button, button);
		framed.setState(framed.Up);
		for (int i = 0; i < 20; i++)
			framed.doMovement();
		assertTrue(framed.getUpKeyActivate());
		assertEquals(50 + 200 - 40 - 10, framed.getButton1Y());
		framed.doPaint(new Canvas(screen));
		// The x checks come after a paint: 125 and 275 put each 200 px button 25 px into its own
		// 150 px half of the 300 px frame.
		assertEquals(100 + 25, framed.getButton1X());
		assertEquals(100 + 150 + 25, framed.getButton2X());
	}

	/** A game screen's loop: each step counts and may fail. */
	static class Loop extends EoCanvas {
		/**
		 * These fields are volatile because the loop thread writes them while the test thread
		 * polls them.
		 */
		volatile int ticks;
		volatile Thread thread;
		volatile boolean fail;

		Loop() {
			super(RuntimeEnvironment.getApplication());
		}

		@Override
		public void doMovements() {
			// Records the thread running each step, so the test can watch that thread's state.
			thread = Thread.currentThread();
			ticks++;
			if (fail)
				throw new IllegalStateException("step failed");
		}
	}

	@Test
	public void gameLoopOutlivesQuickResumesStopsWhilePausedAndErrors() throws Exception {
		Loop loop = new Loop();
		loop.initGame();
		idleUntil("loop", () -> loop.ticks > 0);
		// While the test holds the loop's monitor, the paused loop thread shows as BLOCKED;
		// resuming at once must still let it go on, which rising ticks prove.
		synchronized (loop) {
			loop.pauseGame();
			idleUntil("pause seen", () -> loop.thread.getState() == Thread.State.BLOCKED);
			loop.resumeGame();
		}
		int ticks = loop.ticks;
		idleUntil("resumed", () -> loop.ticks > ticks);

		// Paused without the lock held, the thread reaches WAITING, and stopGame must wake it and
		// end it within 2 s.
		loop.pauseGame();
		idleUntil("paused", () -> loop.thread.getState() == Thread.State.WAITING);
		Thread paused = loop.thread;
		loop.stopGame();
		paused.join(2000);
		assertFalse(paused.isAlive());

		// With fail set, every step of the new thread throws, so that thread dies; exit runs on
		// its own thread and must still return within 2 s.
		loop.fail = true;
		loop.initGame();
		idleUntil("failed", () -> loop.thread != paused && !loop.thread.isAlive());
		Thread exit = new Thread(loop::exit);
		exit.start();
		exit.join(2000);
		assertFalse(exit.isAlive());
	}

	@Test
	public void compPositionTurnsPercentagesIntoPixels() {
		// On 800x480, PER means a percentage of the width for x and w and of the height for y and
		// h: 25% of 800 is 200, 50% of 480 is 240, -78% of 800 is -624, and 1.7% of 480 is 8.16,
		// cut to 8.
		CompPosition cp = new CompPosition(800, 480);
		cp.calcW(25, "PER");
		cp.calcY(50, "PER");
		cp.calcX(-78, "PER");
		cp.calcH(1.7f, "PER");
		assertArrayEquals(new int[] {200, 240, -624, 8}, new int[] {cp.getW(), cp.getY(), cp.getX(), cp.getH()});
		// Values over 100% are kept, so 112% of 800 gives 896.
		cp.calcX(112, "PER");
		assertEquals(896, cp.getX());
		// ABS takes the value as pixels unchanged.
		cp.calcX(123, "ABS");
		assertEquals(123, cp.getX());
		// resize returns a bitmap of the width asked for, 60 here from a 10 px source.
		assertEquals(60, cp.resize(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 60, 30).getWidth());
	}

	@Test
	public void spriteFramesWrapAndRectanglesCollide() {
		Bitmap sheet = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
		// A 40x10 sheet cut into 10x10 frames gives 4 frames; nextframe counts 0 to 3 and then
		// wraps to 0.
		spriteanimated s = new spriteanimated(sheet, 0, 0, 10, 10);
		assertEquals(4, s.getFrame());
		for (int i = 0; i < 3; i++)
			s.nextframe();
		assertEquals(3, s.getCurrentFrame());
		s.nextframe();
		assertEquals(0, s.getCurrentFrame());
		// At (9, 9) the boxes share one pixel and collide both ways, while an offset of exactly 10
		// in x or y only makes the edges touch and gives no collision.
		spriteanimated other = new spriteanimated(sheet, 9, 9, 10, 10);
		assertTrue(s.collidesWith(other) && other.collidesWith(s));
		other.setPosition(10, 0);
		assertFalse(s.collidesWith(other));
		other.setPosition(0, 10);
		assertFalse(s.collidesWith(other));
	}
}
