package unnamed;

/** The store app is installed. */
public final class StoreInstalled extends StoreInstallState {
}
