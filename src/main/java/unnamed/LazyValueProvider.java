package unnamed;

/**
 * Provider whose get fetches the current value from the wrapped provider and pairs it with the
 * default ad executor, building a new ExecutorBoundValue on every call.
 */
public final class LazyValueProvider implements ProviderFactory {
    public final ValueProvider provider;

    public LazyValueProvider(ModuleConfig module, ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast fails at runtime if the wrapped provider yields anything other than an
        // AdConfigHolder.
        AdConfigHolder value = (AdConfigHolder) this.provider.get();
        return new ExecutorBoundValue(value, AdExecutors.defaultExecutor);
    }
}
