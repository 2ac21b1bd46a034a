package app.cart.graphql

object CustomizableOptionsAdapter : M5.a_2<OnSimpleCartItem> {
  val RESPONSE_KEYS: List<String> = listOf(
      "customizable_options"
  )

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): OnSimpleCartItem {
    var customizableOptions: List<OnSimpleCartItem.CustomizableOption?>? = null
    loop@ while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        // Individual entries may be null, but the list itself is required below.
        0 -> customizableOptions = M5.c_2.a(M5.c_2.b(C2.r_2(CustomizableOptionAdapter2, false))).y(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The field is required: a missing value is reported by the library and ends parsing.
    if (customizableOptions == null) {
      android.support.v4.media.session.b_2.z(reader, "customizable_options")
      // Because this branch throws, the compiler treats customizableOptions as non-null
      // afterwards.
      throw NullPointerException()
    }
    return OnSimpleCartItem(
      customizableOptions = customizableOptions
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: OnSimpleCartItem) {
    writer.K0("customizable_options")
    M5.c_2.a(M5.c_2.b(C2.r_2(CustomizableOptionAdapter2, false))).H(writer, customScalarAdapters, value.customizableOptions)
  }
}
