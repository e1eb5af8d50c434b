// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.os.Bundle;

public abstract class SessionCreatorBase {
    public abstract FutureResult createSession(SessionRequest request, Bundle data);
}
