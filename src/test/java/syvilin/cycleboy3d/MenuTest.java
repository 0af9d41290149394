/*
 * Drives the launcher activity through its splash, its menu and the ways out of the menu. It uses
 * helpers inherited from BootedGame to start activities, idle until a condition holds, read or
 * write private fields by name, and tap views. openMenu waits for the splash progress bar field to
 * clear before a test touches the menu canvas. Menu animation threads are found by class name, as
 * nested classes of MenuCanvas. Tests therefore snapshot the thread set before opening the menu
 * and treat the one new thread as that menu's animation.
 */
package syvilin.cycleboy3d;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends BootedGame {

	/**
	 * Returns only after the pb field is null, the same sign of the splash handing over that
	 * launchShowsSplashThenMenuWithBanner waits for before checking the menu canvas.
	 */
	private CycleBoy3D openMenu() {
		CycleBoy3D menu = start(CycleBoy3D.class, new Intent());
		idleUntil("menu", () -> get(menu, "pb") == null);
		return menu;
	}

	private static boolean logged(String tag, String text) {
		// A substring match, so other words around the text in the logged message still count.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
	}

	private static Set<Thread> menuAnimations() {
		// Keeps live threads whose class name begins with MenuCanvas's name plus '$', that is,
		// classes nested in MenuCanvas; a plain Thread instance would not match.
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getClass().getName().startsWith(CycleBoy3D.MenuCanvas.class.getName() + "$"))
				.collect(Collectors.toSet());
	}

	/** Draws the menu until its animation thread, one not among before, runs. */
	private static Thread animationOf(CycleBoy3D menu, Set<Thread> before) {
		// A one-element array lets the lambda pass the found thread out, since a lambda may only
		// capture effectively final locals.
		Thread[] animation = new Thread[1];
		idleUntil(menu, "menu animation", () -> {
			Set<Thread> now = menuAnimations();
			now.removeAll(before);
			// If several new threads match, the set's iteration order decides which one is taken.
			animation[0] = now.isEmpty() ? null : now.iterator().next();
			return animation[0] != null;
		});
		return animation[0];
	}

	@Test
	public void launchShowsSplashThenMenuWithBanner() {
		CycleBoy3D menu = start(CycleBoy3D.class, new Intent());
		StartingProgressBar pb = get(menu, "pb");
		// These are read before any idling lets the splash advance: the progress bar starts in
		// mode 0 and the application in mode 1.
		assertEquals(0, pb.mode);
		assertEquals(1, ((GlobalClass) menu.getApplication()).getMode());
		// Both splash images must finish moving before the menu replaces the progress bar.
		idleUntil("splash images", () -> pb.logoMoveCompleted && pb.eversharpMoveCompleted);
		idleUntil("menu", () -> get(menu, "mcanvas") != null && get(menu, "pb") == null);
		assertEquals(800, CycleBoy3D.screenwidth);
		assertEquals(480, CycleBoy3D.screenheight);
		RelativeLayout layout = get(menu, "bannerlayout");
		// RelativeLayout draws later children on top, so the banner at index 1 lies over the menu
		// canvas at index 0.
		assertTrue(layout.getChildAt(0) instanceof CycleBoy3D.MenuCanvas);
		assertTrue(layout.getChildAt(1) instanceof AdView);
		Bitmap screen = draw(menu);
		// Pixel 0 is fully transparent black, so a non-zero centre pixel shows the menu drew
		// there.
		assertNotEquals(0, screen.getPixel(400, 240));
		// The analytics calls are checked through their log lines, since FlurryAgent.init logs
		// "init" and AppEventsLogger.newLogger logs "newLogger".
		assertTrue(logged("FlurryAgent", "init"));
		assertTrue(logged("AppEventsLogger", "newLogger"));
	}

	@Test
	public void soundButtonTogglesAndIsHandedToTheGame() {
		CycleBoy3D menu = openMenu();
		CycleBoy3D.MenuCanvas mc = get(menu, "mcanvas");
		// Each tap at (120, 400) flips soundEnable; the button's frame follows only after a draw,
		// 2 for off and 0 for on.
		tap(mc, 120, 400);
		assertFalse(CycleBoy3D.soundEnable);
		draw(menu);
		assertEquals(2, mc.SoundButton.getFrame());
		tap(mc, 120, 400);
		assertTrue(CycleBoy3D.soundEnable);
		draw(menu);
		assertEquals(0, mc.SoundButton.getFrame());
		// Sound is turned off again before (320, 395) starts the game; the default of true in
		// getBooleanExtra makes a missing extra fail the check.
		tap(mc, 120, 400);
		tap(mc, 320, 395);
		assertFalse(nextStarted(menu).getBooleanExtra("soundEnable", true));
	}

	@Test
	public void helpShowsSpinnerThenHelpAndAbout() {
		CycleBoy3D menu = openMenu();
		// Help shows a progress bar first and swaps in the help canvas once its image is ready.
		tap(get(menu, "mcanvas"), 720, 400);
		HelpScreen help = (HelpScreen) follow(menu);
		ViewGroup content = help.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof HelpScreen.ProgressBar);
		idleUntil(help, "help image", () -> content.getChildAt(0) instanceof HelpScreen.HelpCanvas);
		View hc = content.getChildAt(0);
		// Each tap at (760, 40) flips screenCnt between 2 and 1, and a tap at the centre finishes
		// the activity.
		tap(hc, 760, 40);
		assertEquals(2, (int) get(hc, "screenCnt"));
		tap(hc, 760, 40);
		assertEquals(1, (int) get(hc, "screenCnt"));
		assertFalse(help.isFinishing());
		tap(hc, 400, 240);
		assertTrue(help.isFinishing());
		// A fresh HelpScreen must also finish on back, and one built only as far as create must
		// come through destroy.
		HelpScreen again = (HelpScreen) start(HelpScreen.class, new Intent());
		again.onBackPressed();
		assertTrue(again.isFinishing());
		Robolectric.buildActivity(HelpScreen.class).create().destroy();
	}

	@Test
	public void socialIconsOpenTheirPages() {
		CycleBoy3D menu = openMenu();
		CycleBoy3D.MenuCanvas mc = get(menu, "mcanvas");
		// (40, 80) opens FBurl and (40, 150) twitterurl, each as an ACTION_VIEW intent carrying
		// that field's value as its data.
		tap(mc, 40, 80);
		Intent fb = nextStarted(menu);
		assertEquals(Intent.ACTION_VIEW, fb.getAction());
		assertEquals(mc.FBurl, fb.getDataString());
		tap(mc, 40, 150);
		assertEquals(mc.twitterurl, nextStarted(menu).getDataString());
	}

	@Test
	public void topAppsAsksForAnAd() {
		CycleBoy3D menu = openMenu();
		// The top apps button is checked only through the zone name that AdController.loadAd logs.
		tap(get(menu, "mcanvas"), 520, 395);
		assertTrue(logged("AdController", "TOP_APPS_AD_ZONE_ID"));
	}

	@Test
	public void leavingShowsExitAdOrFeaturedGamesThenEndsThroughInterstitial() {
		// The snapshot is taken before opening, so animationOf can tell this menu's thread from
		// ones left by earlier tests.
		Set<Thread> before = menuAnimations();
		CycleBoy3D menu = openMenu();
		Thread animation = animationOf(menu, before);
		CycleBoy3D.MenuCanvas mc = get(menu, "mcanvas");
		// Back either stays on screen 0 with the exit ad, which the tap at (760, 88) then
		// dismisses, or goes straight to featured games on screen 1.
		menu.onBackPressed();
		if ((int) get(menu, "currScreen") == 0) {
			assertTrue(logged("AdController", "EXIT_AD_ZONE_ID"));
			tap(mc, 760, 88);
		}
		assertEquals(1, (int) get(menu, "currScreen"));
		assertEquals(View.INVISIBLE, ((View) get(menu, "banneradView")).getVisibility());
		// (260, 370) opens the XLMoto page and (720, 70) finishes the menu; its animation thread
		// must then end and an InterstitialAdActivity follows with FromId 0.
		tap(mc, 260, 370);
		assertEquals(mc.XLMotoUrl, nextStarted(menu).getDataString());
		tap(mc, 720, 70);
		assertTrue(menu.isFinishing());
		idleUntil("animation ended", () -> !animation.isAlive());
		InterstitialAdActivity ad = (InterstitialAdActivity) follow(menu);
		assertEquals(0, ad.getIntent().getIntExtra("FromId", -1));
		// InterstitialAd.show calls onAdOpened and then onAdClosed at once, so the ad activity is
		// already finishing and starts nothing after it.
		assertTrue(logged("InterstitialAd", "shown"));
		assertTrue(ad.isFinishing());
		assertNull(follow(ad));
	}

	@Test
	public void backWorksInTheSplashAndInThePaidVersion() {
		// Built only through create, so back is pressed while the splash is still up.
		CycleBoy3D early = Robolectric.buildActivity(CycleBoy3D.class).create().get();
		try {
			// currScreen is reset to 0 before each of the 20 presses, so each press starts on the
			// main screen and both outcomes of the roll are very likely to run.
			for (int i = 0; i < 20; i++) {
				// back on the main screen rolls the exit ad one time in three
				set(early, "currScreen", 0);
				early.onBackPressed();
			}
			// The next press, from whatever screen the loop left, must finish the activity.
			early.onBackPressed();
			assertTrue(early.isFinishing());
		} finally {
			// a size lets the splash's task end, which later menus wait for
			((View) get(early, "pb")).layout(0, 0, 800, 480);
		}

		// With freeVersion false, back must still reach screen 1 within one or two presses.
		CycleBoy3D.freeVersion = false;
		CycleBoy3D menu = openMenu();
		menu.onBackPressed();
		if ((int) get(menu, "currScreen") == 0)
			menu.onBackPressed();
		assertEquals(1, (int) get(menu, "currScreen"));
	}

	@Test
	public void destroyingTheMenuEndsItsAnimationBeforeReleasingIt() {
		Set<Thread> before = menuAnimations();
		CycleBoy3D menu = openMenu();
		Thread animation = animationOf(menu, before);
		Throwable[] crash = new Throwable[1];
		// Anything the animation thread throws after the menu ends is stored here rather than
		// lost, and the test fails on it.
		animation.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
		end(menu);
		idleUntil("animation ended", () -> !animation.isAlive());
		assertNull(crash[0]);
	}
}
