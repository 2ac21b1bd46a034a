/*
 * Maps one labeled price entry, with id, label, amount, currency and class_name, between JSON and
 * CartQuery.Price2. PricesAdapter uses it for each element of its prices list. Every field is
 * optional, so an absent key leaves null and nothing is reported missing.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object LabeledPriceAdapter : Adapter<CartQuery.Price2> {
    /**
     * The JSON key value is stored in the property value_, and branch index 2 below depends on its
     * position in this list.
     */
    val RESPONSE_NAMES = listOf("id", "label", "value", "currency", "class_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQuery.Price2 {
        var _id: String? = null
        var _label: String? = null
        var _value_: Double? = null
        var _currency: Currency? = null
        var _class_name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _value_ = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // Currency goes through the shared InputAdapters.currencyAdapter inside a null
                // wrapper, so a JSON null yields a null currency.
                3 -> _currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _class_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"label": "Tax", "value": 2.5} gives Price2(id=null, label="Tax", value_=2.5,
        // currency=null, class_name=null).
        return CartQuery.Price2(
            id = _id,
            label = _label,
            value_ = _value_,
            currency = _currency,
            class_name = _class_name
        )
    }

    /**
     * Writes all five keys in list order, whatever order they were read in, and writes nulls as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQuery.Price2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value_)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("class_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.class_name)
    }
}
