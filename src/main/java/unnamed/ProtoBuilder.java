/*
 * Builder for ItemListProto messages, started from that message's shared default instance.
 */
package unnamed;

public final class ProtoBuilder extends CompactMessageBuilder implements CompactMessageOrBuilder {
    public ProtoBuilder(BuilderToken builder) {
        super(ItemListProto.getDefaultInstance());
    }
}
