/*
 * Supplies the AdContext held by the AdContextModule, and checks through InjectChecks that it was
 * provided before returning it.
 */
package unnamed;

public final class ActivityContextSupplier implements ValueFactory {
    public final AdContextModule source;

    public ActivityContextSupplier(AdContextModule activity) {
        this.source = activity;
    }

    @Override
    public final Object get() {
        AdContext wrapped = this.source.adContext;
        InjectChecks.checkProvided(wrapped);
        return wrapped;
    }
}
