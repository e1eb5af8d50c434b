/*
 * Event emitter that adds one RewardEventSet to the base event sets and routes reward-related
 * callbacks to it. Each override wraps the call in an event and dispatches it through that set,
 * and onDestroy releases the set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawz;

public class AdEventForwarder extends AdEventEmitter {
    public final RewardEventSet delegate;

    public AdEventForwarder(ClickEventSet clickEvents, ImpressionEventSet impressionEvents, LoadEventSet loadEvents, LifecycleEventSet lifecycleEvents, FailureEventSet failureEvents, AppEventSet appEvents, VideoEventSet videoEvents, MetadataEventSet metadataEvents, RewardEventSet rewardEvents, NativeEventSet nativeEvents) {
        // The base constructor takes the sets in a different order than this one, with
        // failureEvents last, so the arguments must stay in this order.
        super(clickEvents, impressionEvents, loadEvents, lifecycleEvents, appEvents, metadataEvents, videoEvents, nativeEvents, failureEvents);
        this.delegate = rewardEvents;
    }

    @Override
    public final void onAdLoaded(zzawz reward) {
        this.delegate.dispatchEvent(new RewardEvent(reward));
    }

    @Override
    public final void onDataReceived(RewardData data) {
        // Rebuilds a zzawz from the type and amount of the received data, so both reward entry
        // points dispatch the same RewardEvent shape.
        final zzawz reward = new zzawz(data.getType(), data.getAmount());
        this.delegate.dispatchEvent(new RewardEvent(reward));
    }

    @Override
    public final void onAdClicked() {
        this.delegate.dispatchEvent(listener -> ((AdListenerCallbacks) listener).onAdClicked());
    }

    @Override
    public final void onAdImpression() {
        this.delegate.dispatchEvent(listener -> ((VideoEventListener) listener).onVideoStarted());
    }

    @Override
    public final void onDestroy() {
        this.delegate.release();
    }
}
