// Stand-in for an ads SDK type, with the members the pieces in unnamed/ use.
package unnamed;

public class NativeAdSource {
    public static NativeAdSource fromMapper(NativeMapper mapper) {
        return null;
    }

    public int getTemplateId() {
        return 0;
    }
}
