package unnamed;

/**
 * A shared single instance. get casts whatever the delegate returns to ProvidedValue.
 */
public final class DelegatingSupplier implements ValueSupplier {
    public static final DelegatingSupplier INSTANCE = new DelegatingSupplier();
    public final ValueSupplier delegate = SupplierUtils.memoize(new FixedValueSupplier(new DefaultProvidedValue()));

    @Override
    public final ProvidedValue get() {
        return (ProvidedValue) this.delegate.get();
    }
}
