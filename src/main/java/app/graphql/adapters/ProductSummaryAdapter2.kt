package app.graphql.adapters

import app.graphql.SubcategoriesListing2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * Maps one subcategory entry to and from SubcategoriesListing2. Every field is optional, so a key
 * absent from the input leaves its property null.
 */
object ProductSummaryAdapter2: a_2<SubcategoriesListing2> {

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): SubcategoriesListing2 {

        var __uid: String? = null
        var __name: String? = null
        var __image: String? = null
        var __urlKey: String? = null
        var __sortOrder: String? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_KEYS, and the loop ends on any other
            // result. Reordering the list without renumbering the branches would put values in the
            // wrong fields.
            when (reader.B0(RESPONSE_KEYS)) {
                0 -> __uid = c_2.f.y(reader, customScalarAdapters)
                1 -> __name = c_2.f.y(reader, customScalarAdapters)
                2 -> __image = c_2.f.y(reader, customScalarAdapters)
                3 -> __urlKey = c_2.f.y(reader, customScalarAdapters)
                4 -> __sortOrder = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return SubcategoriesListing2(
            uid = __uid,
            name = __name,
            image = __image,
            urlKey = __urlKey,
            sortOrder = __sortOrder
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: SubcategoriesListing2) {

        writer.K0("uid")
        c_2.f.u(writer, customScalarAdapters, value.uid)

        writer.K0("name")
        c_2.f.u(writer, customScalarAdapters, value.name)

        writer.K0("image")
        c_2.f.u(writer, customScalarAdapters, value.image)

        // The key is written as url_key, not the property name, so the output uses the same
        // spelling the reader expects.
        writer.K0("url_key")
        c_2.f.u(writer, customScalarAdapters, value.urlKey)

        writer.K0("sort_order")
        c_2.f.u(writer, customScalarAdapters, value.sortOrder)
    }

    val RESPONSE_KEYS = listOf("uid" ,"name" ,"image"  ,"url_key"  ,"sort_order")

}
