package unnamed;

/** Which host SDK calls the pay SDK. */
public final class SdkInfo {
    public final String sdkType;

    public SdkInfo(String sdkType) {
        this.sdkType = sdkType;
    }
}
