/*
 * Shows one view at a time in an overlay window. addView wraps the view in a new centred, vertical
 * LinearLayout, detaches any previous window and adds the layout with parameters built on first
 * use. In any orientation other than landscape, the window height is fixed at 600 dp via dip2px;
 * in landscape the default height is kept. lp is public and reused by every addView, so changes
 * made to it apply to later windows.
 */
package JaldeRel;

import android.content.Context;
import android.content.res.Configuration;
import android.ext.Tools;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

public class Tool {


	
	private static WindowManager wm;//窗口管理者
	
	public static LayoutParams lp;//窗口管理参数

	private static View currentView;//当前悬浮窗视图
	
	public static LinearLayout parent;//全局父节点
	
	
	
	public static void addView(Context context, View v) {
		if (wm == null || lp == null) {
			wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			//初始化窗口属性
			lp = new LayoutParams();
			lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_SYSTEM_ALERT;
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			lp.format = PixelFormat.RGBA_8888;
		    if (Tools.e().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
		    	lp.height = dip2px(Tools.e(),600);
		        }
			}
		if (currentView != null) {//存在悬浮窗视图则移除
			removeView(currentView);
			// parent still refers to the previous layout here; removing v from it lets the same
			// view be added to the new layout.
			parent.removeView(v);//同一视图再次显示时先脱离旧父节点
			currentView = null;
			}
		//构造父节点
		parent = new LinearLayout(context);
		parent.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		parent.setGravity(Gravity.CENTER);
		parent.setOrientation(LinearLayout.VERTICAL);
		parent.addView(v);
		wm.addView(parent, lp);
		currentView = parent;
		}
	
	
	
	public static void removeView(View v) {
		if (wm != null) {wm.removeView(v);}
		}
	
	/**
	 * Unlike removeView(View), this also forgets the current window, so the next addView does not
	 * try to remove it again.
	 */
	public static void removeView() {
		if (wm != null && currentView != null) {wm.removeView(currentView);currentView = null;}
		}
	
	/**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results: 600 dp at density 2.0 gives
        // 1200.5, which the cast turns into 1200.
        return (int) (dpValue * scale + 0.5f);
    }
	
	
}
