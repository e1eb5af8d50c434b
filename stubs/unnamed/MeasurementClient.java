// Stand-in for an analytics SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class MeasurementClient {
    public MeasurementService service;
}
