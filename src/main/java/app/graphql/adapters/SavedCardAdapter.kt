package app.graphql.adapters

import app.graphql.SavedCardItem
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import app.network.request.fromResponse
import app.network.request.write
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
                0 -> saveCardId = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> cardHolder = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> cardNumber = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> isDefault = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
                4 -> cardExpiryMonth = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                5 -> cardExpiryYear = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                6 -> imageUrl = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                7 -> fingerprint = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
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
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.saveCardId)
        writer.name("cardHolder")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.cardHolder)
        writer.name("cardNumber")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.cardNumber)
        writer.name("is_default")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isDefault)
        writer.name("cardExpiryMonth")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.cardExpiryMonth)
        writer.name("cardExpiryYear")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.cardExpiryYear)
        writer.name("image_url")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.imageUrl)
        writer.name("fingerprint")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.fingerprint)
    }
}
