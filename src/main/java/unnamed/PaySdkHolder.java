package unnamed;

/** What the host hands to a task: the plugin's view of the pay SDK. */
public class PaySdkHolder {
}
