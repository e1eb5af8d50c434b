/*
 * Runnable that tells the owning request's remote listener the load failed with code 1. With no
 * listener it does nothing, and a RemoteException from the other process is logged instead of
 * thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class AdFailedNotifier implements Runnable {
    public final AdLoadRequest owner;

    public AdFailedNotifier(AdLoadRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RemoteAdListener listener = this.owner.listener;
        if (listener != null) {
            try {
                listener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdLog.logError("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
