package unnamed;

/** Whether the store app is installed. */
public abstract class StoreInstallState {
}
