/*
 * Reads and writes a PriceRange3 as an object with one required nested object, "minimum_price",
 * whose content is handled by PriceAdapter4.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
internal object MinimumPriceAdapter: Adapter<PriceRange3>
{
  private val FIELD_NAMES = listOf("minimum_price")


  override fun fromJson(reader:JsonReader, customScalarAdapters:CustomScalarAdapters):PriceRange3
  {
    var price:MinimumPrice3? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        // On read, ObjectAdapter consumes the braces of the nested object, so the write side below
        // has to open and close that object itself around PriceAdapter4.
        0 -> price = ObjectAdapter(PriceAdapter4, false).fromJson(reader, customScalarAdapters)
        else -> break@LOOP
      }
    }

    // If the field is absent, the read stops with a missing-field error instead of returning a
    // range.
    if(price == null)
      throw missingField(reader, "minimum_price")
    return PriceRange3(price)
  }


  override fun toJson(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value:PriceRange3)
  {
    writer.name("minimum_price")
    // The nested price is written as its own JSON object
    writer.beginObject()
    PriceAdapter4.toJson(writer, customScalarAdapters, value.minimumPrice)
    writer.endObject()
  }
}
