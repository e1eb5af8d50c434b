// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public class RawMessageSchema {
    public RawMessageSchema(LiteMessageBase defaultInstance, String info, Object[] objects) {
    }
}
