/*
 * Robolectric tests of app start-up: the application context must reach Tools, MainActivity must
 * ask for the overlay permission only while it is missing, and messages from any thread must end
 * up as toasts on the main looper.
 */
package AGG.XIAOPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.ext.Tools;
import android.os.Looper;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Starts the app in Robolectric as the launcher would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startAsksForOverlayPermissionUntilGranted() {
		assertSame(RuntimeEnvironment.getApplication(), Tools.e());
		// The app's own Application class in this package must be the one that filled in Tools'
		// context.
		assertEquals(Application.class, Tools.e().getClass());

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent asked = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
		// The permission page is opened for this app's package, so the data is "package:" plus the
		// package name.
		assertEquals("package:AGG.XIAOPI", asked.getDataString());

		// Once the overlay permission counts as granted, neither activity should start anything
		// further.
		ShadowSettings.setCanDrawOverlays(true);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNull(shadowOf(main).getNextStartedActivity());
		ActivityMain other = Robolectric.buildActivity(ActivityMain.class).setup().get();
		assertNull(shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void messageFromAnotherThreadShowsAsToast() throws Exception {
		// A worker thread calls Tools.b, so the toast can only appear through the main-looper
		// post.
		Thread worker = new Thread(() -> Tools.b("消息"));
		worker.start();
		worker.join();
		// Paused Robolectric runs nothing posted to the main looper until it is idled, so without
		// this no toast would exist yet.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("消息", ShadowToast.getTextOfLatestToast());
	}
}
