package unnamed;

import java.util.regex.Pattern;

/** What a deeplink's scheme must match. */
public enum SchemeRules {
    DEEPLINK_SCHEME;

    public final Pattern pattern = Pattern.compile("[A-Za-z][A-Za-z0-9+.-]*");
}
