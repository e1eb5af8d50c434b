// Stand-in for an analytics SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ConfigFlag {
    public static AtomicInteger globalVersion;
}
