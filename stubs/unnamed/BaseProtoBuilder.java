// Stand-in for a protobuf runtime type, with the members the pieces in unnamed/ use.
package unnamed;

public class BaseProtoBuilder {
    protected BaseProtoMessage instance;
    protected boolean isBuilt;

    public BaseProtoBuilder(BaseProtoMessage defaultInstance) {
    }

    protected void copyOnWrite() {
    }
}
