package app.graphql.adapters

import app.graphql.CustomerData2
import app.graphql.CustomerWishlists
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CustomerFieldAdapter : ResponseAdapter<CustomerData2> {
  val RESPONSE_KEYS = listOf(
    "customer"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerData2) {
    writer.name("customer")
    // Uses the same NullableAdapter(...).nullable() chain over WishlistsAdapter as read; keep the
    // two identical.
    NullableAdapter(WishlistsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customer)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerData2 {
    var customer: CustomerWishlists? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> customer = NullableAdapter(WishlistsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // customer stays null when the key is absent, because it is not routed through
    // ReaderUtils.missingField.
    return CustomerData2(
      customer = customer
    )
  }
}
