package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.StorePickupAddress3

object PickupStoreAdapter2 : a_2<StorePickupAddress3> {
    /**
     * The last two names keep the camel-case pickupPerson prefix as written. Their positions are
     * branches 2 and 3 in y.
     */
    val RESPONSE_NAMES = listOf("store_name", "address", "pickupPerson_name", "pickupPerson_phoneNo")

    override fun y(reader: f_2, customScalarAdapters: j_2): StorePickupAddress3 {
        var storeName: String? = null
        var address: String? = null
        var pickupPersonName: String? = null
        var pickupPersonPhoneNo: String? = null
        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> storeName = c_2.f.y(reader, customScalarAdapters)
                1 -> address = c_2.f.y(reader, customScalarAdapters)
                2 -> pickupPersonName = c_2.f.y(reader, customScalarAdapters)
                3 -> pickupPersonPhoneNo =
                    c_2.f.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All four values are nullable, and any field that was not read is passed on as null.
        return StorePickupAddress3(
            storeName = storeName,
            address = address,
            pickupPersonName = pickupPersonName,
            pickupPersonPhoneNo = pickupPersonPhoneNo,
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: StorePickupAddress3) {
        writer.K0("store_name")
        c_2.f.u(writer, customScalarAdapters, value.storeName)
        writer.K0("address")
        c_2.f.u(writer, customScalarAdapters, value.address)
        writer.K0("pickupPerson_name")
        c_2.f.u(writer, customScalarAdapters, value.pickupPersonName)
        writer.K0("pickupPerson_phoneNo")
        c_2.f.u(writer, customScalarAdapters, value.pickupPersonPhoneNo)
    }
}
