// Stand-in for an analytics SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.Bundle;

public interface MeasurementService extends ActivityEventService {
    void onActivityCreated(WrappedObject activity, Bundle savedState, long timestamp);

    void setConsent(Bundle consent, long timestamp);
}
