/*
 * Draws lines, circles, rectangles, images, text and progress bars in one full-screen overlay
 * window. Each object gets a numeric id from 1 to 500, which the update, recolour and remove calls
 * look up in a static array. Each draw method builds a DrawTool subclass whose onDraw renders from
 * its coord array, stores it under the next id and passes it to addView. addView adds the object
 * to one shared FrameLayout and re-adds that layout to the WindowManager. Shared paint, style,
 * width and size live as statics on DrawTool and are set before drawing; an object switches to its
 * own paint once recoloured.
 */
package JaldeRel;

import android.content.Context;
import android.ext.Tools;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

public class DrawFun{



	/*************声明全局变量*****************/
	
	private static DrawTool[] drawTool = new DrawTool[501];//全部的视图对象
	
	/**
	 * Fetched lazily by addView from the application context; removeView does nothing while it is
	 * null, and removeAll sets it back to null.
	 */
	private static WindowManager wm;//窗口管理者
	/**
	 * Shared by the overlay window of every drawn object; built full screen by addView or
	 * setScreenshots, and setScreenshots afterwards changes only its flags.
	 */
	private static LayoutParams lp;//窗口管理参数

	/**
	 * The attached window, which addView only ever sets to the shared FrameLayout; addView
	 * detaches it before attaching again.
	 */
	private static View currentView;//当前悬浮窗视图
	private static FrameLayout frameLayout;//临时对象
	/**
	 * The FrameLayout every drawn view is added to, kept so views from earlier calls stay in the
	 * window when a new one is added.
	 */
	private static FrameLayout bufferFl;//缓存对象
	
	/**
	 * Last id handed out; it is incremented before each draw, so the first object gets 1 and slot
	 * 0 of drawTool stays empty.
	 */
	private static int id = 0;//标识id
	
	/**
	 * Only removeAll writes this flag in this class, and it sets it to true.
	 */
	public static boolean reset;//全部移除后置为true
	
	
	
	
	/************开放方法区***********/
	
	/**
	 * 绘制直线<br>
	 * int xxx = 绘制直线("全局上下文",0,0,100,100);
	 * @param 起始x坐标
	 * @param 起始y坐标
	 * @param 终止x坐标
	 * @param 终止y坐标
	 * @return 当前控件编号
	 */
	public static int drawLine(final Context context,final int startX, final int startY, final int stopX, final int stopY){
		// The increment happens before the limit check, so a refused call still uses up a number:
		// the 501st call shows the message and returns 501, which has no slot and is rejected by
		// updateDraw.
		id++;
		if(id > 500){Tools.b("创建的绘制对象不能超过500个\nCreate no more than 500 drawing objects");return id;}
		drawTool[id] = new DrawTool(context){
			@Override
			protected void onDraw(Canvas canvas) {
				// Drawing goes to the canvas that setCanvas returns, and the object's own paints,
				// created by updateColor, takes precedence over the shared paint.
				Canvas canvases = setCanvas(canvas);
				Paint p = paint;
				if(paints != null){p = paints;}
				canvases.drawLine(coord[0], coord[1], coord[2], coord[3], p);
				}};
		drawTool[id].setCoord(new int[]{startX, startY, stopX, stopY});
		drawTool[id].draw(new Canvas());
		// Adds this view to the shared overlay window; the returned id is the handle for
		// updateDraw, updateColor and removeDraw.
		addView(context,drawTool[id]);
		return id;
	}
	
	
	
	
	/** 
	 * 绘制圆形<br>
	 * int xxx = 绘制圆形("全局上下文",100,100,80);
	 * @param 中心x坐标
	 * @param 中心y坐标
	 * @param 半径
	 * @return 当前控件编号
	 */
	public static int drawCircle(final Context context,final int x, final int y, final int r){
		id++;
		if(id > 500){Tools.b("创建的绘制对象不能超过500个\nCreate no more than 500 drawing objects");return id;}
		drawTool[id] = new DrawTool(context){
			@Override
			protected void onDraw(Canvas canvas) {
				Canvas canvases = setCanvas(canvas);
				Paint p = paint;
				if(paints != null){p = paints;}
				// coord holds {x, y, r}, so a circle update takes an id and three numbers, e.g.
				// updateDraw(2, 50, 50, 20).
				canvases.drawCircle(coord[0], coord[1], coord[2], p);
				}};
		drawTool[id].setCoord(new int[]{x, y, r});
		drawTool[id].draw(new Canvas());
		addView(context,drawTool[id]);
		return id;
	}
	
	
	/** 
	 * 绘制矩形<br>
	 * int xxx = 绘制矩形("全局上下文",0,0,100,100);
	 * @param 左侧x坐标
	 * @param 上侧y坐标
	 * @param 右侧x坐标
	 * @param 下侧y坐标
	 * @return 当前控件编号
	 */
	public static int drawRect(final Context context,final int left, final int top, final int right, final int bottom){
		id++;
		if(id > 500){Tools.b("创建的绘制对象不能超过500个\nCreate no more than 500 drawing objects");return id;}
		drawTool[id] = new DrawTool(context){
			@Override
			protected void onDraw(Canvas canvas) {
				Canvas canvases = setCanvas(canvas);
				Paint p = paint;
				if(paints != null){p = paints;}
				// coord is {left, top, right, bottom}, and a rectangle update takes an id and
				// those four numbers.
				canvases.drawRect(new Rect(coord[0], coord[1], coord[2], coord[3]), p);
				}};
		drawTool[id].setCoord(new int[]{left, top, right, bottom});
		drawTool[id].draw(new Canvas());
		addView(context,drawTool[id]);
		return id;
	}
	
	
	/** 
	 * 绘制图片<br>
	 * int xxx = 绘制图片("全局上下文","/...png",0,0);
	 * @param 图片文件路径
	 * @param 起始x坐标
	 * @param 起始y坐标
	 * @return 当前控件编号
	 */
	public static int drawPicture(final Context context, final String path, final int left, final int top) {
		id ++;
		if (id > 500) {
			Tools.b("创建的绘制对象不能超过500个\nCreate no more than 500 drawing objects");
			return id;
		}
		drawTool[id] = new DrawTool(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				// After removeDraw, coord is eight zeros, so this branch draws a zero-length line
				// instead of the image.
				if (Bremove) {
					canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);
					return;
				}
				Canvas canvases = setCanvas(canvas);
				Paint p = paint;
				if (paints != null) {
					p = paints;
				}
				// The file is decoded again on every redraw, so a changed file at path shows up at
				// the next redraw.
				Bitmap bitmap = BitmapFactory.decodeFile(path);
				if (bitmap == null) {return;}//文件缺失或无法解码
				canvases.drawBitmap(bitmap, coord[0], coord[1], p);
			}};
		// Only {left, top} is stored, so a picture update takes an id and two numbers.
		drawTool[id].setCoord(new int[]{left, top});
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}
	
	
	
	/** 
	 * 绘制缩放图片<br>
	 * int xxx = 绘制图片("全局上下文","/...png",0,0,100,100);
	 * @param 图片文件路径
	 * @param 起始x坐标
	 * @param 起始y坐标
	 * @param 缩放宽度
	 * @param 缩放高度
	 * @return 当前控件编号
	 */
	public static int drawScaled(final Context context, final String path, final int left, final int top, final int width, final int height) {
		id ++;
		if (id > 500) {
			Tools.b("创建的绘制对象不能超过500个\nCreate no more than 500 drawing objects");
			return id;
		}
		drawTool[id] = new DrawTool(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				if (Bremove) {
					canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);
					return;
				}
				Canvas canvases = setCanvas(canvas);
				Paint p = paint;
				if (paints != null) {
					p = paints;
				}
				Bitmap bitmap = BitmapFactory.decodeFile(path);
				if (bitmap == null) {return;}//文件缺失或无法解码
				// Scales to coord[2] by coord[3] pixels: {0, 0, 100, 100} draws the image 100 by
				// 100 at the top left, whatever the file's own size.
				bitmap = Bitmap.createScaledBitmap(bitmap, coord[2], coord[3], true);
				canvases.drawBitmap(bitmap, coord[0], coord[1], p);
			}};
		drawTool[id].setCoord(new int[]{left, top, width, height});
		drawTool[id].draw(new Canvas());
		addView(context, drawTool[id]);
		return id;
	}
	
	
	
	
	/** 
	 * 绘制文本<br>
	 * int xxx = 绘制文本("全局上下文","示例",0,0);
	 * @param 文本内容
	 * @param 起始x坐标
	 * @param 起始y坐标
	 * @return 当前控件编号
	 */
	public static int drawText(final Context context, final String text, final int x, final int y) {
		id++;
		if(id > 500){Tools.b("创建的绘制对象不能超过500个\nCreate no more than 500 drawing objects");return id;}
		drawTool[id] = new DrawTool(context){
			// Last text drawn; it starts null so the first draw picks up the creation text.
			private String texts;
			@Override
			protected void onDraw(Canvas canvas) {
				if(Bremove){canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);return;}
				Canvas canvases = setCanvas(canvas);
				Paint p = paint;
				if(paints != null){p = paints;}
				// Keeps the creation text until this object's own update arrives.
				if(texts == null){texts = text;}//默认使用创建时的文本
				if(upText != null){texts = upText;}//有更新内容则更新
				canvases.drawText(texts, coord[0], coord[1], p);
				// Cleared so each update is applied once; texts keeps it for later redraws.
				upText = null;//置空
				}};
		drawTool[id].setCoord(new int[]{x, y});
		drawTool[id].draw(new Canvas());
		addView(context,drawTool[id]);
		return id;
	}
	
	
	
	
	/** 
	 * 绘制进度条<br>
	 * int xxx = 绘制进度条("全局上下文",100,60,0,70,200,90);
	 * @param 进度最大值
	 * @param 当前进度值
	 * @param 起始x坐标
	 * @param 起始y坐标
	 * @param 终止x坐标
	 * @param 终止y坐标
	 * @return 当前控件编号
	 */
	public static int drawProgress(final Context context,final int max, final int pro, final int startX, final int startY, final int stopX, final int stopY){
		id ++;
		if(id > 500){Tools.b("创建的绘制对象不能超过500个\nCreate no more than 500 drawing objects");return id;}
		drawTool[id] = new DrawTool(context){
			// Shadows the shared paint, so the fixed black outline and red fill are unaffected by
			// setColor, setWidth or updateColor.
			private Paint paint;//独立画笔
			@Override
			protected void onDraw(Canvas canvas) {
				if(Bremove){canvas.drawLine(coord[0], coord[1], coord[2], coord[3], paint);return;}
				if(paint == null){paint = new Paint();paint.setAntiAlias(true);}
				Canvas canvases = setCanvas(canvas);
				paint.setStyle(Style.STROKE);
				paint.setColor(Color.parseColor("#000000"));
				canvases.drawRect(new Rect(coord[2],coord[3],coord[4],coord[5]), paint);
				paint.setStyle(Style.FILL);
				paint.setColor(Color.parseColor("#FF0000"));
				// The filled width is pro/max of the bar width: for max 100, pro 60 and x from 0
				// to 200 it is 0.6 * 200 = 120, so red covers x 0 to 120 between y 70 and 90.
				double fillWidth = coord[1]/(double)coord[0]*(coord[4]-coord[2]);
				// Caps an overfull bar: pro 150 of max 100 gives 300, cut to 200. With max 0 and
				// pro 0 the ratio is NaN, the test is false and the int cast gives 0, so nothing
				// is filled.
				if(fillWidth > coord[4]-coord[2]){fillWidth = coord[4]-coord[2];}
				canvases.drawRect(new Rect(coord[2],coord[3],(int) (coord[2]+fillWidth),coord[5]), paint);
				}};
		// Unlike the other draw methods, an exception during setup or attaching is shown through
		// Tools.b and printed, and the id is still returned.
		try{
			drawTool[id].setCoord(new int[]{max, pro, startX, startY, stopX, stopY});
			drawTool[id].draw(new Canvas());
			addView(context,drawTool[id]);
		}catch(Exception e){Tools.b(e.toString());e.printStackTrace();}
		return id;
	}
	
	
	
	/**
	 * 更新绘制对象<br>
	 * 更新绘制对象("xx_id" , ...坐标)
	 * @param 对应ID
	 * @param 新坐标数组
	 * @return 无返回
	 */
	public static void updateDraw(int... idAndCoord){
		// The first argument is the id and the rest replace coord wholesale, so the count must
		// match the indexes that shape's onDraw reads: updateDraw(3, 10, 20, 30, 40) gives object
		// 3 the coord {10, 20, 30, 40}.
		if(idAndCoord[0] >= drawTool.length || drawTool[idAndCoord[0]] == null){Tools.b("此id下不存在已绘制对象\nNo drawn object exists under this id");return;}
		int[] coord = new int[idAndCoord.length-1];
		for(int i = 0 ; i < idAndCoord.length-1 ; i++){
			coord[i] = idAndCoord[i+1];
			}
		drawTool[idAndCoord[0]].setCoord(coord);
		// isThread is true on the main thread, where the view is asked to lay out again; on any
		// other thread postInvalidate queues a redraw on the main thread.
		if(!isThread()){drawTool[idAndCoord[0]].postInvalidate();return;}
		drawTool[idAndCoord[0]].requestLayout();
	}
	
	
	
	
	//更新文本
	public static void updateText(int id,String text){
		if(id >= drawTool.length || drawTool[id] == null){Tools.b("此id下不存在已绘制对象\nNo drawn object exists under this id");return;}
		// The text object's next onDraw picks this up and clears it; objects from the other draw
		// methods never read it.
		drawTool[id].upText = text;
		if(isThread()){drawTool[id].requestLayout();}else{drawTool[id].postInvalidate();}
	}
	
	
	/**
	 * 更新特定绘制对象颜色<br>
	 * updateColor("xx_id" , "'#'+6-8个16进制数字" )
	 * @param 对应ID
	 * @param 新颜色
	 * @return 无返回
	 */
	public static void updateColor(int id,String color){
		if(id >= drawTool.length || drawTool[id] == null){Tools.b("此id下不存在已绘制对象\nNo drawn object exists under this id");return;}
		DrawTool d = drawTool[id];
		// The object's own paint is created once and copies the shared style, width and size
		// current at that moment; later setStyle, setWidth or setSize calls change only the shared
		// paint.
		if(d.paints == null){
			d.paints = new Paint();
			d.paints.setAntiAlias(true);
			if(DrawTool.style == null){
				d.paints.setStyle(Style.STROKE);
			}else{
				d.paints.setStyle(DrawTool.style);
				}
			d.paints.setStrokeWidth(DrawTool.width);
			d.paints.setTextSize(DrawTool.size);
			}
		// Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as
		// ones without the leading #.
		d.paints.setColor(Color.parseColor(color));
		if(isThread()){d.requestLayout();}else{d.postInvalidate();}
	}
	
	
	
	
	/**
	 * 移除绘制对象<br>
	 * 移除绘制对象("xx_id")
	 * @param 对应ID
	 * @return 无返回
	 */
	public static void removeDraw(int id){
		if(id >= drawTool.length || drawTool[id] == null){return;}
		// Eight zeros cover every coord index any onDraw here reads (the progress bar reads up to
		// index 5), so the Bremove branches read zeros; shapes without that branch draw from these
		// zeros instead.
		drawTool[id].setCoord(new int[]{0,0,0,0,0,0,0,0});
		// The slot stays filled, so this id is never handed out again.
		drawTool[id].Bremove = true;
		if(!isThread()){drawTool[id].postInvalidate();return;}
		drawTool[id].requestLayout();
	}
	
	
	
	/**
	 * 移除全部绘制<br>
	 * 移除全部绘制()
	 * @return 无返回
	 */
	public static void removeAll(){
		// The message only informs; execution continues and the reset below still runs.
		if(currentView == null){Tools.b("没有绘制内容，无需删除\nNo content is drawn, no need to delete");}
		removeView(currentView);
		wm = null;
		lp = null;
		currentView = null;
		frameLayout = null;
		bufferFl = null;
		// A fresh array drops every object, and id 0 makes the next draw return 1.
		drawTool = new DrawTool[501];
		id = 0;
		// Only paint, origin and range are reset; the shared style, width and size keep their
		// values for later objects.
		DrawTool.paint = null;
		DrawTool.setOrigin(0, 0);
		DrawTool.setRange(0, 0, 0, 0);
		DrawTool.rangeSet = 0;
		reset = true;
	}
	
	
	
	/**
	 * 设置画笔颜色<br>
	 * 设置画笔颜色("'#'+6-8个16进制数字")
	 * @param 颜色
	 * @return 无返回
	 */
	public static void setColor(String color){
		// The shared paint is created on first use with stroke style, anti-aliasing, width 2 and
		// text size 50; each setter repeats this, so whichever is called first creates it.
		if(DrawTool.paint == null){DrawTool.paint = new Paint();DrawTool.paint.setStyle(Style.STROKE);DrawTool.paint.setAntiAlias(true);DrawTool.paint.setStrokeWidth(2);DrawTool.paint.setTextSize(50);}
		DrawTool.paint.setColor(Color.parseColor(color));
	}
	
	
	
	/**
	 * 设置画布原点位置<br>
	 * setOrigin(100,200);绘制("xxx");
	 * @param x坐标
	 * @param y坐标
	 * @return 无返回
	 */
	public static void setOrigin(int x,int y){
		DrawTool.setOrigin(x, y);
	}
	
	
	/**
	 * 设置画布绘制范围<br>
	 * Android上下左右为负正负正,前端显示似乎也一样<br>
	 * setRange(100,200,300,400);绘制("xxx");//代表只在此范围内绘制对象(可用于限制最小子元素尺寸)
	 * @param 左侧
	 * @param 上侧
	 * @param 右侧
	 * @param 下侧
	 * @return 无返回
	 */
	public static void setRange(int left,int top,int right,int bottom){
		DrawTool.setRange(left, top, right, bottom);
	}
	
	
	/**
	 * 设置画笔宽度<br>
	 * setWidth(4);
	 * @param 宽度
	 * @return 无返回
	 */
	public static void setWidth(int width){
		if(DrawTool.paint == null){DrawTool.paint = new Paint();DrawTool.paint.setStyle(Style.STROKE);DrawTool.paint.setAntiAlias(true);DrawTool.paint.setStrokeWidth(2);DrawTool.paint.setTextSize(50);}
		// Also kept in DrawTool.width so paints later created by updateColor copy it.
		DrawTool.width = width;
		DrawTool.paint.setStrokeWidth(width);
	}
	
	
	/**
	 * 设置文本大小<br>
	 * setSize(50);
	 * @param 大小
	 * @return 无返回
	 */
	public static void setSize(int size){
		if(DrawTool.paint == null){DrawTool.paint = new Paint();DrawTool.paint.setStyle(Style.STROKE);DrawTool.paint.setAntiAlias(true);DrawTool.paint.setStrokeWidth(2);DrawTool.paint.setTextSize(50);}
		// Also kept in DrawTool.size so paints later created by updateColor copy it.
		DrawTool.size = size;
		DrawTool.paint.setTextSize(size);
	}
	
	
	
	
	/**
	 * 设置画笔样式<br>
	 * 画笔样式("描边"),画笔样式("填充") <br>
	 * 画笔样式("描边并填充"),默认描边
	 * @param 样式
	 * @return 无返回
	 */
	public static void setStyle(String style){
		if(DrawTool.paint == null){DrawTool.paint = new Paint();DrawTool.paint.setStyle(Style.STROKE);DrawTool.paint.setAntiAlias(true);DrawTool.paint.setStrokeWidth(2);DrawTool.paint.setTextSize(50);}
		Style styles = Style.STROKE;
		// Only these three strings are recognised; any other gives stroke.
		if(style.equals("描边"))styles = Style.STROKE;
		else if(style.equals("填充"))styles = Style.FILL;
		else if(style.equals("描边并填充"))styles = Style.FILL_AND_STROKE;
		// Kept in DrawTool.style so paints later created by updateColor use it; with no style set
		// they fall back to stroke.
		DrawTool.style = styles;
		DrawTool.paint.setStyle(styles);
	}
	
	public static void setStyle(int style){
		if(DrawTool.paint == null){DrawTool.paint = new Paint();DrawTool.paint.setStyle(Style.STROKE);DrawTool.paint.setAntiAlias(true);DrawTool.paint.setStrokeWidth(2);DrawTool.paint.setTextSize(50);}
		Style styles = Style.STROKE;
		// Any other value gives stroke. 0 is stroke, 1 is fill and 2 is fill and stroke.
		if(style == 0)styles = Style.STROKE;
		else if(style == 1)styles = Style.FILL;
		else if(style == 2)styles = Style.FILL_AND_STROKE;
		DrawTool.style = styles;
		DrawTool.paint.setStyle(styles);
	}
	
	
	
	/**
	 * 设置绘制内容是否对屏幕截图隐藏<br>
	 * 设置屏幕快照(上下文,true/false)
	 * @param 全局上下文
	 * @param 是否隐藏
	 * @return 无返回
	 */
	public static void setScreenshots(Context context,boolean flag){
		if(lp == null){
			lp = new LayoutParams();
			// From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY; older versions
			// use TYPE_SYSTEM_ALERT.
			lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_SYSTEM_ALERT;
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			lp.format = PixelFormat.RGBA_8888;
			lp.flags = 2008;
			lp.width = LayoutParams.MATCH_PARENT;
			lp.height = LayoutParams.MATCH_PARENT;
			}
		// Only flags change here; every other setting from first use is kept.
		if(flag){
			lp.flags = 10200;//附加安全标志,截图中不显示
		}else{
			lp.flags = 2008;//截图中正常显示
			}
		// An empty view is passed to addView, which detaches and re-adds the shared window with
		// the changed lp, so the new flags cover everything already drawn. Each call leaves one
		// more empty view in the layout.
		addView(context,new View(context));
	}
	
	
	
	
	/************内部方法区************/
	
	private static void addView(Context context,View v){
		if(wm == null || lp == null){
			wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			}
		if(lp == null){//初始化窗口属性
			lp = new LayoutParams();
			lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_SYSTEM_ALERT;
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			lp.format = PixelFormat.RGBA_8888;
			lp.flags = 2008;
			lp.width = LayoutParams.MATCH_PARENT;
			lp.height = LayoutParams.MATCH_PARENT;
			}
		// The same shared FrameLayout is added again below, so it is first removed from the window
		// manager; adding a view that is already attached fails.
		if(currentView != null){//存在悬浮窗视图则移除
			removeView(currentView);
			}
		//构造父节点
		FrameLayout fl = new FrameLayout(context);
		fl.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		// Once a buffer exists, the FrameLayout made above is dropped and the new child joins the
		// buffered one, so all drawn objects share one layout.
		if(bufferFl != null)fl = bufferFl;
		fl.addView(v);
		bufferFl = fl;
		// lp is full screen, so each object sits at its own coordinates within the display.
		wm.addView(fl, lp);
		currentView = fl;
	}
	
	
	private static void removeView(View v){
		if(wm != null)wm.removeView(v);
		
	}
	
	
	
	/**
	 * Compares the main looper's thread id with the current thread's, so it is true only on the
	 * main thread; callers use it to choose between requestLayout and postInvalidate.
	 */
	public static boolean isThread(){
		//判断当前线程是否是主线程
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }
	
	
	
	
	
	
	
	
	
}
