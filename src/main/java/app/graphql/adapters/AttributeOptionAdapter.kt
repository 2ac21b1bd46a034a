package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.CustomPrice
import app.input.InputAdapters
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import app.network.request.nullableDoubleAdapter
import app.network.request.nullableStringAdapter
import app.network.request.stringAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Maps an attribute option object onto CustomPrice. Only __typename is required; every other field
 * may be null or absent.
 */
object AttributeOptionAdapter: ResponseAdapter<CustomPrice> {

    /**
     * The JSON keys are snake_case (class_name, text_label) while the properties are camelCase.
     * Each key's index is what read's when branches match.
     */
    private val RESPONSE_NAMES = listOf("class_name", "currency", "id", "label", "text_label",
        "value", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): CustomPrice {
      var className: String? = null
      var currency: Currency? = null
      var id: String? = null
      var label: String? = null
      var textLabel: String? = null
      var value: Double? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> className = nullableStringAdapter.read(reader, customScalarAdapters)
          // currency is decoded through InputAdapters.enumAdapterB, wrapped in nullable so a null
          // currency is accepted.
          1 -> currency = nullable(InputAdapters.enumAdapterB).read(reader, customScalarAdapters)
          2 -> id = nullableStringAdapter.read(reader, customScalarAdapters)
          3 -> label = nullableStringAdapter.read(reader, customScalarAdapters)
          4 -> textLabel = nullableStringAdapter.read(reader, customScalarAdapters)
          5 -> value = nullableDoubleAdapter.read(reader, customScalarAdapters)
          // __typename uses the non-null stringAdapter. When the key is missing, the read throws
          // after the loop ends.
          6 -> __typename = stringAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomPrice(
        className = className,
        currency = currency,
        id = id,
        label = label,
        textLabel = textLabel,
        value = value,
        typename = __typename ?: throw missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomPrice) {
      writer.name("class_name")
      nullableStringAdapter.write(writer, customScalarAdapters, value.className)
      writer.name("currency")
      nullable(InputAdapters.enumAdapterB).write(writer, customScalarAdapters, value.currency)
      writer.name("id")
      nullableStringAdapter.write(writer, customScalarAdapters, value.id)
      writer.name("label")
      nullableStringAdapter.write(writer, customScalarAdapters, value.label)
      writer.name("text_label")
      nullableStringAdapter.write(writer, customScalarAdapters, value.textLabel)
      writer.name("value")
      nullableDoubleAdapter.write(writer, customScalarAdapters, value.value)
      // __typename is written last, mirroring its position in RESPONSE_NAMES.
      writer.name("__typename")
      stringAdapter.write(writer, customScalarAdapters, value.typename)
    }
  }
