/*
 * Declares a final, empty subclass of bi, so all behaviour is inherited from bi.
 */
package AGG.XIAOPI;

import android.ext.bi;

public final class Instrumentation extends bi {}
