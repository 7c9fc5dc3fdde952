package JaldeRel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.View;

/**
 * The view behind every DrawFun shape: DrawFun overrides onDraw for each kind of shape.
 */
public class DrawTool extends View {

	/*************声明全局变量*****************/

	public static Paint paint;//全部对象共用的画笔

	public static Style style;//最近设置的画笔样式
	public static int width = 2;//最近设置的画笔宽度
	public static int size = 50;//最近设置的文本大小

	public static int rangeSet;//为1时绘制范围生效

	private static int originX, originY;//画布原点
	private static int left, top, right, bottom;//绘制范围

	public int[] coord;//绘制坐标

	public Paint paints;//单个对象的画笔,优先于共用画笔

	public boolean Bremove;//已移除则只绘制空线

	public String upText;//待绘制的更新文本,只属于本对象



	public DrawTool(Context context) {
		super(context);
	}

	public void setCoord(int[] coord) {
		this.coord = coord;
	}

	public static void setOrigin(int x, int y) {
		originX = x;
		originY = y;
	}

	public static void setRange(int l, int t, int r, int b) {
		left = l;
		top = t;
		right = r;
		bottom = b;
		rangeSet = 1;
	}

	/**
	 * 返回已移动原点并限制范围的画布
	 */
	public Canvas setCanvas(Canvas canvas) {
		if (rangeSet != 0) {canvas.clipRect(left, top, right, bottom);}
		canvas.translate(originX, originY);
		return canvas;
	}

	@Override
	public void draw(Canvas canvas) {
		// The shared paint is null until a DrawFun setter runs, and again after removeAll.
		if (paint == null) {
			paint = new Paint();
			paint.setStyle(style == null ? Style.STROKE : style);
			paint.setAntiAlias(true);
			paint.setStrokeWidth(width);
			paint.setTextSize(size);
		}
		super.draw(canvas);
	}
}
