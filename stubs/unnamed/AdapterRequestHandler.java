// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public interface AdapterRequestHandler {
    Object requestAsync(AdRequestBundle request, AdResponseConfig config, AdapterBinding binding);

    void performRequest(AdRequestBundle request, AdResponseConfig config, AdapterBinding binding) throws AdapterException;
}
