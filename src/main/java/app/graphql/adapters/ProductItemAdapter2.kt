/*
 * Reads and writes a product object whose shape depends on its __typename. fromJson first collects
 * the base fields; __typename and price_range are required and the rest are nullable. For five
 * product types it then rewinds and lets OptionsAdapter.readOptions read the options fragment from
 * the same object. toJson writes the base fields, then appends the fragment fields through
 * OptionsAdapter.writeOptions only when options are present.
 */
package app.graphql.adapters

import app.graphql.CustomizableProductOptions
import app.graphql.ImageData
import app.graphql.PriceRange4
import app.graphql.ProductInterface
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object ProductItemAdapter2 : Adapter<ProductInterface> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductInterface {
    var __typename: String? = null
    var image: ImageData? = null
    var priceRange: PriceRange4? = null
    var name: String? = null
    var sku: String? = null
    var shareUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> image = ObjectAdapter(UrlLabelAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // Unlike image, this has no nullable() wrapper, because price_range is required. An absent
        // key leaves the local null for the check at construction.
        2 -> priceRange = ObjectAdapter(PriceRangeAdapter, false).fromJson(reader, customScalarAdapters)
        3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException with this message when no __typename was read. It also
    // smart-casts the local to String for evaluate and for the constructor.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    var customizableProductInterface: CustomizableProductOptions? = null
    // For these product types the options fragment is read again from the start of the object.
    if (possibleTypes("VirtualProduct",
        "SimpleProduct",
        "DownloadableProduct",
        "BundleProduct",
        "ConfigurableProduct").evaluate(customScalarAdapters.variables(), __typename)) {
      // The loop above has already consumed the object's keys, so without rewinding, readOptions
      // would start past them.
      reader.rewind()
      customizableProductInterface = OptionsAdapter.readOptions(reader, customScalarAdapters)
    }

    // An absent price_range goes to missingField with the reader and the key name. Any typename
    // outside the five listed leaves customizableProductInterface null.
    return ProductInterface(
        typename = __typename,
        image = image,
        priceRange = priceRange ?: missingField(reader, "price_range"),
        name = name,
        sku = sku,
        shareUrl = shareUrl,
        customizableProductInterface = customizableProductInterface,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProductInterface) {
    writer.name("__typename")
    // typename must be non-null here, since the !! throws NullPointerException otherwise.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    writer.name("image")
    ObjectAdapter(UrlLabelAdapter, false).nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("price_range")
    // No ObjectAdapter is used on this path, so the braces are written here around
    // PriceRangeAdapter's fields to match the wrapped read.
    writer.beginObject()
    PriceRangeAdapter.toJson(writer, customScalarAdapters, value.priceRange)
    writer.endObject()
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("sku")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("share_url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
    // Fragment fields go flat into this same object after share_url, which is the object fromJson
    // rewinds to read them from.
    value.customizableProductInterface?.let { OptionsAdapter.writeOptions(writer,
        customScalarAdapters, it) }
  }

  val RESPONSE_NAMES = listOf("__typename", "image", "price_range", "name", "sku",
      "share_url")
}
