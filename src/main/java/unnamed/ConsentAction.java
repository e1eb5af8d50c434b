/*
 * Service task that, when executed, hands a consent bundle and the inherited timestamp to the
 * host's measurement service; execute requires host.service to be set.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentAction extends ServiceTask {

    public final MeasurementClient host;
    public final Bundle consentBundle;

    @Override
    public final void execute()
    {
        MeasurementService service = host.service;
        Checks.checkNotNull(service);
        service.setConsent(consentBundle, timestamp);
    }

    public ConsentAction(MeasurementClient host, Bundle consentBundle)
    {
        super(host, true);
        this.host = host;
        this.consentBundle = consentBundle;
    }
}
