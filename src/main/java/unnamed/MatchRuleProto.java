/*
 * Message class for a rule with a match type, a pattern, an enabled flag and a list of items.
 * Presence of the first three is tracked by bits 1, 2 and 4 of bitField0, separately from their
 * values, so the has methods can tell an explicit value apart from the default. A default instance
 * is registered at class load, and dispatch supplies instances, builders and schema to the base
 * class.
 */
package unnamed;

import java.util.List;

public final class MatchRuleProto extends CompactMessage implements CompactMessageOrBuilder {
    private static final MatchRuleProto DEFAULT_INSTANCE = new MatchRuleProto();
    private int bitField0;
    private int matchType;
    private String pattern = "";
    private boolean enabled;
    /**
     * Holds the shared empty list until items are stored, and getItemsList hands out this list
     * object itself.
     */
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        registerDefaultInstance(MatchRuleProto.class, DEFAULT_INSTANCE);
    }

    public static MatchRuleProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared default instance, the same object as getDefaultInstance.
     */
    public static MatchRuleProto newInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasMatchType() {
        return (bitField0 & 1) != 0;
    }

    public final MatchType getMatchType() {
        // A number for which forNumber returns null maps to UNKNOWN_MATCH_TYPE, so callers never
        // receive null.
        MatchType result = MatchType.forNumber(matchType);
        return result == null ? MatchType.UNKNOWN_MATCH_TYPE : result;
    }

    public final boolean hasPattern() {
        return (bitField0 & 2) != 0;
    }

    public final String getPattern() {
        return pattern;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    @Override
    public final Object dispatch(int operation, Object arg1, Object arg2) {
        // Operation 3 returns schema info whose entries include MatchTypeVerifier.INSTANCE. The
        // other codes map as in the other messages: 1 gives byte 1, 4 a new instance, 5 a builder
        // and 6 the default; everything else gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new CompactSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        MatchTypeVerifier.INSTANCE,
                        "",
                        "",
                        ""
                });
            case 3:
                return new MatchRuleProto();
            case 4:
                return new MatchRuleProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
