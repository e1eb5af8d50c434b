/*
 * Abstract base for TaskFactoryInterface; subclasses build an AdTask from a request, options and a
 * context.
 */
package unnamed;

public abstract class AbstractTaskFactory implements TaskFactoryInterface {

    public abstract AdTask createTask(AdRequestInfo request, ComponentOptions callbackExecutor, TaskContext context);

    public AbstractTaskFactory()
    {
    }
}
