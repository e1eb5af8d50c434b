/*
 * Builder for TimestampedRecord with chainable setters for creation time, identifier and
 * expiration time.
 */
package unnamed;

public final class MessageBuilder extends BaseProtoBuilder implements CompactMessageOrBuilder {
    public MessageBuilder()
    {
        super(TimestampedRecord.getDefaultInstance());
    }

    public MessageBuilder(MessageAccessor accessor)
    {
        super(TimestampedRecord.getDefaultInstance());
    }

    public final MessageBuilder setCreationTime(long val)
    {
        // Once isBuilt is set, the next setter calls copyOnWrite and clears the flag before
        // writing. Later setters then skip the copy until the builder is built again.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        TimestampedRecord.setCreationTime((TimestampedRecord) this.instance, val);
        return this;
    }

    public final MessageBuilder setIdentifier(String val)
    {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        TimestampedRecord.setIdentifier((TimestampedRecord) this.instance, val);
        return this;
    }

    public final MessageBuilder setExpirationTime(long val)
    {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        TimestampedRecord.setExpirationTime((TimestampedRecord) this.instance, val);
        return this;
    }
}
