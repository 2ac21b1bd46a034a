package app.cart.graphql

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
internal object CodeAdapter2: a_2<AppliedCoupon>
{
  private val FIELD_NAMES = toSingletonList("code")


  override fun fromJson(reader:f_2, customScalarAdapters:j_2):AppliedCoupon
  {
    var name:String? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        // Stored as name while reading, but it becomes the coupon's code.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break@LOOP
      }
    }

    // code is required; a read that never sees it fails instead of producing an AppliedCoupon.
    if(name == null)
      throw missingField(reader, "code")
    return AppliedCoupon(name)
  }


  override fun toJson(writer:g_2, customScalarAdapters:j_2, value:AppliedCoupon)
  {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
  }
}
