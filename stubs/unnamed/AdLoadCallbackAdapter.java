// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.ads.AdLoadCallback;

public class AdLoadCallbackAdapter extends AdLoadCallbackStub {
    public AdLoadCallback callback;
    public Object ad;
}
