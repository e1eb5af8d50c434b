// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public class MessageSchemaInfo {
    public MessageSchemaInfo(BaseProtoMessage defaultInstance, String info, Object[] objects) {
    }
}
