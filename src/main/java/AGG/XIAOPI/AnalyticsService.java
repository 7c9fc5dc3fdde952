/*
 * Declares a final, empty subclass of bj, so all behaviour is inherited from bj.
 */
package AGG.XIAOPI;

import android.ext.bj;

public final class AnalyticsService extends bj {}
