package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import ru.rustore.sdk.pay.model.SdkTheme;

/** The pay sheet: the host's window, or null when it has none, and the theme shared by every sheet. */
public final class PaySheet extends PaySdkHolder {
    public static final AtomicReference<SdkTheme> internalTheme = new AtomicReference<>();

    public final ThemeHolder themeHolder;

    public PaySheet(ThemeHolder themeHolder) {
        this.themeHolder = themeHolder;
    }
}
