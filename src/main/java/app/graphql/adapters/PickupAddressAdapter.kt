package app.graphql.adapters

import app.graphql.StorePickupAddress

/**
 * Reads a store pickup address. All four fields are nullable, so a partial object still produces a
 * StorePickupAddress with the missing fields null.
 */
object PickupAddressAdapter : M5.a_2<StorePickupAddress> {
  /**
   * "pickupPerson_name" and "pickupPerson_phoneNo" mix camelCase and snake_case. The write keys
   * repeat these exact spellings, so both places must change together, and branches 0 to 3 follow
   * this order.
   */
  val RESPONSE_KEYS = listOf("store_name", "address", "pickupPerson_name", "pickupPerson_phoneNo")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): StorePickupAddress {
    var storeName: String? = null
    var address: String? = null
    var pickupPersonName: String? = null
    var pickupPersonPhoneNo: String? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> storeName = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> address = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> pickupPersonName = M5.c_2.f.y(reader, customScalarAdapters)
        3 -> pickupPersonPhoneNo = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    return StorePickupAddress(
        storeName = storeName,
        address = address,
        pickupPersonName = pickupPersonName,
        pickupPersonPhoneNo = pickupPersonPhoneNo
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: StorePickupAddress) {
    writer.K0("store_name")
    M5.c_2.f.u(writer, customScalarAdapters, value.storeName)

    writer.K0("address")
    M5.c_2.f.u(writer, customScalarAdapters, value.address)

    writer.K0("pickupPerson_name")
    M5.c_2.f.u(writer, customScalarAdapters, value.pickupPersonName)

    writer.K0("pickupPerson_phoneNo")
    M5.c_2.f.u(writer, customScalarAdapters, value.pickupPersonPhoneNo)
  }
}
