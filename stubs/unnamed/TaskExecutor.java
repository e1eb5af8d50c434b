// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.concurrent.Callable;

public interface TaskExecutor {
    PendingResult submit(Callable task);
}
