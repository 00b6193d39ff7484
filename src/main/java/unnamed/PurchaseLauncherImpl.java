package unnamed;

import java.util.function.Consumer;

/** Shows a payment page in the host's window with the sheet's theme. */
public final class PurchaseLauncherImpl implements Consumer<Object> {
    private final ThemeHolder themeHolder;

    public PurchaseLauncherImpl(ThemeHolder themeHolder) {
        this.themeHolder = themeHolder;
    }

    @Override
    public void accept(Object paymentUrl) {
        themeHolder.show(paymentUrl + "?theme=" + PaySheet.internalTheme.get());
    }
}
