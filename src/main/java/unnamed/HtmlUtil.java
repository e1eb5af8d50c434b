package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {
    public static class Compat {
        /**
         * Html.fromHtml with flags from Android N; the flags are ignored before.
         */
        public static Spanned fromHtml(String html, int flags) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(html, flags);
            }
            return Html.fromHtml(html);
        }
    }
}
