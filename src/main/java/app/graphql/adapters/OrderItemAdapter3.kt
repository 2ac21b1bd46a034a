package app.graphql.adapters

import app.graphql.CustomProductTotal2
import app.graphql.ItemCurrentStatus2
import app.graphql.LabelAmount
import app.graphql.LabelValue
import app.graphql.OrderItem
import app.graphql.ProductSalePrice2
import app.graphql.ShippingOption
import app.network.base.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * Maps one order line with sixteen optional fields. No field has a fallback, so any absent key
 * leaves its property null and construction still succeeds.
 */
object OrderItemAdapter3 : ResponseAdapter<OrderItem> {
    /**
     * A key's position in this list is its branch number below, from 0 for "id" to 15 for
     * "product_image". Adding a key in the middle shifts every later branch, and the when block
     * must be renumbered to match.
     */
    private val RESPONSE_NAMES = ArrayUtils.asList("id", "product_name", "product_sku", "quantity_ordered", "is_item_can_cancel", "can_return", "delivery_type", "product_url", "item_current_status", "custom_product_total", "has_customized", "product_sale_price", "discounts", "selected_options", "strike_price", "product_image")

    override fun fromResponse(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderItem {
        var id: String? = null
        var productName: String? = null
        var productSku: String? = null
        // Quantity is held as a Double, so a whole quantity such as 2 is stored as 2.0.
        var quantityOrdered: Double? = null
        var isItemCanCancel: Boolean? = null
        var canReturn: Boolean? = null
        var deliveryType: String? = null
        var productUrl: String? = null
        var itemCurrentStatus: ItemCurrentStatus2? = null
        var customProductTotal: CustomProductTotal2? = null
        // The "has_customized" key carries a list of ShippingOption, read through
        // ShippingOptionAdapter.
        var hasCustomized: List<ShippingOption>? = null
        var productSalePrice: ProductSalePrice2? = null
        var discounts: List<LabelAmount>? = null
        var selectedOptions: List<LabelValue>? = null
        var strikePrice: Double? = null
        var productImage: String? = null

        loop@ while (true) {
            // Any index outside 0 to 15 ends the loop, and the OrderItem is built from whatever
            // was read up to then.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> productName = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> productSku = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> quantityOrdered = Adapters.doubleAdapter.fromResponse(reader, customScalarAdapters)
                4 -> isItemCanCancel = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
                5 -> canReturn = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
                6 -> deliveryType = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                7 -> productUrl = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                8 -> itemCurrentStatus = Adapters.nullable(ObjectAdapter(ItemStatusAdapter, false)).fromResponse(reader, customScalarAdapters)
                9 -> customProductTotal = Adapters.nullable(ObjectAdapter(PriceAmountAdapter3, false)).fromResponse(reader, customScalarAdapters)
                // The three list fields use the same three-layer wrapper here and in write.
                // Changing it on one side only would make reading and writing disagree on the
                // shape.
                10 -> hasCustomized = Adapters.nullable(Adapters.notNull(Adapters.nullable(ObjectAdapter(ShippingOptionAdapter, false)))).fromResponse(reader, customScalarAdapters)
                11 -> productSalePrice = Adapters.nullable(ObjectAdapter(MoneyAdapter5, false)).fromResponse(reader, customScalarAdapters)
                12 -> discounts = Adapters.nullable(Adapters.notNull(Adapters.nullable(ObjectAdapter(LabelAmountAdapter2, false)))).fromResponse(reader, customScalarAdapters)
                13 -> selectedOptions = Adapters.nullable(Adapters.notNull(Adapters.nullable(ObjectAdapter(LabelValueAdapter2, false)))).fromResponse(reader, customScalarAdapters)
                // strike_price is read apart from product_sale_price, and either may be null on
                // its own.
                14 -> strikePrice = Adapters.doubleAdapter.fromResponse(reader, customScalarAdapters)
                15 -> productImage = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return OrderItem(
            id = id,
            productName = productName,
            productSku = productSku,
            quantityOrdered = quantityOrdered,
            isItemCanCancel = isItemCanCancel,
            canReturn = canReturn,
            deliveryType = deliveryType,
            productUrl = productUrl,
            itemCurrentStatus = itemCurrentStatus,
            customProductTotal = customProductTotal,
            hasCustomized = hasCustomized,
            productSalePrice = productSalePrice,
            discounts = discounts,
            selectedOptions = selectedOptions,
            strikePrice = strikePrice,
            productImage = productImage,
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order with the same spelling, so a written OrderItem
     * reads back field for field.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderItem) {
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("product_name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.productName)
        writer.name("product_sku")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.productSku)
        writer.name("quantity_ordered")
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.quantityOrdered)
        writer.name("is_item_can_cancel")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isItemCanCancel)
        writer.name("can_return")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.canReturn)
        writer.name("delivery_type")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.deliveryType)
        writer.name("product_url")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.productUrl)
        writer.name("item_current_status")
        Adapters.nullable(ObjectAdapter(ItemStatusAdapter, false)).write(writer, customScalarAdapters, value.itemCurrentStatus)
        writer.name("custom_product_total")
        Adapters.nullable(ObjectAdapter(PriceAmountAdapter3, false)).write(writer, customScalarAdapters, value.customProductTotal)
        writer.name("has_customized")
        Adapters.nullable(Adapters.notNull(Adapters.nullable(ObjectAdapter(ShippingOptionAdapter, false)))).write(writer, customScalarAdapters, value.hasCustomized)
        writer.name("product_sale_price")
        Adapters.nullable(ObjectAdapter(MoneyAdapter5, false)).write(writer, customScalarAdapters, value.productSalePrice)
        writer.name("discounts")
        Adapters.nullable(Adapters.notNull(Adapters.nullable(ObjectAdapter(LabelAmountAdapter2, false)))).write(writer, customScalarAdapters, value.discounts)
        writer.name("selected_options")
        Adapters.nullable(Adapters.notNull(Adapters.nullable(ObjectAdapter(LabelValueAdapter2, false)))).write(writer, customScalarAdapters, value.selectedOptions)
        writer.name("strike_price")
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.strikePrice)
        writer.name("product_image")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.productImage)
    }
}
