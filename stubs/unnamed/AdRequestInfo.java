// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdRequestInfo {
    public AdRequestParams targeting;
    public AdRequestParams params;

    public AdRequestInfo(AdRequestBundle request, AdResponseConfig config, String identifier) {
    }
}
