package app.graphql.adapters

import app.graphql.CustomerData2
import app.graphql.CustomerWishlists
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CustomerFieldAdapter : ResponseAdapter<CustomerData2> {
  val RESPONSE_KEYS = listOf(
    "customer"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerData2) {
    writer.name("customer")
    // Uses the same notNull/NullableAdapter chain over WishlistsAdapter as read; keep the two
    // identical.
    Adapters.notNull(NullableAdapter(WishlistsAdapter, false)).write(writer, customScalarAdapters, value.customer)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerData2 {
    var customer: CustomerWishlists? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> customer = Adapters.notNull(NullableAdapter(WishlistsAdapter, false)).read(reader, customScalarAdapters)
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
