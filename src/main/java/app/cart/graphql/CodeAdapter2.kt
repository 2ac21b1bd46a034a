/*
 * Reads and writes an AppliedCoupon as a JSON object holding one required string field, "code"; a
 * read fails when that field never appears.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
internal object CodeAdapter2: Adapter<AppliedCoupon>
{
  private val FIELD_NAMES = listOf("code")


  override fun fromJson(reader:JsonReader, customScalarAdapters:CustomScalarAdapters):AppliedCoupon
  {
    var name:String? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break@LOOP
      }
    }

    // name stays null only when no "code" field was selected, and then the read stops with a
    // missing-field error instead of building a coupon.
    if(name == null)
      throw missingField(reader, "code")
    return AppliedCoupon(name)
  }


  override fun toJson(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value:AppliedCoupon)
  {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
  }
}
