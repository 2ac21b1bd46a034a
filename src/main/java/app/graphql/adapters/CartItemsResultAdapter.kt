package app.graphql.adapters

import android.support.v4.media.session.ReaderUtils
import app.graphql.GuestOrderDetails2
import app.graphql.Order2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CartItemsResultAdapter : ResponseAdapter<GuestOrderDetails2> {
  val RESPONSE_KEYS = listOf(
    "items",
    "__typename"
  )

  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GuestOrderDetails2) {
    writer.name("items")
    // Keep this chain over OrderAdapter5 identical to the one read uses.
    Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(OrderAdapter5, false)))).write(writer, customScalarAdapters, value.items)

    writer.name("__typename")
    Adapters.string.write(writer, customScalarAdapters, value.typename)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): GuestOrderDetails2 {
    var items: List<Order2?>? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> items = Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(OrderAdapter5, false)))).read(reader, customScalarAdapters)
        1 -> typename = Adapters.string.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is required and goes to ReaderUtils.missingField when absent, while items may
    // stay null.
    return GuestOrderDetails2(
      items = items,
      typename = typename ?: ReaderUtils.missingField(reader, "__typename")
    )
  }
}
