/*
 * Fills each table once, when the class loads, by matching constant names between host and model
 * enums.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import ru.rustore.sdk.pay.model.PreferredPurchaseType;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

/** Gives each host enum constant, by ordinal, the case number (from 1) of the model constant of its name; 0 for none. */
public final class DtoSwitchMaps {
    public static final int[] PRODUCT_TYPE_DTO = map(ProductTypeDto.values(), ProductType.values());
    /**
     * Product statuses are numbered first and subscription statuses follow them, so a subscription
     * status's number is offset by the count of product statuses.
     */
    public static final int[] PURCHASE_STATUS = map(PurchaseStatus.values(),
            ProductPurchaseStatus.values(), SubscriptionPurchaseStatus.values());
    public static final int[] PREFERRED_PURCHASE_TYPE_DTO = map(PreferredPurchaseTypeDto.values(),
            PreferredPurchaseType.values());

    private DtoSwitchMaps() {
    }

    /**
     * Names from all groups are joined, in order, into one list. indexOf finds the first match, so
     * a name present in two groups takes the number of its first appearance.
     */
    private static int[] map(Enum<?>[] constants, Enum<?>[]... caseGroups) {
        List<String> cases = new ArrayList<>();
        for (Enum<?>[] group : caseGroups) {
            for (Enum<?> value : group) {
                cases.add(value.name());
            }
        }
        int[] map = new int[constants.length];
        for (Enum<?> constant : constants) {
            // For example, with model cases [A, B], a host constant B at ordinal 0 gives map[0] =
            // 1 + 1 = 2, and a name not found gives -1 + 1 = 0.
            map[constant.ordinal()] = cases.indexOf(constant.name()) + 1;
        }
        return map;
    }
}
