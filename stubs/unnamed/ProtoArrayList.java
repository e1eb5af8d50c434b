// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public class ProtoArrayList {
    public static ProtoList EMPTY;
}
