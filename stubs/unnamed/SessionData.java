// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.Bundle;

public class SessionData {
    public SessionRequest request;
    public Bundle extras;
}
