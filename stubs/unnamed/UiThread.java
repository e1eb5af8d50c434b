// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.Handler;

public class UiThread {
    public static Handler handler;
}
