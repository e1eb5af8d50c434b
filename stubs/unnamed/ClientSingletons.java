// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.Map;

public class ClientSingletons {
    public static ClientSingletons instance;
    public Map flagReader;
}
