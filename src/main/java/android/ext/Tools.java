package android.ext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The application context and short messages, for code that has no context of its own.
 */
public class Tools {

	static Context context;//全局上下文

	/**
	 * 返回全局上下文
	 */
	public static Context e() {
		return context;
	}

	/**
	 * 显示提示消息;可在任意线程调用,消息投递到主线程显示
	 */
	public static void b(final String msg) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
