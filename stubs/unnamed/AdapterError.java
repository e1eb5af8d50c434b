// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.internal.ads.zzym;

public class AdapterError {
    public AdapterError(int mode, zzym error) {
    }
}
