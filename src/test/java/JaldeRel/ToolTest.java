/*
 * Tests for Tool's single floating window: every addView leaves exactly one overlay window whose
 * LinearLayout holds just the newest view, and removeView takes it away. Window layout params come
 * from the static Tool.lp, so each test sets it to null first to make them built fresh, which is
 * what lets orientation change the height.
 */
package JaldeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ToolTest {

	/**
	 * Robolectric's window manager shadow records the views added to it; DrawFunTest uses this
	 * too.
	 */
	static List<View> windows(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
	}

	@Test
	public void showsOneFloatingWindowAtATime() {
		Context context = RuntimeEnvironment.getApplication();
		// Clearing the static params forces addView to build new ones for this context and
		// orientation.
		Tool.lp = null;
		View first = new TextView(context);
		Tool.addView(context, first);
		assertEquals(1, windows(context).size());
		LinearLayout parent = (LinearLayout) windows(context).get(0);
		assertSame(Tool.parent, parent);
		assertSame(first, parent.getChildAt(0));
		assertEquals(LinearLayout.VERTICAL, parent.getOrientation());
		assertEquals(Gravity.CENTER, parent.getGravity());
		assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, Tool.lp.type);
		// In portrait the window height is 600 dp turned into pixels for this screen.
		assertEquals(Tool.dip2px(context, 600), Tool.lp.height);

		View second = new TextView(context);
		// A second view replaces the first inside the same window instead of opening another one.
		Tool.addView(context, second);
		assertEquals(1, windows(context).size());
		assertSame(second, ((LinearLayout) windows(context).get(0)).getChildAt(0));
		// Adding the view already shown still leaves it as the only child of one window.
		Tool.addView(context, second);
		assertEquals(1, windows(context).size());
		assertSame(second, ((LinearLayout) windows(context).get(0)).getChildAt(0));

		Tool.removeView();
		assertTrue(windows(context).isEmpty());
		// A second removeView with no window shown must not throw.
		Tool.removeView();
	}

	@Test
	public void landscapeLeavesHeightUnset() {
		Context context = RuntimeEnvironment.getApplication();
		// The landscape qualifier changes the configuration for the rest of this test, so params
		// built next see landscape.
		RuntimeEnvironment.setQualifiers("+land");
		Tool.lp = null;
		Tool.addView(context, new TextView(context));
		// In landscape the height is left at MATCH_PARENT instead of the 600 dp portrait height.
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, Tool.lp.height);
		Tool.removeView();
	}
}
