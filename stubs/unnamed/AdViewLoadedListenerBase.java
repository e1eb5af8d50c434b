// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public abstract class AdViewLoadedListenerBase {
    public abstract void onAdViewLoaded(AdViewDelegate delegate, WrappedObject context);
}
