// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import android.content.Context;

public class ContextModule implements ComponentProvider {
    public Context context() {
        return null;
    }

    @Override
    public Object provide() {
        return context();
    }
}
