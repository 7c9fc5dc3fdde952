/*
 * Tests that call DrawFun the way a script would, then draw the single overlay window into a
 * bitmap and check chosen pixels. Each test starts shapes from an empty overlay because clear()
 * removes everything afterwards. The pixel checks pin down ids, shape geometry, the shared paint
 * settings, the origin, the clip range and the error toasts.
 */
package JaldeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Calls DrawFun as a script does and reads the overlay window back as pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawFunTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * DrawFun and DrawTool keep static state (the window, the id counter, the shared paint), so
	 * this reset stops one test's shapes leaking into the next.
	 */
	@After
	public void clear() {
		DrawFun.removeAll();
	}

	/** The one overlay window drawn into a 400 x 400 bitmap. */
	private Bitmap shot() {
		// Every shape is expected to live in one overlay window, never one window per shape.
		assertEquals(1, ToolTest.windows(context).size());
		View window = ToolTest.windows(context).get(0);
		// EXACTLY specs with layout at 0,0,400,400 give the window a fixed 400 x 400 size,
		// independent of the screen Robolectric simulates.
		int exact = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
		window.measure(exact, exact);
		window.layout(0, 0, 400, 400);
		// A new ARGB_8888 bitmap is fully transparent, so alpha 0 means nothing was drawn at that
		// pixel.
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Whether any pixel of the rectangle is painted. */
	private static boolean painted(Bitmap b, int left, int top, int right, int bottom) {
		// Ranges are half-open: left and top are included, right and bottom are not.
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				if (Color.alpha(b.getPixel(x, y)) != 0) {return true;}
			}
		}
		return false;
	}

	private static String toast() {
		// Toasts from Tools.b are posted to the main looper and only exist after it is idled.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void drawsEveryShapeIntoOneWindow() throws Exception {
		File png = folder.newFile("blue.png");
		Bitmap blue = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		blue.compress(Bitmap.CompressFormat.PNG, 100, out);
		Files.write(png.toPath(), out.toByteArray());

		// Ids count up from 1 in creation order, one per shape.
		assertEquals(1, DrawFun.drawLine(context, 10, 10, 110, 10));
		assertEquals(2, DrawFun.drawCircle(context, 60, 80, 30));
		assertEquals(3, DrawFun.drawRect(context, 150, 10, 250, 60));
		assertEquals(4, DrawFun.drawText(context, "H", 150, 150));
		// A progress bar of 50 out of 100 in the box 10,200 to 110,220 is filled red up to about x
		// 60, so 55,210 is red and 65 to 105 stays empty.
		assertEquals(5, DrawFun.drawProgress(context, 100, 50, 10, 200, 110, 220));
		// 20 out of 10 overfills the bar, yet the fill stops at the box edge x 110, so 105,250 is
		// red and 112 onward is empty.
		assertEquals(6, DrawFun.drawProgress(context, 10, 20, 10, 240, 110, 260));
		assertEquals(7, DrawFun.drawPicture(context, png.getPath(), 300, 10));
		assertEquals(8, DrawFun.drawScaled(context, png.getPath(), 300, 50, 40, 40));
		String missing = new File(folder.getRoot(), "missing.png").getPath();
		// A missing image file still gets an id and a child view; it simply paints nothing.
		assertEquals(9, DrawFun.drawPicture(context, missing, 0, 0));
		assertEquals(10, DrawFun.drawScaled(context, missing, 0, 0, 40, 40));
		assertEquals(10, ((ViewGroup) ToolTest.windows(context).get(0)).getChildCount());

		Bitmap b = shot();
		// The line runs along y 10 from x 10 to 110, so only a thin band around y 10 is painted.
		assertTrue(painted(b, 55, 8, 65, 12));
		assertFalse(painted(b, 55, 20, 65, 30));
		// With the default stroke style the circle of radius 30 around 60,80 paints its rim at x
		// 90 and leaves its centre empty; the rectangle likewise paints its left edge at x 150 but
		// not its inside.
		assertTrue(painted(b, 88, 78, 92, 82));
		assertFalse(painted(b, 55, 75, 65, 85));
		assertTrue(painted(b, 148, 30, 152, 40));
		assertFalse(painted(b, 190, 30, 210, 40));
		// Text is placed by its baseline, so "H" at 150,150 paints above y 150.
		assertTrue(painted(b, 150, 110, 200, 150));
		assertEquals(Color.RED, b.getPixel(55, 210));
		assertFalse(painted(b, 65, 205, 105, 215));
		assertEquals(Color.RED, b.getPixel(105, 250));
		assertFalse(painted(b, 112, 240, 130, 260));
		// The 10 x 10 image drawn at 300,10 keeps its size, so 305,15 is blue and 312 onward is
		// clear; the scaled copy fills 300 to 340 and 50 to 90.
		assertEquals(Color.BLUE, b.getPixel(305, 15));
		assertFalse(painted(b, 312, 10, 320, 20));
		assertEquals(Color.BLUE, b.getPixel(335, 85));
		assertFalse(painted(b, 342, 50, 350, 90));
	}

	@Test
	public void refusesMoreThan500Shapes() {
		for (int i = 0; i < 500; i++) {DrawFun.drawLine(context, 0, 0, 1, 1);}
		// The 501st shape still gets an id but adds no view, so the window keeps exactly 500
		// children.
		assertEquals(501, DrawFun.drawRect(context, 0, 0, 1, 1));
		assertTrue(toast().startsWith("创建的绘制对象不能超过500个"));
		assertEquals(500, ((ViewGroup) ToolTest.windows(context).get(0)).getChildCount());
	}

	@Test
	public void updatesOneShape() {
		int line = DrawFun.drawLine(context, 10, 10, 110, 10);
		int other = DrawFun.drawLine(context, 10, 100, 110, 100);
		DrawFun.drawText(context, "I", 200, 200);
		int text = DrawFun.drawText(context, "I", 200, 300);
		DrawFun.updateDraw(line, 10, 50, 110, 50);
		DrawFun.updateColor(line, "#00FF00");
		DrawFun.updateText(text, "WWWW");
		// The window is drawn once before the bitmap that is checked.
		shot();
		Bitmap b = shot();
		// Only the second "I" becomes "WWWW"; the first text at 200,200 must stay narrow.
		assertFalse(painted(b, 230, 150, 400, 200));
		assertFalse(painted(b, 10, 5, 110, 15));
		assertEquals(Color.GREEN, b.getPixel(60, 50));
		// The untouched line keeps the default black, so a color update applies to one shape only.
		assertEquals(Color.BLACK, b.getPixel(60, 100));
		assertTrue(painted(b, 300, 260, 380, 300));

		// Only ids 1 to 4 exist here, so id 9 makes each update show the not-found toast;
		// resetting between calls ensures each check sees a fresh toast.
		DrawFun.updateDraw(9, 0, 0, 1, 1);
		assertTrue(toast().startsWith("此id下不存在已绘制对象"));
		ShadowToast.reset();
		DrawFun.updateText(9, "x");
		assertTrue(toast().startsWith("此id下不存在已绘制对象"));
		ShadowToast.reset();
		DrawFun.updateColor(9, "#000000");
		assertTrue(toast().startsWith("此id下不存在已绘制对象"));
		assertEquals(4, ((ViewGroup) ToolTest.windows(context).get(0)).getChildCount());
	}

	@Test
	public void removesOneShapeOrAll() {
		int removed = DrawFun.drawText(context, "H", 10, 100);
		DrawFun.removeDraw(removed);
		DrawFun.drawText(context, "H", 200, 100);
		Bitmap b = shot();
		assertFalse(painted(b, 0, 40, 100, 110));
		assertTrue(painted(b, 200, 60, 250, 100));

		DrawFun.removeAll();
		assertTrue(ToolTest.windows(context).isEmpty());
		// After removeAll the id counter starts again at 1.
		assertEquals(1, DrawFun.drawLine(context, 0, 0, 1, 1));
		DrawFun.removeAll();
		// The second removeAll finds nothing left and shows the "nothing to delete" toast.
		DrawFun.removeAll();
		assertTrue(toast().startsWith("没有绘制内容，无需删除"));
	}

	@Test
	public void paintSettersChangeTheShapes() {
		DrawFun.setColor("#0000FF");
		DrawFun.setWidth(10);
		DrawFun.drawLine(context, 10, 10, 110, 10);
		DrawFun.setStyle("填充");
		DrawFun.drawCircle(context, 60, 100, 20);
		DrawFun.setSize(100);
		DrawFun.drawText(context, "H", 200, 300);
		Bitmap b = shot();
		// With width 10 the line on y 10 covers y 5 to 15, so 60,14 is blue.
		assertEquals(Color.BLUE, b.getPixel(60, 14));
		assertEquals(Color.BLUE, b.getPixel(60, 100));
		// Text size 100 makes "H" tall enough to reach y 235, which size 50 would not.
		assertTrue(painted(b, 200, 235, 280, 250));

		DrawFun.setStyle(0);
		// The style is shared, so switching back to stroke also empties the already drawn circle's
		// centre.
		assertFalse(painted(shot(), 55, 95, 65, 105));
	}

	@Test
	public void originShiftsAndRangeClips() {
		DrawFun.setOrigin(100, 100);
		DrawFun.drawLine(context, 0, 0, 50, 0);
		Bitmap b = shot();
		// With the origin at 100,100 the line from 0,0 to 50,0 lands on y 100 between x 100 and
		// 150.
		assertTrue(painted(b, 120, 99, 130, 102));
		assertFalse(painted(b, 20, 0, 30, 3));

		DrawFun.removeAll();
		DrawFun.setRange(0, 0, 50, 400);
		DrawFun.drawLine(context, 10, 10, 110, 10);
		b = shot();
		// This check expects removeAll to have put the origin back at 0,0; the range then clips
		// everything right of x 50.
		assertTrue(painted(b, 25, 8, 35, 12));
		assertFalse(painted(b, 60, 8, 110, 12));
	}

	@Test
	public void screenshotsFlagReaddsTheWindow() {
		DrawFun.setScreenshots(context, true);
		// Switching the screenshot flag leaves exactly one overlay window, now carrying
		// FLAG_SECURE.
		assertEquals(1, ToolTest.windows(context).size());
		int flags = ((WindowManager.LayoutParams) ToolTest.windows(context).get(0).getLayoutParams()).flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
		DrawFun.setScreenshots(context, false);
		assertEquals(1, ToolTest.windows(context).size());
		flags = ((WindowManager.LayoutParams) ToolTest.windows(context).get(0).getLayoutParams()).flags;
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_SECURE);
	}
}
