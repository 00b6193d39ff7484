/*
 * Holds a supplier, so the SDK info is produced only when provider.get is called, not at
 * construction.
 */
package unnamed;

import java.util.function.Supplier;

/** Gives the SDK info. */
public final class SdkInfoSource {
    public final Supplier<SdkInfo> provider;

    public SdkInfoSource(Supplier<SdkInfo> provider) {
        this.provider = provider;
    }
}
