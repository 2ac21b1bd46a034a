/*
 * Converts between an order JSON object with snake_case keys and an OrderItem2 with camelCase
 * properties. fromJson fills one local per field as selectName maps each key to its position in
 * FIELD_NAMES, then checks the two required fields. toJson writes every key in that same list
 * order. Strings go through StringAdapter or NullableStringAdapter. Nested objects go through
 * ObjectAdapter wrappers around CurrentStatusAdapter3, ProductInfoAdapter, AddressAdapter3,
 * AddressAdapter6 and GrandTotalAdapter.
 */
package app.graphql.adapters

import app.graphql.BillingAddress
import app.graphql.CurrentStatus3
import app.graphql.OrderItem2
import app.graphql.CartLine
import app.graphql.ShippingAddress3
import app.graphql.Total
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object OrderAdapter4: Adapter<OrderItem2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItem2 {
        // One nullable local per field, each null until its key is read, so keys may arrive in any
        // order and a repeated key keeps its last value.
        var id:String? = null
        var incrementId: String? = null
        var status: String? = null
        var createdAt: String? = null
        var shippingMethodCode: String? = null
        var currentStatus: CurrentStatus3? = null
        var items:List<CartLine?>? = null
        var shippingMethod: String? = null
        var billingAddress: BillingAddress? = null
        var shippingAddress: ShippingAddress3? = null
        var total: Total? = null

        loop@ while (true) {
            // The returned index is the key's position in FIELD_NAMES, so "status" gives 2 and
            // "total" gives 10; these branch numbers must stay in step with that list.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> incrementId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> shippingMethodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> currentStatus = ObjectAdapter(CurrentStatusAdapter3, false).fromJson(reader, customScalarAdapters)
                // Reads a JSON array whose elements ProductInfoAdapter parses one by one as
                // non-null objects.
                6 -> items = ObjectAdapter(ProductInfoAdapter, false).list().fromJson(reader, customScalarAdapters)
                7 -> shippingMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> billingAddress = ObjectAdapter(AddressAdapter3, false).fromJson(reader, customScalarAdapters)
                9 -> shippingAddress = ObjectAdapter(AddressAdapter6, false).fromJson(reader, customScalarAdapters)
                10 -> total = ObjectAdapter(GrandTotalAdapter, false).fromJson(reader, customScalarAdapters)
                else ->
                    break@loop
            }
        }

        // Only id and status are required; every other field may be absent and stays null in the
        // result.
        if (id == null) missingField(reader, "id")
        if (status == null) missingField(reader, "status")

        return OrderItem2(
            id = id,
            incrementId = incrementId,
            status = status,
            createdAt = createdAt,
            shippingMethodCode = shippingMethodCode,
            currentStatus = currentStatus,
            items = items,
            shippingMethod = shippingMethod,
            billingAddress = billingAddress,
            shippingAddress = shippingAddress,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItem2) {
        writer.name("id")
        // The !! on id and status throws a NullPointerException if either is null, so an
        // OrderItem2 must carry both to be written.
        StringAdapter.toJson(writer, customScalarAdapters, value.id!!)
        writer.name("increment_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.incrementId)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status!!)
        writer.name("created_at")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("shipping_method_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethodCode)
        writer.name("current_status")
        // Nullable wrappers write a JSON null for an absent nested object instead of calling the
        // wrapped adapter.
        ObjectAdapter(CurrentStatusAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.currentStatus)
        writer.name("items")
        // Both the list and each of its elements are wrapped as nullable, so a null list or a null
        // entry is written as a JSON null.
        ObjectAdapter(ProductInfoAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("shipping_method")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethod)
        writer.name("billing_address")
        ObjectAdapter(AddressAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.billingAddress)
        writer.name("shipping_address")
        ObjectAdapter(AddressAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.shippingAddress)
        writer.name("total")
        ObjectAdapter(GrandTotalAdapter, false).nullable().toJson(writer, customScalarAdapters, value.total)

    }

    /**
     * Positions in this list are the indices matched in fromJson; reordering the keys or inserting
     * one shifts every later index.
     */
    val FIELD_NAMES = listOf(
        "id",
        "increment_id",
        "status",
        "created_at",
        "shipping_method_code",
        "current_status",
        "items",
        "shipping_method",
        "billing_address",
        "shipping_address",
        "total")

}
