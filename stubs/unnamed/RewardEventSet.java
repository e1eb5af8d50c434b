// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

import java.util.function.Consumer;

public class RewardEventSet {
    public void dispatchEvent(Consumer event) {
    }

    public void release() {
    }
}
