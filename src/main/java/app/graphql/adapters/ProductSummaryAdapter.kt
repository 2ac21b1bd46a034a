/*
 * Maps a GetCompareProduct to and from a JSON object of six keys: five strings and a nested
 * product_interface object handled by ProductItemAdapter2. Write emits every key in FIELD_NAMES
 * order through nullable adapters, and read dispatches on the selectName index and builds the
 * result from whatever keys it saw.
 */
package app.graphql.adapters

import app.graphql.GetCompareProduct
import app.graphql.ProductInterface
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
object ProductSummaryAdapter : Adapter<GetCompareProduct> {
  /**
   * The when in fromJson relies on these positions: comparable_attributes is 0, product_interface
   * is 3 and url is 5.
   */
  private val FIELD_NAMES = arrayListOf(
      "comparable_attributes", "product_name", "product_id", "product_interface", "regular_price",
      "url")

  /**
   * Null properties are written as JSON null, so all six keys appear in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetCompareProduct) {
    writer.name("comparable_attributes")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.comparableAttributes)
    writer.name("product_name")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.productName)
    writer.name("product_id")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.productId)
    // product_interface is written through ObjectAdapter with the true flag, inside nullable, so a
    // null productInterface writes JSON null.
    writer.name("product_interface")
    ObjectAdapter(ProductItemAdapter2, true).nullable().toJson(writer, customScalarAdapters,
        value.productInterface)
    writer.name("regular_price")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.regularPrice)
    writer.name("url")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCompareProduct {
    var comparableAttributes: String? = null
    var productName: String? = null
    var productId: String? = null
    var productInterface: ProductInterface? = null
    var regularPrice: String? = null
    var url: String? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Indexes 0, 1, 2, 4 and 5 use StringAdapter directly, while index 3 uses the nullable
        // chain that mirrors write.
        0 -> comparableAttributes = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The true flag on ObjectAdapter matches the one in write. Both sides must change
        // together.
        3 -> productInterface =
            ObjectAdapter(ProductItemAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
        4 -> regularPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No key is required: any key missing from the object leaves its property null in the result.
    return GetCompareProduct(
        comparableAttributes = comparableAttributes,
        productName = productName,
        productId = productId,
        productInterface = productInterface,
        regularPrice = regularPrice,
        url = url
    )
  }
}
