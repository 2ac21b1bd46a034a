/*
 * Maps the same four brand keys as BrandBannerAdapter, but into BrandWarranty2, whose properties
 * keep the snake_case JSON names. Reading leaves any missing key as null. Writing emits the keys
 * in list order and needs every value to be non-null.
 */
package app.graphql.adapters

import app.graphql.BrandWarranty2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
object BrandLinkAdapter2 : Adapter<BrandWarranty2> {
  /**
   * The key order here fixes the indexes that the when below matches on. For example, "brand_name"
   * is index 3.
   */
  private val RESPONSE_NAMES = listOf("brand_image", "content", "link_text", "brand_name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandWarranty2 {
    var brandImage: String? = null
    var content: String? = null
    var linkText: String? = null
    var brandName: String? = null

    loop@ while (true) {
      // The loop keeps running while selectName matches a listed key. The first other result
      // breaks it and leaves unseen fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> brandImage = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> linkText = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> brandName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The camelCase locals are passed by name to the snake_case constructor parameters, so
    // renaming either side requires changing this call.
    return BrandWarranty2(
      brand_image = brandImage,
      content = content,
      link_text = linkText,
      brand_name = brandName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandWarranty2
  ) {
    // The caller supplies the object braces, because only the name/value pairs are written here.
    writer.name("brand_image")
    // brand_image and the three values after it use !!, so a null in any of them throws partway
    // through. The earlier keys are already in the writer when that happens.
    StringAdapter.toJson(writer, customScalarAdapters, value.brand_image!!)

    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content!!)

    writer.name("link_text")
    StringAdapter.toJson(writer, customScalarAdapters, value.link_text!!)

    writer.name("brand_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.brand_name!!)
  }
}
