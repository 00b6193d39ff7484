package unnamed;

/** The host's acknowledgement state. */
public enum AcknowledgementStateDto {
    ACKNOWLEDGED, UNACKNOWLEDGED, UNKNOWN
}
