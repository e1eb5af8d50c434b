// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    public static ClassLoader classLoader;

    public static Object createParcelable(Parcel data, Parcelable.Creator creator) {
        return null;
    }
}
