package unnamed;

/** The host's purchase status: the product statuses, then the subscription statuses. */
public enum PurchaseStatus {
    INVOICE_CREATED, CANCELLED, PROCESSING, REJECTED, CONFIRMED, REFUNDED, REFUNDING, EXECUTING, EXPIRED, PAID, REVERSED,
    ACTIVE, PAUSED, TERMINATED, CLOSED
}
