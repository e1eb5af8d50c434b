// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.IBinder;

public class H5AdsEventListenerProxy implements H5AdsEventListener {
    public H5AdsEventListenerProxy(IBinder binder) {
    }
}
