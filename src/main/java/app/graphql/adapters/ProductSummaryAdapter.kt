package app.graphql.adapters

import app.graphql.GetCompareProduct
import app.graphql.ProductInterface
import app.network.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Maps GetCompareProduct: five string fields plus a nested "product_interface" object handled by
 * ProductItemAdapter2.
 */
object ProductSummaryAdapter : ResponseAdapter<GetCompareProduct> {
  /**
   * This order fixes the branch numbers in read: "comparable_attributes" is 0, "product_interface"
   * is 3 and "url" is 5. Add new keys at the end and give each a matching branch.
   */
  private val FIELD_NAMES = arrayListOf(
      "comparable_attributes", "product_name", "product_id", "product_interface", "regular_price",
      "url")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: GetCompareProduct) {
    writer.name("comparable_attributes")
    // comparable_attributes is carried as one string, and so is regular_price. Neither is parsed
    // into structure or numbers here.
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.comparableAttributes)
    writer.name("product_name")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.productName)
    writer.name("product_id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.productId)
    writer.name("product_interface")
    Adapters.nullable(NullableAdapter(ProductItemAdapter2, true)).write(writer, customScalarAdapters,
        value.productInterface)
    writer.name("regular_price")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.regularPrice)
    writer.name("url")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext):
      GetCompareProduct {
    var comparableAttributes: String? = null
    var productName: String? = null
    var productId: String? = null
    var productInterface: ProductInterface? = null
    var regularPrice: String? = null
    var url: String? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> comparableAttributes = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> productName = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> productId = Adapters.stringAdapter.read(reader, customScalarAdapters)
        // The true flag on NullableAdapter matches the one in write. Both sides must change
        // together.
        3 -> productInterface =
            Adapters.nullable(NullableAdapter(ProductItemAdapter2, true)).read(reader, customScalarAdapters)
        4 -> regularPrice = Adapters.stringAdapter.read(reader, customScalarAdapters)
        5 -> url = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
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
