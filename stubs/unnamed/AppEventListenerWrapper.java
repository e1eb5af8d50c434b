// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;

public class AppEventListenerWrapper {
    public AppEventListener appEventListener;
}
