// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public class RefreshController {
    public Executor executor;

    public static boolean shouldRefresh(RefreshController controller, Map map) {
        return false;
    }
}
