// Stand-in for a generated protobuf message type, with the members the pieces in unnamed/ use.
package unnamed;

public class SettingsMessage {
    public static SettingsMessage getDefaultInstance() {
        return null;
    }
}
