// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.Parcel;

public abstract class BinderStub {
    public BinderStub(String descriptor) {
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
