// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.internal.ads.zzbbl;

public class ClientInfoModule implements ComponentProvider {
    public zzbbl clientInfo() {
        return null;
    }

    @Override
    public Object provide() {
        return clientInfo();
    }
}
