// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import com.google.android.gms.internal.ads.zzawz;

import java.util.concurrent.Executor;

/**
 * Keeps none of its nine event sets, addListener registers nothing, and subclasses supply the five
 * callbacks.
 */
public abstract class AdEventEmitter {
    public AdEventEmitter(ClickEventSet clickEvents, ImpressionEventSet impressionEvents, LoadEventSet loadEvents,
                          LifecycleEventSet lifecycleEvents, AppEventSet appEvents, MetadataEventSet metadataEvents,
                          VideoEventSet videoEvents, NativeEventSet nativeEvents, FailureEventSet failureEvents) {
    }

    public void addListener(AdapterEventListener listener, Executor executor) {
    }

    public abstract void onAdLoaded(zzawz reward);

    public abstract void onDataReceived(RewardData data);

    public abstract void onAdClicked();

    public abstract void onAdImpression();

    public abstract void onDestroy();
}
