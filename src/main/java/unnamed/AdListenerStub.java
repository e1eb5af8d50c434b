/*
 * Binder stub for the IAdListener descriptor; it decodes incoming transaction codes into the
 * abstract AdListenerCallbacks methods that subclasses implement.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzym;

public abstract class AdListenerStub extends BaseBinderStub implements AdListenerCallbacks {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 8 are handled, and code 3 is accepted but does nothing; any other code
        // returns false and writes no reply. For example, code 2 reads one int from data as the
        // failure code.
        switch (code) {
            case 1:
                onAdClicked();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                break;
            default:
                return false;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClosed();
                break;
            case 7:
                onAdLeftApplication();
                break;
            case 8:
                onAdImpression((zzym) ParcelUtils.createParcelable(data, zzym.CREATOR));
                break;
        }
        // Each handled code, 3 included, writes the no-exception header, so the caller's reply
        // parcel can be read.
        reply.writeNoException();
        return true;
    }
}
