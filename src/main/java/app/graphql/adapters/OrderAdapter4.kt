package app.graphql.adapters

import android.support.v4.media.session.missingField
import app.graphql.BillingAddress
import app.graphql.CurrentStatus3
import app.graphql.OrderItem2
import app.graphql.OrderItem3
import app.graphql.ShippingAddress3
import app.graphql.Total
import app.network.adapter.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps an order between snake_case names on the wire and the camelCase properties of OrderItem2.
 */
object OrderAdapter4: ResponseAdapter<OrderItem2> {
    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderItem2 {
        var id:String? = null
        var incrementId: String? = null
        var status: String? = null
        var createdAt: String? = null
        var shippingMethodCode: String? = null
        var currentStatus: CurrentStatus3? = null
        var items:List<OrderItem3?>? = null
        var shippingMethod: String? = null
        var billingAddress: BillingAddress? = null
        var shippingAddress: ShippingAddress3? = null
        var total: Total? = null

        loop@ while (true) {
            // Each branch number is the position of its name in FIELD_NAMES. Reordering or
            // inserting a name there means renumbering these branches.
            when (reader.selectName(FIELD_NAMES)) {
                // id and status use the non-null string adapter, while the other plain string
                // fields accept null.
                0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> incrementId = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> status = Adapters.stringAdapter.read(reader, customScalarAdapters)
                3 -> createdAt = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> shippingMethodCode = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // Fields read through nonNull are not checked after the loop, so each stays null
                // when its name is absent.
                5 -> currentStatus = Adapters.nonNull(NullableAdapter(CurrentStatusAdapter3, false)).read(reader, customScalarAdapters)
                6 -> items = Adapters.nonNull(Adapters.list(Adapters.nonNull(NullableAdapter(ItemAdapter2, false)))).read(reader, customScalarAdapters)
                7 -> shippingMethod = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                8 -> billingAddress = Adapters.nonNull(NullableAdapter(AddressAdapter3, false)).read(reader, customScalarAdapters)
                9 -> shippingAddress = Adapters.nonNull(NullableAdapter(AddressAdapter6, false)).read(reader, customScalarAdapters)
                10 -> total = Adapters.nonNull(NullableAdapter(GrandTotalAdapter, false)).read(reader, customScalarAdapters)
                else ->
                    break@loop
            }
        }

        // Only id and status are required. Every other field may be null in the returned
        // OrderItem2.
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

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderItem2) {
        // Names are written with the same spelling as FIELD_NAMES, so read can match them.
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("increment_id")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.incrementId)
        writer.name("status")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.status)
        writer.name("created_at")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.createdAt)
        writer.name("shipping_method_code")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.shippingMethodCode)
        writer.name("current_status")
        Adapters.nonNull(NullableAdapter(CurrentStatusAdapter3, false)).write(writer, customScalarAdapters, value.currentStatus)
        writer.name("items")
        Adapters.nonNull(Adapters.list(Adapters.nonNull(NullableAdapter(ItemAdapter2, false)))).write(writer, customScalarAdapters, value.items)
        writer.name("shipping_method")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.shippingMethod)
        writer.name("billing_address")
        Adapters.nonNull(NullableAdapter(AddressAdapter3, false)).write(writer, customScalarAdapters, value.billingAddress)
        writer.name("shipping_address")
        Adapters.nonNull(NullableAdapter(AddressAdapter6, false)).write(writer, customScalarAdapters, value.shippingAddress)
        writer.name("total")
        Adapters.nonNull(NullableAdapter(GrandTotalAdapter, false)).write(writer, customScalarAdapters, value.total)

    }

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
