/*
 * Declares an empty, non-final subclass of c, so all behaviour is inherited from c.
 */
package AGG.XIAOPI;

import android.c.c;

public class FileProvider extends c {}
