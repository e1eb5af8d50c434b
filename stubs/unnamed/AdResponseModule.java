// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdResponseModule implements ComponentProvider {
    public AdResponseConfig responseConfig() {
        return null;
    }

    @Override
    public Object provide() {
        return responseConfig();
    }
}
