/*
 * Binder stub that turns incoming transactions into calls on the ad-load callback held by the
 * AdLoadCallbackAdapter subclass. Code 1 reports a loaded ad and code 2 reports a failure read
 * from the parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.zzym;

public abstract class AdLoadCallbackStub extends BaseBinderStub implements AdLoadCallbackInterface {

    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        AdLoadCallback adLoadCallback;
        // Codes 1 and 2 cast this to AdLoadCallbackAdapter, so any other subclass gets a
        // ClassCastException. Both write a no-exception reply even when no callback is set, and
        // unknown codes return false without touching reply.
        switch (code) {
            case 1:
                adLoadCallback = ((AdLoadCallbackAdapter) this).callback;
                if (adLoadCallback != null) {
                    if (((AdLoadCallbackAdapter) this).ad != null) {
                        adLoadCallback.onAdLoaded(((AdLoadCallbackAdapter) this).ad);
                    }
                }
                reply.writeNoException();
                return true;
            case 2:
                zzym zzymVar = (zzym) ParcelHelper.readTyped(data, zzym.CREATOR);
                adLoadCallback = ((AdLoadCallbackAdapter) this).callback;
                if (adLoadCallback != null) {
                    adLoadCallback.onAdFailedToLoad(zzymVar.j());
                }
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
