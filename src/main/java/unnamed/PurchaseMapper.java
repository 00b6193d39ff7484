/*
 * Turns one purchase JSON object into the SDK's Purchase model, reading each field by key and
 * converting strings to the model's enums and value wrappers. ResponseTransform id 6 calls it once
 * for each element of a purchase list.
 */
package unnamed;

import java.util.Arrays;
import org.json.JSONObject;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

/** Maps the pay service's purchase to the model. */
public final class PurchaseMapper {
    /** The status is the product status of its name, else the subscription status of its name. */
    public Purchase mapToModel(JSONObject dto) {
        String status = dto.getString("status");
        // Checking names first avoids the IllegalArgumentException that
        // ProductPurchaseStatus.valueOf would throw for a name it lacks; a name found in neither
        // enum still throws, from SubscriptionPurchaseStatus.valueOf.
        boolean productStatus = Arrays.stream(ProductPurchaseStatus.values()).anyMatch(value -> value.name().equals(status));
        // Any missing key other than developerPayload makes getString or getInt throw a
        // JSONException; an absent developerPayload gives a null payload.
        return new Purchase(new PurchaseId(dto.getString("purchaseId")), new ProductId(dto.getString("productId")),
                ProductType.valueOf(dto.getString("productType")),
                productStatus ? ProductPurchaseStatus.valueOf(status) : SubscriptionPurchaseStatus.valueOf(status),
                AcknowledgementState.valueOf(dto.getString("acknowledgementState")), new Quantity(dto.getInt("quantity")),
                dto.has("developerPayload") ? new DeveloperPayload(dto.getString("developerPayload")) : null);
    }
}
