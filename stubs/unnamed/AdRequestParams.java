// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.internal.ads.zzys;

import java.util.List;

public class AdRequestParams {
    public zzys adRequest;
    public zzys requestParcel;
    public Object nativeAdOptions;
    public List nativeTemplates;
}
