// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.IBinder;

public class AdapterCreatorBinding {
    public static AdapterCreator fromBinder(IBinder binder) {
        return null;
    }
}
