package android.ext;

import android.app.Application;

/**
 * The application base: hands its context to Tools when the app starts.
 */
public class ae extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Tools.context = getApplicationContext();
	}
}
