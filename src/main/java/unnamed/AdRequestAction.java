/*
 * Adapter request handler with two routes. requestAsync builds an ad component, wires its events
 * and callback to the binding's adapter and listener, and returns the component's pending result.
 * performRequest loads the ad directly through the wrapped mediation adapter.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzbk;
import com.google.android.gms.internal.ads.zzbbl;
import com.google.android.gms.internal.ads.zzys;

import java.util.concurrent.Executor;

public final class AdRequestAction implements AdapterRequestHandler {

	public final Context context;
	public final zzbbl adRequestConfig;
	public final AdComponentFactory taskRunner;
	public final Executor executor;

	public AdRequestAction(Context context, zzbbl adRequestConfig, AdComponentFactory taskRunner, Executor executor)
	{
		this.context = context;
		this.adRequestConfig = adRequestConfig;
		this.taskRunner = taskRunner;
		this.executor = executor;
	}

	@Override
	public final Object requestAsync(AdRequestBundle request, AdResponseConfig config, AdapterBinding params)
	{
		AdComponent task = this.taskRunner.create(new AdRequestInfo(request, config, params.identifier),
			new ComponentOptions(new AdapterResultSupplier(this, params), null));

		// requestAsync expects params.adapter to be a MediationAdapterWrapper and params.listener
		// an AdapterListenerImpl; other types fail with ClassCastException, and adapter events run
		// on the executor given at construction.
		task.eventSource().addListener(new AdapterEventListener((MediationAdapterWrapper) params.adapter),
			this.executor);

		((AdapterListenerImpl) params.listener).setCallback(task.adapterCallback());

		return task.adResult();
	}

	@Override
	public final void performRequest(AdRequestBundle request, AdResponseConfig config, AdapterBinding params) throws AdapterException
	{
        MediationAdapterWrapper ret = (MediationAdapterWrapper) params.adapter;
        Context context = this.context;
        zzys adRequest = request.requestInfo.targeting.adRequest;
        String str = config.adapterConfig.toString();
        String convert = zzbk.zzk(config.serverParameters);
        AdapterListener listener = (AdapterListener) params.listener;
        // Only the loadAd call is wrapped: any Throwable it raises becomes an AdapterException,
        // while a ClassCastException from the casts above propagates unwrapped.
        try {
            ret.adapter.loadAd(new WrappedObject(context), adRequest, str, convert, listener);
        }
        catch (Throwable t) {
            throw new AdapterException(t);
        }
	}
}
