/*
 * Declares a final, empty subclass of tx, so all behaviour is inherited from tx.
 */
package AGG.XIAOPI;

import android.ext.tx;

public final class Receiver extends tx {}
