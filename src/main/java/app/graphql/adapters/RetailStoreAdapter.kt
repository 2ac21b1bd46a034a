package app.graphql.adapters

import app.graphql.RetailStore

object RetailStoreAdapter : M5.a_2<RetailStore> {
    /**
     * The branch numbers in y are positions in this list. Inserting or moving a key means
     * renumbering those branches.
     */
    val responseKeys = arrayOf(
        "id",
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
        "arabic_name",
        "arabic_address",
        "distance"
    ).let { it.toList() }

    /**
     * Writes all fourteen keys in responseKeys order, null values included. id is the only Int
     * field; every other field is a String, coordinates and distance included.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: RetailStore) {
        writer.K0("id")
        M5.c_2.h.u(writer, customScalarAdapters, value.id)
        writer.K0("stock_id")
        M5.c_2.f.u(writer, customScalarAdapters, value.stockId)
        writer.K0("name")
        M5.c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("address")
        M5.c_2.f.u(writer, customScalarAdapters, value.address)
        writer.K0("latitude")
        M5.c_2.f.u(writer, customScalarAdapters, value.latitude)
        writer.K0("longitude")
        M5.c_2.f.u(writer, customScalarAdapters, value.longitude)
        writer.K0("mobile_number")
        M5.c_2.f.u(writer, customScalarAdapters, value.mobileNumber)
        writer.K0("image")
        M5.c_2.f.u(writer, customScalarAdapters, value.image)
        writer.K0("store_image")
        M5.c_2.f.u(writer, customScalarAdapters, value.storeImage)
        writer.K0("opening_hours")
        M5.c_2.f.u(writer, customScalarAdapters, value.openingHours)
        writer.K0("email")
        M5.c_2.f.u(writer, customScalarAdapters, value.email)
        writer.K0("arabic_name")
        M5.c_2.f.u(writer, customScalarAdapters, value.arabicName)
        writer.K0("arabic_address")
        M5.c_2.f.u(writer, customScalarAdapters, value.arabicAddress)
        writer.K0("distance")
        M5.c_2.f.u(writer, customScalarAdapters, value.distance)
    }

    /**
     * Every field starts null and keeps null if its key is absent. A key seen twice keeps its last
     * value. Latitude, longitude and distance are kept as strings and never parsed into numbers
     * here.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): RetailStore {
        var id: Int? = null
        var stockId: String? = null
        var name: String? = null
        var address: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var mobileNumber: String? = null
        var image: String? = null
        var storeImage: String? = null
        var openingHours: String? = null
        var email: String? = null
        var arabicName: String? = null
        var arabicAddress: String? = null
        var distance: String? = null
        // The loop stops at the first result outside 0..13.
        while (true) {
            when (reader.B0(responseKeys)) {
                0 -> id = M5.c_2.h.y(reader, customScalarAdapters)
                1 -> stockId = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> name = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> address = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> latitude = M5.c_2.f.y(reader, customScalarAdapters)
                5 -> longitude = M5.c_2.f.y(reader, customScalarAdapters)
                6 -> mobileNumber =
                    M5.c_2.f.y(reader, customScalarAdapters)
                7 -> image = M5.c_2.f.y(reader, customScalarAdapters)
                8 -> storeImage =
                    M5.c_2.f.y(reader, customScalarAdapters)
                9 -> openingHours =
                    M5.c_2.f.y(reader, customScalarAdapters)
                10 -> email = M5.c_2.f.y(reader, customScalarAdapters)
                11 -> arabicName =
                    M5.c_2.f.y(reader, customScalarAdapters)
                12 -> arabicAddress =
                    M5.c_2.f.y(reader, customScalarAdapters)
                13 -> distance = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return RetailStore(
            id = id,
            stockId = stockId,
            name = name,
            address = address,
            latitude = latitude,
            longitude = longitude,
            mobileNumber = mobileNumber,
            image = image,
            storeImage = storeImage,
            openingHours = openingHours,
            email = email,
            arabicName = arabicName,
            arabicAddress = arabicAddress,
            distance = distance,
        )
    }
}
