// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbl;

public class AdSessionInfo {
    public AdSessionInfo(Context context, AdTag tag, AdResponseConfig config, zzbbl clientInfo) {
    }
}
