// Stand-in for a generated protobuf message type, with the members the pieces in unnamed/ use.
package unnamed;

public enum MatchType {
    UNKNOWN_MATCH_TYPE;

    public static MatchType forNumber(int number) {
        return null;
    }
}
