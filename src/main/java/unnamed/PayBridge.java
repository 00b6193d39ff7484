/*
 * Static helpers that turn a PayTask's outcome into ResultCallback calls and convert host enums to
 * SDK enums.
 */
package unnamed;

import java.util.function.Function;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.SdkTheme;

/** Joins the host's types and replies to the pay SDK's. */
public final class PayBridge {
    private PayBridge() {
    }

    public static void deliver(ResultCallback callback, Function<Object, Object> mapper, PayTask task) {
        // On success the value goes through mapper before callback.success. An error goes straight
        // to callback.error.
        task.addListeners(value -> callback.success(mapper.apply(value)), callback::error);
    }

    public static AcknowledgementState toAcknowledgementState(AcknowledgementStateDto dto) {
        // Matches by name, so a DTO constant with no model constant of the same name throws
        // IllegalArgumentException.
        return dto == null ? null : AcknowledgementState.valueOf(dto.name());
    }

    public static SdkTheme toSdkTheme(ThemePaySheet theme) {
        // Anything other than DARK, null included, gives LIGHT.
        return theme == ThemePaySheet.DARK ? SdkTheme.DARK : SdkTheme.LIGHT;
    }
}
