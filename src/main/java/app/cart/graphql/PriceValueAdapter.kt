/*
 * Reads and writes a PriceValue made of a price type, a units string and a numeric value, all
 * required. fromJson loops over the listed names, then checks that all three were seen and returns
 * from inside the loop. toJson writes the type as its raw string.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.PriceType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import app.network.json.missingField

object PriceValueAdapter: Adapter<PriceValue>
{
  private val FIELD_NAMES = listOf("type", "units", "value")


  override fun fromJson(reader:JsonReader, customScalarAdapters:CustomScalarAdapters):PriceValue
  {
    var type:PriceType? = null
    var units:String? = null
    var value:Double? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        0 ->
        {
          // Unrecognised raw values map to UNKNOWN__
          val tmp = reader.nextString()!!
          type = PriceType.entries.find {it.rawValue == tmp} ?: PriceType.UNKNOWN__
        }
        1 -> units = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        else ->
        {
          // The checks run in the order type, units, value, so when several fields are missing the
          // error names type first.
          if(type == null)
            throw missingField(reader, "type")
          if(units == null)
            throw missingField(reader, "units")
          if(value == null)
            throw missingField(reader, "value")
          return PriceValue(type, units, value)
        }
      }
    }
  }


  override fun toJson(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value:PriceValue)
  {
    writer.name("type")
    // The enum is written by its rawValue, the same string the read side matches. A type read as
    // UNKNOWN__ is therefore written back with UNKNOWN__'s own rawValue rather than the original
    // string.
    writer.value(value.type.rawValue)

    writer.name("units")
    StringAdapter.toJson(writer, customScalarAdapters, value.units!!)

    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value!!)
  }
}
