/*
 * Holds an executor, a Context and a Set; load() submits a new ContextSetTask built from this
 * loader to the executor and returns its PendingResult.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSetLoader implements AsyncLoader {
    public final TaskExecutor executor;
    public final Context context;
    public final Set set;

    public ContextSetLoader(TaskExecutor executor, Context context, Set set) {
        this.executor = executor;
        this.context = context;
        this.set = set;
    }

    @Override
    public final PendingResult load() {
        return this.executor.submit(new ContextSetTask(this));
    }
}
