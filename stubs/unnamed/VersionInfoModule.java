// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.internal.ads.zzbbl;

public class VersionInfoModule implements ValueProvider {
    public zzbbl provide() {
        return null;
    }

    @Override
    public Object get() {
        return provide();
    }
}
