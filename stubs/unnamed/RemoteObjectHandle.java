// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.IBinder;

public interface RemoteObjectHandle {
    class Binding {
        public static RemoteObjectHandle fromBinder(IBinder binder) {
            return null;
        }
    }
}
