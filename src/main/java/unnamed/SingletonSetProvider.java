/*
 * Factory that pairs the provided ad event listener with the shared executor pool and wraps it in
 * an immutable one-element set, built anew on each provide call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider 
implements ComponentFactory
{
	public final ComponentProvider adProvider;

	public SingletonSetProvider(EventModule intProvider, ComponentProvider adProvider)
	{
		this.adProvider = adProvider;
	}

	@Override
	public final Object provide()
	{
		AdEventListener listener = (AdEventListener) this.adProvider.provide();
		Set provider = Collections.singleton(new ListenerPair(listener, ExecutorPool.SHARED));
		CommonUtils.checkProvided(provider);
		return provider;
	}
}
