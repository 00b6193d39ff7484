package unnamed;

import java.util.Locale;

/** Text search; defaults is the mask of defaulted arguments: the search starts at 0. */
public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(int defaults, String text, String needle, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).indexOf(needle.toLowerCase(Locale.ROOT)) : text.indexOf(needle);
    }
}
