// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.internal.ads.zzym;

public interface AdListenerCallbacks {
    void onAdClicked();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdImpression(zzym error);
}
