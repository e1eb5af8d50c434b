/*
 * Mediation loader for native ads through an RtbAdapter. loadAd initializes the adapter and starts
 * the load with a callback bound to this loader. buildAdResponse then checks the requested native
 * templates and builds the ad component from the mapper in signalHolder, so it needs that field to
 * be set first.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbbl;

public final class RtbAdLoader implements MediationAdLoader {
    public final Context context;
    public final NativeComponentFactory signalSource;
    /**
     * Not assigned in this class; buildAdResponse reads whatever mapper the field holds at that
     * time.
     */
    public NativeMapper signalHolder;
    public final zzbbl versionInfo;

    public RtbAdLoader(Context context, NativeComponentFactory signalSource, zzbbl versionInfo) {
        this.context = context;
        this.signalSource = signalSource;
        this.versionInfo = versionInfo;
    }

    @Override
    public final void loadAd(AdRequestContext requestContext, AdResponseConfig adConfig, AdapterWrapper adapterWrapper) throws AdapterException {
        try {
            ((RtbAdapter) adapterWrapper.adapter).initialize(adConfig.adapterSettings);
            // When the d field of versionInfo is below the flag value, the older load call without
            // native ad options is used; otherwise the options are passed along.
            if (this.versionInfo.d < ((Integer) ClientSingletons.instance.flagReader.get(Flags.nativeLoadMinVersion)).intValue()) {
                ((RtbAdapter) adapterWrapper.adapter).loadAd(adConfig.responseData, adConfig.serverParameters.toString(), requestContext.request.params.requestParcel, new WrappedObject(this.context), new RtbNativeCallback(this, adapterWrapper), (AdapterListener) adapterWrapper.listener);
            } else {
                ((RtbAdapter) adapterWrapper.adapter).loadAdWithOptions(adConfig.responseData, adConfig.serverParameters.toString(), requestContext.request.params.requestParcel, new WrappedObject(this.context), new RtbNativeCallback(this, adapterWrapper), (AdapterListener) adapterWrapper.listener, requestContext.request.params.nativeAdOptions);
            }
        } catch (RemoteException e) {
            // Remote failures are rethrown as AdapterException, so callers handle a single checked
            // type.
            throw new AdapterException(e);
        }
    }

    @Override
    public final Object buildAdResponse(AdRequestContext requestContext, AdResponseConfig adConfig, AdapterWrapper adapterWrapper) throws AdLoadException {
        // The template list holds numbers as strings, so 6 is looked up as "6"; if it is missing,
        // the load fails with code 2.
        if (!requestContext.request.params.nativeTemplates.contains(Integer.toString(6))) {
            throw new AdLoadException(2, "Unified must be used for RTB.");
        }
        NativeAdSource nativeSource = NativeAdSource.fromMapper(this.signalHolder);
        // The mapper's own template id must also be among the requested ones, otherwise the load
        // fails with code 1.
        if (!requestContext.request.params.nativeTemplates.contains(Integer.toString(nativeSource.getTemplateId()))) {
            throw new AdLoadException(1, "No corresponding native ad listener");
        }
        NativeAdComponent component = this.signalSource.create(new AdRequestBundle(requestContext, adConfig, adapterWrapper.name), new NativeAdModule(nativeSource), new NativeAssetModule(null, null, this.signalHolder));
        ListenerHolder holder = (ListenerHolder) adapterWrapper.listener;
        AdapterDelegate old = component.getAdapterHolder();
        // The new adapter delegate is installed under the holder's lock, so threads synchronizing
        // on the holder see the swap as a whole.
        synchronized (holder) {
            holder.delegate = old;
        }
        return component.getAd();
    }
}
