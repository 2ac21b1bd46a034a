/*
 * Converts a Price3 to and from a JSON object with five optional fields: "id", "label", "value",
 * "currency" and "class_name". fromJson fills local variables as matching names arrive, in any
 * order, and builds the Price3 once no more listed names come. A repeated name keeps its last
 * value. toJson writes all five names in a fixed order, with JSON null for missing values.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object OptionValueAdapter: Adapter<Price3>
{
  /**
   * The index selectName returns is the position in this list, so these names must stay in step
   * with the when branches below.
   */
  private val FIELD_NAMES = listOf("id", "label", "value", "currency", "class_name")


  override fun fromJson(reader:JsonReader, customScalarAdapters:CustomScalarAdapters):Price3
  {
    var id:String? = null
    var label:String? = null
    var value:Double? = null
    var currency:Currency? = null
    var className:String? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        3 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters) as Currency?
        4 -> className = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@LOOP
      }
    }
    return Price3(id, label, value, currency, className)
  }


  override fun toJson(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value:Price3)
  {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("currency")
    InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

    writer.name("class_name")
    // The class_name field maps to the property named `class`, escaped with backticks because
    // class is a Kotlin keyword.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`class`)
  }
}
