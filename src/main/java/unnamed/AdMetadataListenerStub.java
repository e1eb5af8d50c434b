/*
 * Binder stub that forwards transaction code 1 to an OnAdMetadataChangedListener given at
 * construction and refuses every other code by returning false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;

public final class AdMetadataListenerStub extends BaseBinderStub implements AdMetadataListenerInterface {
    public final OnAdMetadataChangedListener listener;

    public AdMetadataListenerStub(OnAdMetadataChangedListener listener) {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onAdMetadataChanged();
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdMetadataChanged() {
        // The listener may be null; the transaction then still succeeds and writes a no-exception
        // reply, but notifies nobody.
        if (this.listener != null) {
            this.listener.onAdMetadataChanged();
        }
    }
}
