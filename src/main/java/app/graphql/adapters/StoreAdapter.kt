package app.graphql.adapters

import app.graphql.RetailStore2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * Maps one retail store. All twelve fields are optional strings, so an absent key leaves its
 * property null.
 */
object StoreAdapter : a_2<RetailStore2> {

    /**
     * Order matters here because branch numbers 0 to 11 in y are positions in this list. Append a
     * new key together with a new branch, or renumber every branch that follows an inserted key.
     */
    val RESPONSE_KEYS = listOf(
        "stock_id",
        "name",
        "address",
        "latitude",
        "longitude",
        "mobile_number",
        "image",
        "store_image",
        "opening_hours",
        "email",
        "arabic_name" ,
        "arabic_address"
    )
    override fun y(reader: f_2, customScalarAdapters: j_2): RetailStore2 {

        var __stockId: String? = null
        var __name: String? = null
        var __address: String? = null
        // Coordinates stay strings exactly as received. They are not parsed or range-checked here,
        // so callers must convert them themselves.
        var __latitude: String? = null
        var __longitude: String? = null
        var __mobileNumber: String? = null
        var __image: String? = null
        var __storeImage: String? = null
        var __openingHours: String? = null
        var __email: String? = null
        // The Arabic name and address are read independently of name and address. Either one may
        // be present while the other is null.
        var __arabicName: String? = null
        var __arabicAddress: String? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                0 -> __stockId = c_2.f.y(reader, customScalarAdapters)
                1 -> __name = c_2.f.y(reader, customScalarAdapters)
                2 -> __address = c_2.f.y(reader, customScalarAdapters)
                3 -> __latitude = c_2.f.y(reader, customScalarAdapters)
                4 -> __longitude = c_2.f.y(reader, customScalarAdapters)
                5 -> __mobileNumber = c_2.f.y(reader, customScalarAdapters)
                6 -> __image = c_2.f.y(reader, customScalarAdapters)
                7 -> __storeImage = c_2.f.y(reader, customScalarAdapters)
                8 -> __openingHours = c_2.f.y(reader, customScalarAdapters)
                9 -> __email = c_2.f.y(reader, customScalarAdapters)
                10 -> __arabicName = c_2.f.y(reader, customScalarAdapters)
                11 -> __arabicAddress = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return RetailStore2(
            stockId = __stockId,
            name = __name,
            address = __address,
            latitude = __latitude,
            longitude = __longitude,
            mobileNumber = __mobileNumber,
            image = __image,
            storeImage = __storeImage,
            openingHours = __openingHours,
            email = __email,
            arabicName = __arabicName,
            arabicAddress = __arabicAddress
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: RetailStore2) {

        // Write order mirrors RESPONSE_KEYS, and each key must match it exactly so that written
        // output reads back into the same fields.
        writer.K0("stock_id")
        c_2.f.u(writer, customScalarAdapters, value.stockId)
        writer.K0("name")
        c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("address")
        c_2.f.u(writer, customScalarAdapters, value.address)
        writer.K0("latitude")
        c_2.f.u(writer, customScalarAdapters, value.latitude)
        writer.K0("longitude")
        c_2.f.u(writer, customScalarAdapters, value.longitude)
        writer.K0("mobile_number")
        c_2.f.u(writer, customScalarAdapters, value.mobileNumber)
        writer.K0("image")
        c_2.f.u(writer, customScalarAdapters, value.image)
        writer.K0("store_image")
        c_2.f.u(writer, customScalarAdapters, value.storeImage)
        writer.K0("opening_hours")
        c_2.f.u(writer, customScalarAdapters, value.openingHours)
        writer.K0("email")
        c_2.f.u(writer, customScalarAdapters, value.email)
        writer.K0("arabic_name")
        c_2.f.u(writer, customScalarAdapters, value.arabicName)
        writer.K0("arabic_address")
        c_2.f.u(writer, customScalarAdapters, value.arabicAddress)
    }
}
