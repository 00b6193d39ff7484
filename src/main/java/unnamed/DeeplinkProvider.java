package unnamed;

import ru.rustore.sdk.pay.model.Url;

/** Gives the app's deeplink, setting pay.deeplink ("" when unset). */
public final class DeeplinkProvider {
    private final AppContext context;

    public DeeplinkProvider(AppContext context) {
        this.context = context;
    }

    public Url getUrl() {
        return new Url(context.settings.getProperty("pay.deeplink", ""));
    }
}
