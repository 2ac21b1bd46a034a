/*
 * Reads and writes a Customer6 holding one optional "orders" object, which ItemsPageAdapter3
 * handles as an Orders2. A null or absent orders field leaves Customer6.orders null, and no field
 * here is required.
 */
package app.graphql.adapters

import app.graphql.Customer6
import app.graphql.Orders2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object OrdersAdapter2 : Adapter<Customer6> {
    private val RESPONSE_NAMES = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer6 {
        var orders: Orders2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() makes a JSON null return null without calling ItemsPageAdapter3, and
                // ObjectAdapter supplies the begin and end of the nested object.
                0 -> orders = ObjectAdapter(ItemsPageAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Customer6(
            orders = orders
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer6) {
        writer.name("orders")
        ObjectAdapter(ItemsPageAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.orders)
    }
}
