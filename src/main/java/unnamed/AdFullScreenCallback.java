package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen content callback of the Gestion tab's interstitial.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdLoadCallback loadCallback;

    public AdFullScreenCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
