// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbl;

import java.util.concurrent.Executor;

public class AdComponent {
    public AdComponent(Context context, zzbbl versionInfo, AdConfig config, Executor executor, AdClock clock,
                       AdEventHandler handler, ComponentHelper helper) {
    }

    public AdEventEmitter eventSource() {
        return null;
    }

    public AdapterDelegate adapterCallback() {
        return null;
    }

    public Object adResult() {
        return null;
    }
}
