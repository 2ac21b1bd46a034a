/*
 * Converts between a JSON object holding four string keys and a BrandWarranty. fromJson starts
 * every field as null and fills in only the keys it finds, in the order the reader reports them.
 * toJson writes all four keys back in one fixed order and expects every field to be set.
 */
package app.graphql.adapters

import app.cart.graphql.BrandWarranty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
object BrandBannerAdapter : Adapter<BrandWarranty> {
  /**
   * selectName returns a position in this list, so the index and the when branches must line up:
   * "link_text" is index 2 and fills linkText.
   */
  private val RESPONSE_NAMES = listOf("brand_image", "content", "link_text", "brand_name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandWarranty {
    var brandImage: String? = null
    var content: String? = null
    var linkText: String? = null
    var brandName: String? = null

    loop@ while (true) {
      // Any result other than 0 to 3 ends the loop, so a key that never appears leaves its
      // variable null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> brandImage = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> linkText = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> brandName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return BrandWarranty(
      brandImage = brandImage,
      content = content,
      linkText = linkText,
      brandName = brandName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandWarranty
  ) {
    // No beginObject or endObject is written here, so the caller has to open and close the
    // surrounding JSON object.
    writer.name("brand_image")
    // The !! makes a non-null brandImage a precondition: if it is null, NullPointerException is
    // thrown after the key has already been written.
    StringAdapter.toJson(writer, customScalarAdapters, value.brandImage!!)

    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content!!)

    writer.name("link_text")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkText!!)

    writer.name("brand_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandName!!)
  }
}
