// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public interface MediationAdLoader {
    void loadAd(AdRequestContext request, AdResponseConfig config, AdapterWrapper adapter) throws AdapterException;

    Object buildAdResponse(AdRequestContext request, AdResponseConfig config, AdapterWrapper adapter) throws AdLoadException;
}
