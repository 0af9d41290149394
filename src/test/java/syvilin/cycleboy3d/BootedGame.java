package syvilin.cycleboy3d;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared helper of the tests: a phone of 800x480 landscape, the game's static state reset, and the
 * phone's part (starting screens, idling the main looper, drawing, touching).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class BootedGame {

	@Before
	public void resetGame() throws Exception {
		running.clear();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		CycleBoy3D.screenwidth = 0;
		CycleBoy3D.screenheight = 0;
		CycleBoy3D.soundEnable = true;
		CycleBoy3D.freeVersion = true;
		CycleBoy3D.logger = null;
		resetStatics();
	}

	static void resetStatics() throws Exception {
		for (int i = 2; i <= 12; i++)
			GameScreen.class.getDeclaredField("Button" + i + "Activate").setBoolean(null, false);
		for (int i = 1; i <= 12; i++)
			GameScreen.class.getDeclaredField("level" + i + "Star").setInt(null, 0);
	}

	static final Map<Activity, ActivityController<? extends Activity>> running = new HashMap<>();

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		running.put(c.get(), c);
		return c.get();
	}

	/** Ends a finished screen, as the phone would, and starts the one it asked for. */
	static Activity follow(Activity from) {
		Intent next = nextStarted(from);
		if (from.isFinishing())
			end(from);
		if (next == null)
			return null;
		try {
			return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	static void end(Activity a) {
		ActivityController<? extends Activity> c = running.remove(a);
		if (c != null)
			c.pause().stop().destroy();
	}

	/** The game screen as Play opens it: through SwitchingProgressBar, up to its level screen. */
	static GameScreen openGame() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), SwitchingProgressBar.class);
		i.putExtra("screenWidth", 800).putExtra("screenHeight", 480).putExtra("FromId", 0)
				.putExtra("soundEnable", CycleBoy3D.soundEnable).putExtra("freeVersion", CycleBoy3D.freeVersion);
		((GlobalClass) RuntimeEnvironment.getApplication()).setMenuEnd(true);
		SwitchingProgressBar sp = start(SwitchingProgressBar.class, i);
		idleUntil("switch", sp::isFinishing);
		GameScreen game = (GameScreen) follow(sp);
		idleUntil("level screen", () -> get(game, "switchToLevelScreen"));
		return game;
	}

	/** Draws the level screen until its buttons rest, then picks a level. */
	static void pickLevel(GameScreen game, int level) {
		Level lv = get(game, "levelObj");
		Buttons b = get(lv, "level" + level + "Button");
		int endX = get(lv, "level" + level + "ButtonEndX");
		idleUntil(game, "level buttons", () -> b.getX() == endX);
		tap(get(game, "lc"), b.getX() + b.getW() / 2, b.getY() + b.getH() / 2);
	}

	/**
	 * Runs the phone until cond holds: the main looper's queue and clock go on, and the screen of
	 * shown (when given) is drawn about every 16 ms, as a display would.
	 */
	static void idleUntil(Activity shown, String what, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			if (shown != null && !shown.isFinishing())
				draw(shown);
			if (cond.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}
	}

	static void idleUntil(String what, BooleanSupplier cond) {
		idleUntil(null, what, cond);
	}

	/** Runs the phone for ms of real time, drawing shown. */
	static void run(Activity shown, long ms) {
		long end = System.currentTimeMillis() + ms;
		idleUntil(shown, "time", () -> System.currentTimeMillis() >= end);
	}

	/** Draws the activity's screen into a bitmap, as the phone's display would. */
	static Bitmap draw(Activity a) {
		Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		a.getWindow().getDecorView().draw(new Canvas(b));
		return b;
	}

	static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(View v, float x, float y) {
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		touch(v, MotionEvent.ACTION_UP, x, y);
	}

	static Intent nextStarted(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) {
		try {
			Class<?> c = o.getClass();
			while (true) {
				try {
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					return (T) f.get(o);
				} catch (NoSuchFieldException e) {
					c = c.getSuperclass();
					if (c == null)
						throw e;
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Calls a method of the game by name, private ones too. */
	static Object invoke(Object o, String name, Object... args) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (java.lang.reflect.Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					try {
						m.setAccessible(true);
						return m.invoke(o, args);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
		throw new IllegalArgumentException(name);
	}

	static void set(Object o, String name, Object value) {
		try {
			Class<?> c = o.getClass();
			Field f = null;
			while (f == null) {
				try {
					f = c.getDeclaredField(name);
				} catch (NoSuchFieldException e) {
					c = c.getSuperclass();
				}
			}
			f.setAccessible(true);
			f.set(o, value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
