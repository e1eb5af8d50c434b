package unnamed;

public class StringUtils {
    /**
     * An HTML anchor: htmlLink("https://x", "X") gives &lt;a href="https://x"&gt;X&lt;/a&gt;.
     */
    public static String htmlLink(String url, String text) {
        return "<a href=\"" + url + "\">" + text + "</a>";
    }
}
