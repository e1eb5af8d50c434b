// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdRequestBundle {
    public AdRequestInfo requestInfo;

    public AdRequestBundle(AdRequestContext context, AdResponseConfig config, String adapterName) {
    }
}
