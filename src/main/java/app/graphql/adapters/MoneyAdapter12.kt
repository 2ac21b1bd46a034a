/*
 * Maps ProductSalePrice3 to and from a JSON object of currency, a double value and __typename.
 * Currency and value are optional. __typename is read with the non-null StringAdapter and passed
 * to missingField if still null after the loop. On output it is written with !!, so a model
 * without a typename cannot be serialised.
 */
package app.graphql.adapters

import app.graphql.ProductSalePrice3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import app.network.json.missingField
object MoneyAdapter12 : Adapter<ProductSalePrice3> {
  private val FIELD_NAMES = Arrays.asList("currency", "value", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSalePrice3 {
    var currency: String? = null
    var value: Double? = null
    var __typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Numbers are read as Double, so a price such as 19.99 keeps its fraction; a JSON null
        // leaves value null.
        1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return ProductSalePrice3(
      value = value,
      currency = currency,
      typename = __typename,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSalePrice3) {
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("__typename")
    // typename!! throws NullPointerException when the model was built without a typename.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
  }
}
