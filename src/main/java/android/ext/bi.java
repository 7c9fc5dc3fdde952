package android.ext;

import android.app.Instrumentation;

/**
 * The instrumentation base: a plain framework instrumentation.
 */
public class bi extends Instrumentation {
}
