package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.ProductSalePrice
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.write
/**
 * Reads a price as a currency plus an amount, and either may be null.
 */
object MoneyAdapter4 : ResponseAdapter<ProductSalePrice> {
    private val RESPONSE_NAMES = ArrayUtils.asList("currency", "value")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductSalePrice {
        var currency: Currency? = null
        var value: Double? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The currency goes through InputAdapters.enumAdapterB inside Adapters.nullable,
                // the same wrapper write uses, so reading and writing treat a null currency the
                // same way.
                0 -> currency = Adapters.nullable(InputAdapters.enumAdapterB).fromResponse(reader, customScalarAdapters)
                1 -> value = Adapters.doubleAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProductSalePrice(
            currency = currency,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductSalePrice) {
        writer.name("currency")
        Adapters.nullable(InputAdapters.enumAdapterB).write(writer, customScalarAdapters, value.currency)
        writer.name("value")
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
    }
}
