// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class AdapterWrapper {
    public Object adapter;
    public Object listener;
    public String name;
}
