// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.concurrent.Executor;

public class FlushScheduler {
    public Executor executor;

    public void flush() {
    }
}
