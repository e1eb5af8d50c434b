/*
 * A shared singleton Supplier whose get() returns one DefaultProvidedValue, created when the
 * instance is built, held through Guava's memoized supplier and cast to ProvidedValue.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class DelegatingSupplier implements Supplier {
    public static final DelegatingSupplier INSTANCE = new DelegatingSupplier();
    public final Supplier delegate = Suppliers.memoize(Suppliers.ofInstance(new DefaultProvidedValue()));

    @Override
    public final ProvidedValue get() {
        return (ProvidedValue) this.delegate.get();
    }
}
