package android.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver base: a plain framework receiver.
 */
public class tx extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
