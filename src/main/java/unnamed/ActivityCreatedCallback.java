/*
 * Queued measurement work that reports an activity creation to the measurement service and passes
 * on only one nested entry of the saved-instance bundle. The constructor captures the handler, the
 * bundle and the activity. Later, dispatchActivityCreated copies the allowed entry into a fresh
 * bundle and hands it to the service together with the wrapped activity and the task's
 * elapsedTime.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends MeasurementTask {
    public final Activity activity;
    public final ActivityLifecycleHandler manager;
    public final Bundle savedState;

    public ActivityCreatedCallback(ActivityLifecycleHandler manager, Bundle bundle, Activity activity) {
        super(manager.measurement, true);
        this.manager = manager;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityCreated() {
        Bundle bundle;
        Bundle bundle2 = this.savedState;
        // With no saved state the service receives null rather than an empty bundle.
        if (bundle2 != null) {
            bundle = new Bundle();
            if (bundle2.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                // A value stored under the key that is not a Bundle is dropped, which leaves an
                // empty bundle.
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        MeasurementService service = this.manager.measurement.service;
        Checks.checkNotNull(service);
        service.onActivityCreated(new WrappedObject(this.activity), bundle, elapsedTime);
    }
}
