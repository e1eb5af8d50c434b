// Stand-in for an analytics SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public interface ActivityEventService {
    void onActivitySaveInstanceState(WrappedObject activity, SavedStateReceiver receiver, long timestamp);
}
