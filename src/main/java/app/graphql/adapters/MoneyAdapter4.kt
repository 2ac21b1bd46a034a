/*
 * Reads and writes a ProductSalePrice as a JSON object of currency and value. The currency enum
 * goes through the shared InputAdapters.currencyAdapter, and the amount goes through the plain
 * double adapter.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.ProductSalePrice
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter4 : Adapter<ProductSalePrice> {
    private val RESPONSE_NAMES = Arrays.asList("currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSalePrice {
        var currency: Currency? = null
        var value: Double? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The currency goes through InputAdapters.currencyAdapter inside Adapters.nullable,
                // the same wrapper write uses, so reading and writing treat a null currency the
                // same way.
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Unlike currency, value has no nullable wrapper on reading. A field that is
                // simply absent still leaves value null when ProductSalePrice is built.
                1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProductSalePrice(
            currency = currency,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSalePrice) {
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        // value.value!! throws NullPointerException when the amount is null, after currency has
        // already been written.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value!!)
    }
}
