/*
 * Converts a SavedCardItem to and from a JSON object of eight optional fields describing one
 * stored payment card. Every field is read and written through a nullable adapter, so each may be
 * absent or null and is carried over as null. Field names mix snake_case and camelCase exactly as
 * they appear in the JSON, and toJson emits them in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.SavedCardItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object SavedCardAdapter : Adapter<SavedCardItem> {
    /**
     * The indexes 0 to 7 in fromJson follow this order, with save_card_id at 0 and fingerprint at
     * 7. Keys are matched exactly, so "cardholder" or "card_holder" would not fill cardHolder.
     */
    private val RESPONSE_NAMES = Arrays.asList("save_card_id", "cardHolder", "cardNumber", "is_default", "cardExpiryMonth", "cardExpiryYear", "image_url", "fingerprint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCardItem {
        var saveCardId: String? = null
        var cardHolder: String? = null
        var cardNumber: String? = null
        var isDefault: Boolean? = null
        // Expiry month and year are kept as strings, so a JSON string such as "07" keeps its
        // leading zero.
        var cardExpiryMonth: String? = null
        var cardExpiryYear: String? = null
        var imageUrl: String? = null
        var fingerprint: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> saveCardId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cardHolder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cardNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // is_default is the only boolean. A JSON null and an absent field both leave
                // isDefault null, not false.
                3 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> cardExpiryMonth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> cardExpiryYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> fingerprint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No field is checked, so a response object with none of these names still yields a
        // SavedCardItem with every property null.
        return SavedCardItem(
            saveCardId = saveCardId,
            cardHolder = cardHolder,
            cardNumber = cardNumber,
            isDefault = isDefault,
            cardExpiryMonth = cardExpiryMonth,
            cardExpiryYear = cardExpiryYear,
            imageUrl = imageUrl,
            fingerprint = fingerprint,
        )
    }

    /**
     * Each property is written even when it is null, so the output always has all eight names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCardItem) {
        writer.name("save_card_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.saveCardId)
        writer.name("cardHolder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardHolder)
        writer.name("cardNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
        writer.name("is_default")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        writer.name("cardExpiryMonth")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardExpiryMonth)
        writer.name("cardExpiryYear")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardExpiryYear)
        writer.name("image_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("fingerprint")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
    }
}
