/*
 * Converts a GraphQL attribute-option object between JSON and the CustomPrice model. It reads keys
 * in any order into local variables and writes them back in one fixed order. fromJson and toJson
 * handle only the name/value pairs, and the caller opens and closes the surrounding JSON object,
 * as ObjectAdapter does elsewhere in this package. Every field except __typename may be null or
 * absent.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.CustomPrice
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object AttributeOptionAdapter: Adapter<CustomPrice> {

    /**
     * Each position in this list is the index selectName returns and the when branch that handles
     * it, so inserting or reordering names means renumbering the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("class_name", "currency", "id", "label", "text_label",
        "value", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomPrice {
      var className: String? = null
      var currency: Currency? = null
      var id: String? = null
      var label: String? = null
      var textLabel: String? = null
      var value: Double? = null
      var __typename: String? = null
      // Each pass reads one key, and a repeated key overwrites the earlier value. Once selectName
      // yields an index outside 0..6, such as -1 at the end of the object, the loop stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> className = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // currency is decoded through InputAdapters.currencyAdapter, wrapped in nullable so a null
          // currency is accepted.
          1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> textLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // __typename uses the non-null StringAdapter. When the key is missing, the read throws
          // after the loop ends.
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomPrice(
        class_name = className,
        currency = currency,
        id = id,
        label = label,
        text_label = textLabel,
        value = value,
        __typename = __typename ?: throw missingField(reader, "__typename")
      )
    }

    /**
     * Emits all seven keys in list order, including those whose value is null, so explicit nulls
     * survive a round trip. For example, an option with only __typename set still writes
     * class_name: null through value: null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomPrice) {
      writer.name("class_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.class_name)
      writer.name("currency")
      InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("text_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text_label)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
