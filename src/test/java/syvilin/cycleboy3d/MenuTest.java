package syvilin.cycleboy3d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends BootedGame {

	@Test
	public void launchShowsSplashThenMenuWithBanner() {
		CycleBoy3D menu = start(CycleBoy3D.class, new Intent());
		StartingProgressBar pb = get(menu, "pb");
		assertEquals(0, pb.mode);
		assertEquals(1, ((GlobalClass) menu.getApplication()).getMode());
		idleUntil("splash images", () -> pb.logoMoveCompleted && pb.eversharpMoveCompleted);
		idleUntil("menu", () -> get(menu, "mcanvas") != null && get(menu, "pb") == null);
		assertEquals(800, CycleBoy3D.screenwidth);
		assertEquals(480, CycleBoy3D.screenheight);
		RelativeLayout layout = get(menu, "bannerlayout");
		assertTrue(layout.getChildAt(0) instanceof CycleBoy3D.MenuCanvas);
		assertTrue(layout.getChildAt(1) instanceof AdView);
		Bitmap screen = draw(menu);
		assertNotEquals(0, screen.getPixel(400, 240));
		assertFalse(ShadowLog.getLogsForTag("FlurryAgent").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("AppEventsLogger").isEmpty());
	}
}
