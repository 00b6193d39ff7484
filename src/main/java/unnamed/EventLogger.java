package unnamed;

import java.util.logging.Logger;

/** Writes analytics events at INFO to the logger "pay.analytics". */
public final class EventLogger {
    private static final Logger LOGGER = Logger.getLogger("pay.analytics");

    public void log(String event, ParamMap params) {
        LOGGER.info(event + " " + params);
    }
}
