// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.Set;

public class SetAndToken {
    public SetAndToken(Set set, Token token) {
    }
}
