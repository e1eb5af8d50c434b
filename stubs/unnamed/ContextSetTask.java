// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.concurrent.Callable;

public class ContextSetTask implements Callable {
    public ContextSetTask(ContextSetLoader loader) {
    }

    @Override
    public Object call() {
        return null;
    }
}
