/*
 * Builds a new AdComponent on each get() call from injected providers. Context, executor, clock
 * and handler are fetched through get(). The version-info and ad-config providers are instead cast
 * to their module types and asked to provide() directly. Each call also creates its own
 * ComponentHelper, so no helper is shared between components.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbl;

import java.util.concurrent.Executor;

public final class AdComponentSupplier implements ValueFactory {
    public final ValueProvider contextProvider;
    public final ValueProvider configProvider;
    public final ValueProvider adConfigProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider handlerProvider;

    public AdComponentSupplier(ValueProvider context, ValueProvider config, ValueProvider adConfig,
                                          ValueProvider executor, ValueProvider clock, ValueProvider handler,
                                          ValueProvider meta7) {
        this.contextProvider = context;
        this.configProvider = config;
        this.adConfigProvider = adConfig;
        this.executorProvider = executor;
        this.clockProvider = clock;
        this.handlerProvider = handler;
    }

    @Override
    public final Object get() {
        Context ctx = (Context) contextProvider.get();
        // This cast needs configProvider to really be a VersionInfoModule, and the next line needs
        // adConfigProvider to be an AdConfigModule; any other ValueProvider throws
        // ClassCastException here.
        zzbbl vInfo = ((VersionInfoModule) configProvider).provide();
        AdConfig adCfg = ((AdConfigModule) adConfigProvider).provide();
        Executor exec = (Executor) executorProvider.get();
        AdClock clk = (AdClock) clockProvider.get();
        AdEventHandler ver = (AdEventHandler) handlerProvider.get();
        ComponentHelper helper = new ComponentHelper();
        return new AdComponent(ctx, vInfo, adCfg, exec, clk, ver, helper);
    }
}
