// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdConfigModule implements ValueProvider, ComponentProvider {
    public AdConfig config;

    @Override
    public AdConfig provide() {
        return config;
    }

    @Override
    public Object get() {
        return provide();
    }
}
