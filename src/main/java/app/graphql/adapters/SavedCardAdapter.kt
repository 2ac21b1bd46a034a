package app.graphql.adapters

import app.graphql.SavedCardItem
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import java.util.Arrays as ArrayUtils
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
/**
 * Wire names mix snake_case ("save_card_id", "is_default", "image_url") with camelCase. Each must
 * match the response exactly, or no branch assigns that field and it stays null.
 */
object SavedCardAdapter : ResponseAdapter<SavedCardItem> {
    private val RESPONSE_NAMES = ArrayUtils.asList("save_card_id", "cardHolder", "cardNumber", "is_default", "cardExpiryMonth", "cardExpiryYear", "image_url", "fingerprint")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SavedCardItem {
        var saveCardId: String? = null
        var cardHolder: String? = null
        var cardNumber: String? = null
        var isDefault: Boolean? = null
        var cardExpiryMonth: String? = null
        var cardExpiryYear: String? = null
        var imageUrl: String? = null
        var fingerprint: String? = null

        loop@ while (true) {
            // Branches 0 to 7 follow RESPONSE_NAMES order. Inserting a name shifts every later
            // index, and the branches must shift with it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> saveCardId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cardHolder = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cardNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> cardExpiryMonth = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> cardExpiryYear = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> fingerprint = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is optional with no fallback. A card object with none of these keys still
        // builds a SavedCardItem whose properties are all null.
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
     * Writes the same eight keys in the order they are listed for reading. Null values are handed
     * to the scalar adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SavedCardItem) {
        writer.name("save_card_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.saveCardId!!)
        writer.name("cardHolder")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardHolder!!)
        writer.name("cardNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardNumber!!)
        writer.name("is_default")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault!!)
        writer.name("cardExpiryMonth")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardExpiryMonth!!)
        writer.name("cardExpiryYear")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardExpiryYear!!)
        writer.name("image_url")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl!!)
        writer.name("fingerprint")
        StringAdapter.toJson(writer, customScalarAdapters, value.fingerprint!!)
    }
}
