/*
 * Turns a loaded-view callback into an AdManagerAdView built on the Context unwrapped from the
 * wrapped object. It copies the delegate's ad listener and app-event listener onto the view when
 * they have the expected wrapper types, and logs any RemoteException from those lookups instead of
 * throwing it. It then posts an AdViewLoadedTask with this adapter, the view and the delegate to
 * UiThread.handler. loadedListener keeps the caller's listener passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;

public final class AdManagerViewAdapter extends AdViewLoadedListenerBase {
    public final OnAdManagerAdViewLoadedListener loadedListener;

    public AdManagerViewAdapter(OnAdManagerAdViewLoadedListener onAdManagerAdViewLoadedListener) {
        this.loadedListener = onAdManagerAdViewLoadedListener;
    }

    @Override
    public final void onAdViewLoaded(AdViewDelegate adViewDelegate, WrappedObject wrappedContext) {
        // If either argument is null, no view is built and no task is posted.
        if (adViewDelegate != null && wrappedContext != null) {
            AdManagerAdView adManagerAdView = new AdManagerAdView((Context) ObjectUnwrapper.unwrap(wrappedContext));
            AppEventListener appEventListener = null;
            try {
                // Keeps the RemoteException handler valid.
                if (false) {
                    throw (RemoteException) null;
                }
                // The instanceof test is false for null, so in that case the view keeps its
                // default ad listener.
                if (adViewDelegate.getAdListenerWrapper() instanceof AdListenerWrapper) {
                    AdListenerWrapper adListenerWrapper = (AdListenerWrapper) adViewDelegate.getAdListenerWrapper();
                    adManagerAdView.setAdListener(adListenerWrapper != null ? adListenerWrapper.adListener : null);
                }
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Same pattern for app events: the listener is set only when the delegate's
                // wrapper is an AppEventListenerWrapper.
                if (adViewDelegate.getAppEventListenerWrapper() instanceof AppEventListenerWrapper) {
                    AppEventListenerWrapper appEventListenerWrapper = (AppEventListenerWrapper) adViewDelegate.getAppEventListenerWrapper();
                    if (appEventListenerWrapper != null) {
                        appEventListener = appEventListenerWrapper.appEventListener;
                    }
                    adManagerAdView.setAppEventListener(appEventListener);
                }
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            // The task is posted only after both listeners have been set, so it receives a fully
            // configured view.
            UiThread.handler.post(new AdViewLoadedTask(this, adManagerAdView, adViewDelegate));
        }
    }
}
