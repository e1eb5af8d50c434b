// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdResponseConfig {
    public Object adapterConfig;
    public Object serverParameters;
    public Object adapterSettings;
    public String responseData;
}
