// Stand-in for an analytics SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.List;

public class ConfigStore {
    public Object lock;
    public Object cachedValues;
    public List listeners;
}
