/*
 * Converts a product option description between JSON and HasCustomized, in which all nine
 * properties are nullable strings, including price. toJson writes the keys in the fixed
 * RESPONSE_NAMES order with NullableStringAdapter. fromJson reads them back in any order into
 * locals and constructs the object when selectName stops matching. Because every field is a
 * string, values such as price pass through as text, with no numeric parsing or currency
 * arithmetic in this adapter.
 */
package app.graphql.adapters

import app.graphql.HasCustomized
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object ProductOptionAdapter4 : Adapter<HasCustomized> {
  /**
   * The mixed key spelling, snake_case alongside viewMore_link, must be matched exactly. Each
   * key's position in this list is the index fromJson switches on.
   */
  val RESPONSE_NAMES: List<String> =
      listOf(
          "option_id",
          "type",
          "price",
          "currency",
          "title",
          "description",
          "fitting_text",
          "logo",
          "viewMore_link"
      )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HasCustomized
  ) {
    writer.name("option_id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("price")
    // price is written as a string, so a value like "12.50" goes out as the JSON string "12.50"
    // and not as a number.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("fitting_text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fittingText)
    writer.name("logo")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
    writer.name("viewMore_link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewMoreLink)
  }

  /**
   * Every field starts null and is overwritten only when its key arrives; a key repeated in the
   * input keeps the later value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasCustomized {
    var optionId: String? = null
    var type: String? = null
    var price: String? = null
    var currency: String? = null
    var title: String? = null
    var description: String? = null
    var fittingText: String? = null
    var logo: String? = null
    var viewMoreLink: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          optionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          fittingText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        8 -> {
          viewMoreLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          // No key is mandatory: an empty object {} yields a HasCustomized with all nine
          // properties null.
          return HasCustomized(
            optionId = optionId,
            type = type,
            price = price,
            currency = currency,
            title = title,
            description = description,
            fittingText = fittingText,
            logo = logo,
            viewMoreLink = viewMoreLink
          )
        }
      }
    }
  }
}
