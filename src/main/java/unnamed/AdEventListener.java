/*
 * Binder interface with callbacks for an ad being shown, dismissed, completed or rewarded.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzym;

public interface AdEventListener extends IInterface {
    void onAdShown();
    void onAdDismissed();
    void onAdCompleted();
    void onRewardedEvent(zzym event);
}
