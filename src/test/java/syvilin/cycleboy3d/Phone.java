package syvilin.cycleboy3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the phone: the README's start. It boots Robolectric as an 800x480 landscape
 * screen, launches the launcher activity, draws the current screen about every 33 ms, follows the
 * activities the game starts and finishes, and plays a script given with -Dscript=FILE, one step a
 * line: tap X Y, down X Y, up X Y, back, wait MS, shot NAME (target/screens/NAME.png). Without a
 * script it waits for the menu and writes one screenshot. Kept out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Phone {
	private final List<ActivityController<? extends Activity>> live = new ArrayList<>();

	@Test
	public void run() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		launch(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
		String script = System.getProperty("script", "");
		List<String> steps = script.isEmpty() ? Collections.emptyList() : Files.readAllLines(Paths.get(script));
		if (steps.isEmpty()) {
			long end = System.currentTimeMillis() + 30000;
			while (!(current() instanceof CycleBoy3D && menuShown()) && System.currentTimeMillis() < end)
				frame();
			for (int i = 0; i < 45; i++)
				frame();
			shot("menu");
		}
		for (String line : steps) {
			String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
			if (w[0].isEmpty())
				continue;
			if (live.isEmpty())
				break;
			System.out.println("> " + line.trim());
			switch (w[0]) {
			case "tap": touch(MotionEvent.ACTION_DOWN, w); frame(); touch(MotionEvent.ACTION_UP, w); break;
			case "down": touch(MotionEvent.ACTION_DOWN, w); break;
			case "up": touch(MotionEvent.ACTION_UP, w); break;
			case "back": current().onBackPressed(); break;
			case "wait":
				long end = System.currentTimeMillis() + Long.parseLong(w[1]);
				while (System.currentTimeMillis() < end && !live.isEmpty())
					frame();
				break;
			case "shot": shot(w[1]); break;
			default: System.out.println("unknown step: " + line);
			}
			frame();
		}
		System.out.println(live.isEmpty() ? "no activity left: the game has ended" : "script ended on " + name(current()));
	}

	private boolean menuShown() {
		return BootedGame.get(current(), "pb") == null;
	}

	private Activity current() {
		return live.get(live.size() - 1).get();
	}

	private static String name(Activity a) {
		return a.getClass().getSimpleName();
	}

	private void launch(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		live.add(Robolectric.buildActivity(cls, intent).setup());
		System.out.println("screen: " + cls.getSimpleName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
	}

	/** One frame: the main looper runs for 33 ms, the screen is drawn, activities are followed. */
	private void frame() throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
		for (ActivityController<? extends Activity> c : new ArrayList<>(live)) {
			if (c.get().isFinishing()) {
				live.remove(c);
				c.pause().stop().destroy();
				System.out.println("ended: " + name(c.get()));
			}
		}
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (Intent.ACTION_VIEW.equals(next.getAction()))
				System.out.println("view: " + next.getData());
			else
				launch(next);
		}
		if (!live.isEmpty())
			screen();
		Thread.sleep(33);
	}

	private Bitmap screen() {
		Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		current().getWindow().getDecorView().draw(new Canvas(b));
		return b;
	}

	private void touch(int action, String[] w) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0);
		current().getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	private void shot(String name) throws Exception {
		File f = new File("target/screens/" + name + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("shot: " + f + " of " + name(current()));
	}
}
