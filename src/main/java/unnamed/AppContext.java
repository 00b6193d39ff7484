package unnamed;

import java.util.Properties;

/** The app that loads the plugin: its package name and its settings (pay.api.url, pay.deeplink, pay.sandbox, pay.sdk.type). */
public final class AppContext {
    public final String packageName;
    public final Properties settings;

    public AppContext(String packageName, Properties settings) {
        this.packageName = packageName;
        this.settings = settings;
    }

    public String getPackageName() {
        return packageName;
    }
}
