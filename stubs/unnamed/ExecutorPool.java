// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorPool {
    public static Executor SHARED;
}
