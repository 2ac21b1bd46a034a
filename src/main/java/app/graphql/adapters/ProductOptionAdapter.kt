package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.ProductOptionValue
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Maps ProductOptionValue to a seven-key object. Ints, doubles, strings and one enum each go
 * through their own adapter.
 */
object ProductOptionAdapter : ResponseAdapter<ProductOptionValue> {
  /**
   * The index here must match the branch number in read: "option_type_id" is 0, "final_price" is 4
   * and "title" is 6. Add new keys at the end so existing numbers stay valid.
   */
  private val FIELD_NAMES = arrayListOf(
      "option_type_id", "price", "price_type", "sku", "final_price", "sort_order", "title")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: ProductOptionValue) {
    writer.name("option_type_id")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.optionTypeId)
    writer.name("price")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.price)
    writer.name("price_type")
    // price_type goes through enumAdapterC wrapped in Adapters.nullable, so a null priceType is
    // accepted here. read uses the same wrapping.
    Adapters.nullable(InputAdapters.enumAdapterC).write(writer, customScalarAdapters, value.priceType)
    writer.name("sku")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.sku)
    writer.name("final_price")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.finalPrice)
    writer.name("sort_order")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.sortOrder)
    writer.name("title")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.title)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext):
      ProductOptionValue {
    var optionTypeId: Int? = null
    var price: Double? = null
    var priceType: PriceType? = null
    var sku: String? = null
    var finalPrice: Double? = null
    var sortOrder: Int? = null
    var title: String? = null
    loop@ while (true) {
      // Any selectName result outside 0..6 ends reading the object.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> optionTypeId = Adapters.intAdapter.read(reader, customScalarAdapters)
        1 -> price = Adapters.doubleAdapter.read(reader, customScalarAdapters)
        2 -> priceType =
            Adapters.nullable(InputAdapters.enumAdapterC).read(reader, customScalarAdapters)
        3 -> sku = Adapters.stringAdapter.read(reader, customScalarAdapters)
        4 -> finalPrice = Adapters.doubleAdapter.read(reader, customScalarAdapters)
        5 -> sortOrder = Adapters.intAdapter.read(reader, customScalarAdapters)
        6 -> title = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every argument may be null, so no key is required. An object with none of the seven keys
    // still yields a ProductOptionValue.
    return ProductOptionValue(
        optionTypeId = optionTypeId,
        price = price,
        priceType = priceType,
        sku = sku,
        finalPrice = finalPrice,
        sortOrder = sortOrder,
        title = title
    )
  }
}
