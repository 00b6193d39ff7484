package unnamed;

/** The host's pay sheet theme. */
public enum ThemePaySheet {
    LIGHT, DARK
}
