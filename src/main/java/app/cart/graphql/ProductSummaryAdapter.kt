package app.cart.graphql

object ProductSummaryAdapter : M5.a_2<Product2> {
  val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "sku",
      "name"
  )

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Product2 {
    var id: Int? = null
    var sku: String? = null
    var name: String? = null
    while (true) {
      // sku and name are both strings, so only their positions keep them apart. Swapping them in
      // RESPONSE_KEYS would silently swap the values.
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> id = M5.c_2.h.y(reader, customScalarAdapters)
        1 -> sku = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> name = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return Product2(
      id = id,
      sku = sku,
      name = name
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Product2) {
    // The output order is id, sku, name, matching RESPONSE_KEYS.
    writer.K0("id")
    M5.c_2.h.u(writer, customScalarAdapters, value.id)
    writer.K0("sku")
    M5.c_2.f.u(writer, customScalarAdapters, value.sku)
    writer.K0("name")
    M5.c_2.f.u(writer, customScalarAdapters, value.name)
  }
}
