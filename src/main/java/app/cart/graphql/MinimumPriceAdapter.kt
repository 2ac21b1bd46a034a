package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import kotlin.collections.listOf as toSingletonList
import app.network.json.missingField
internal object MinimumPriceAdapter: a_2<PriceRange3>
{
  private val FIELD_NAMES = toSingletonList("minimum_price")


  override fun fromJson(reader:f_2, customScalarAdapters:j_2):PriceRange3
  {
    var price:MinimumPrice3? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        // Only this field is read; any other index ends the loop.
        0 -> price = r_2(PriceAdapter4, false).fromJson(reader, customScalarAdapters)
        else -> break@LOOP
      }
    }

    // minimum_price is required: reaching the end without it throws instead of building a
    // MinimumPrice3 with no price.
    if(price == null)
      throw missingField(reader, "minimum_price")
    return PriceRange3(price)
  }


  override fun toJson(writer:g_2, customScalarAdapters:j_2, value:PriceRange3)
  {
    writer.name("minimum_price")
    // The nested price is written as its own JSON object
    writer.beginObject()
    PriceAdapter4.toJson(writer, customScalarAdapters, value.minimumPrice)
    writer.endObject()
  }
}
