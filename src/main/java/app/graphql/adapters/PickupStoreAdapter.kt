package app.graphql.adapters

import app.graphql.StorePickupAddress2

/**
 * The keys "pickupPerson_name" and "pickupPerson_phoneNo" mix camelCase and snake_case and must
 * stay exactly as written.
 */
object PickupStoreAdapter : M5.a_2<StorePickupAddress2> {
    @JvmField
    val FIELD_NAMES = listOf(
        "store_name", "address", "pickupPerson_name", "pickupPerson_phoneNo"
    )

    /**
     * Branches 0..3 follow FIELD_NAMES order. Any key that never appears leaves its field null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): StorePickupAddress2 {
        var storeName: String? = null
        var address: String? = null
        var pickupPersonName: String? = null
        var pickupPersonPh0neNum: String? = null

        while (true) {
            when (reader.B0(FIELD_NAMES)) {
                0 -> storeName = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> address = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> pickupPersonName = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> pickupPersonPh0neNum = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // The local pickupPersonPh0neNum feeds the pickupPersonPhoneNo property, the value keyed
        // "pickupPerson_phoneNo".
        return StorePickupAddress2(
            storeName = storeName,
            address = address,
            pickupPersonName = pickupPersonName,
            pickupPersonPhoneNo = pickupPersonPh0neNum
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: StorePickupAddress2) {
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
