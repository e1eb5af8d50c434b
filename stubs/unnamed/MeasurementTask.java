// Stand-in for an analytics SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public abstract class MeasurementTask {
    public long elapsedTime;

    public MeasurementTask(MeasurementClient client, boolean enabled) {
    }

    public abstract void dispatchActivityCreated();
}
