/*
 * Declares a final, empty subclass of ae, so all behaviour is inherited from ae.
 */
package AGG.XIAOPI;

import android.ext.ae;

public final class Application extends ae {}
