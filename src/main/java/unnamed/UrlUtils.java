package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class UrlUtils {

    /**
     * Returns true if the string parses to a URI with a non-empty host.
     */
    public static boolean isValidUrl(String uriString) {
        Uri uri = Uri.parse(uriString);
        return uri != null && !TextUtils.isEmpty(uri.getHost());
    }
}
