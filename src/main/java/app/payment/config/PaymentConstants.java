/*
 * Holds shared payment settings as static fields: a Json instance, phone-number patterns and digit
 * limits, accepted card networks, auth methods and a gateway map.
 */
package app.payment.config;

import kotlinx.serialization.json.Json;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public abstract class PaymentConstants {
    public static final Json json = JsonSettingsKt.getJsonSettings();

    static {
        new Regex("[^\\d]");
    }

    /**
     * Accepts eight digits starting with 6 to 9, optionally after +974: "+97466123456" and
     * "66123456" match, but "6612345" does not.
     */
    public static final Regex phoneRegex = new Regex("^(\\+974)?[6789][0-9]{7}$");
    /**
     * Applies the same digit rule but allows no prefix, so "+97466123456" fails here.
     */
    public static final Regex localPhoneRegex = new Regex("^[6789][0-9]{7}$");
    public static final int maxPhoneDigits = 8;
    public static final int minPhoneDigits = 1;
    public static final List cardNetworks = kotlin.collections.CollectionsKt.listOf(new String[]{"MASTERCARD", "AMEX", "VISA"});
    public static final List authMethods = kotlin.collections.CollectionsKt.listOf(new String[]{"PAN_ONLY", "CRYPTOGRAM_3DS"});
    public static final Map gatewayConfig = MapsKt.mapOf(new Pair("gateway", "tappayments"), new Pair("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID"));
}
