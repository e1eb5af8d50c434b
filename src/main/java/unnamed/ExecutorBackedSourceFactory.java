/*
 * A factory whose get() builds a new ExecutorBackedSource on AdExecutors.background after a
 * not-null check; the constructor ignores its argument.
 */
package unnamed;

public final class ExecutorBackedSourceFactory implements InstanceFactory {
    public ExecutorBackedSourceFactory(InstanceProvider provider) {
    }

    @Override
    public final Object get() {
        TaskExecutor executor = AdExecutors.background;
        Checks.checkNotNull(executor);
        return new ExecutorBackedSource(executor);
    }
}
