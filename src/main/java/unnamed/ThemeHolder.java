package unnamed;

/** The host's window, handed in by the app that loads the plugin. */
public interface ThemeHolder {
    void show(String url);
}
