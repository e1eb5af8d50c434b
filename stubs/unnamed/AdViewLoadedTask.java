// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdViewLoadedTask implements Runnable {
    public AdViewLoadedTask(AdManagerViewAdapter adapter, AdManagerAdView view, AdViewDelegate delegate) {
    }

    @Override
    public void run() {
    }
}
