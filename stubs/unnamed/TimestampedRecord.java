// Stand-in for a generated protobuf message type, with the members the pieces in unnamed/ use.
package unnamed;

public class TimestampedRecord extends BaseProtoMessage {
    public static TimestampedRecord getDefaultInstance() {
        return null;
    }

    public static void setCreationTime(TimestampedRecord record, long time) {
    }

    public static void setIdentifier(TimestampedRecord record, String identifier) {
    }

    public static void setExpirationTime(TimestampedRecord record, long time) {
    }

    @Override
    public Object dynamicMethod(int method, Object arg1, Object arg2) {
        return null;
    }
}
