// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static Object readTyped(Parcel data, Parcelable.Creator creator) {
        return null;
    }

    public static Object readParcelable(Parcel data, Parcelable.Creator creator) {
        return null;
    }

    public static void writeInterface(Parcel reply, IInterface value) {
    }
}
