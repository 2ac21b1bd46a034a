/*
 * Converts a payment-method JSON object to and from AvailablePaymentMethod with eight fields.
 * toJson writes every field in keys order and uses non-null adapters with !! for code, is_deferred
 * and title, so a value with any of those null throws during writing. fromJson collects the fields
 * into local nullable variables and checks the three required ones only after the loop ends.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.JsonReader
object PaymentMethodAdapter:Adapter<AvailablePaymentMethod> {
    /**
     * The index of each name here is the selectName result matched by the when branches in
     * fromJson; savedcards maps to savedCards and is_default to isDefault.
     */
    val keys = listOf(
        "imgUrl",
        "paymentMethodCode",
        "paymentMethodId",
        "code",
        "is_deferred",
        "title",
        "savedcards",
        "is_default"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailablePaymentMethod) {
        writer.name("imgUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgUrl)
        writer.name("paymentMethodCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodCode)
        writer.name("paymentMethodId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
        writer.name("code")
        // The !! raises a NullPointerException when code is null, partway through the object,
        // after imgUrl and the two id fields have already been written.
        StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
        writer.name("is_deferred")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeferred!!)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title!!)
        writer.name("savedcards")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedCards)

        writer.name("is_default")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailablePaymentMethod {
        var imgUrl: String? = null
        var paymentMethodCode: String? = null
        var paymentMethodId: String? = null
        var code: String? = null
        var isDeferred: Boolean? = null
        var title: String? = null
        var savedCards: String? = null

        var isDefault: Boolean? = null
        // Reads name/value pairs until selectName returns an index outside 0 to 7, and a key seen
        // twice keeps its later value. For {"code":"card","is_deferred":false} the loop ends with
        // title still null.
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> imgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> paymentMethodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> paymentMethodId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter and BooleanAdapter read non-null values, unlike the nullable
                // adapters used for the optional fields.
                3 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isDeferred = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> savedCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // code, is_deferred and title are required. If any of them was not read, its JSON name is
        // passed to missingField instead of a default. The other five fields stay null when missing.
        return AvailablePaymentMethod(
            imgUrl,
            paymentMethodCode,
            paymentMethodId,
            code ?: missingField(reader, "code"),
            isDeferred ?: missingField(reader, "is_deferred"),
            title ?: missingField(reader, "title"),
            savedCards,
            isDefault
        )
    }

}
