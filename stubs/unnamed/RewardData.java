// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class RewardData {
    public String getType() {
        return null;
    }

    public int getAmount() {
        return 0;
    }
}
