// Stand-in for an analytics SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public abstract class ServiceTask {
    public long timestamp;

    public ServiceTask(MeasurementClient client, boolean enabled) {
    }

    public abstract void execute();
}
