package android.ext;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service base: a plain framework service with no binding.
 */
public class bj extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
