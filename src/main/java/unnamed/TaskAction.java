package unnamed;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** One action the host runs with a call's arguments, replying through the launcher. */
public interface TaskAction {
    void run(Object args, PurchaseLauncher launcher) throws RuStorePaymentException.RuStorePayClientNotCreated;
}
