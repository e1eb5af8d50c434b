/*
 * Factory that assembles a fresh AdSessionInfo on each provide call from four providers: the
 * context, the ad tag, the response config and the client info.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbl;

public final class AdSessionInfoProvider 
implements ComponentFactory
{
	public final ComponentProvider contextProvider;
	public final ComponentProvider tagProvider;
	public final ComponentProvider requestProvider;
	public final ComponentProvider clientProvider;

	public AdSessionInfoProvider(ComponentProvider contextProvider, ComponentProvider tagProvider, ComponentProvider requestProvider, ComponentProvider clientProvider)
	{
		this.contextProvider = contextProvider;
		this.tagProvider = tagProvider;
		this.requestProvider = requestProvider;
		this.clientProvider = clientProvider;
	}

	@Override
	public final Object provide()
	{
		// Each provider is cast to its concrete module and read through that module's accessor
		// rather than through provide(), so passing any other provider type fails with
		// ClassCastException.
		Context context = ((ContextModule) this.contextProvider).context();
		AdTag tag = ((AdConfigModule) this.tagProvider).config.tag;
		AdResponseConfig request = ((AdResponseModule) this.requestProvider).responseConfig();
		zzbbl client = ((ClientInfoModule) this.clientProvider).clientInfo();

		return new AdSessionInfo(context, tag, request, client);
	}

}
