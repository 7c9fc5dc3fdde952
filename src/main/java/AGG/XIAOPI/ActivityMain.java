/*
 * Declares a final, empty subclass of ar, so all behaviour is inherited from ar.
 */
package AGG.XIAOPI;

import android.ext.ar;

public final class ActivityMain extends ar {}
