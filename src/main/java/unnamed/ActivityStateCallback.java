/*
 * A service task that, when run, passes an activity's save-instance-state event to the tracker
 * client's ActivityEventService, with the Activity wrapped, the given receiver, and the task's
 * timestamp.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStateCallback extends ServiceTask {
    public final Activity activity;
    public final SavedStateReceiver callbackState;
    public final ActivityLifecycleTracker target;

    public ActivityStateCallback(ActivityLifecycleTracker target, Activity bundle, SavedStateReceiver callbackState) {
        // Hands the tracker's client and true to the ServiceTask base; timestamp, used in execute,
        // is not declared here, so it comes from that base.
        super(target.client, true);
        this.target = target;
        this.activity = bundle;
        this.callbackState = callbackState;
    }

    @Override
    public final void execute() {
        ActivityEventService callback = target.client.service;
        Checks.checkNotNull(callback);
        ((ActivityEventService) callback).onActivitySaveInstanceState(new WrappedObject(activity), callbackState, timestamp);
    }
}
