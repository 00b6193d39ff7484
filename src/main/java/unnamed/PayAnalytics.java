package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** What analytics events are made of: SDK info (pay.sdk.type), sandbox (pay.sandbox), the store state and the app. */
public final class PayAnalytics {
    public final SdkInfoSource sdkInfoSource;
    public final Supplier<Sandbox> sandboxSource;
    public final StoreStateSource storeState;
    public final AppContext context;
    public final EventLogger eventLogger = new EventLogger();

    public PayAnalytics(AppContext context) {
        this.sdkInfoSource = new SdkInfoSource(() -> new SdkInfo(context.settings.getProperty("pay.sdk.type")));
        this.sandboxSource = () -> new Sandbox("true".equals(context.settings.getProperty("pay.sandbox")));
        this.storeState = new StoreStateSource(new StoreStateRepository(new StoreStateCache(new AtomicReference<>())));
        this.context = context;
    }
}
