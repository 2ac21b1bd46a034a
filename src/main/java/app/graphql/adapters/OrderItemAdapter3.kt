/*
 * Converts one order line item, the OrderItem3 type imported under the name OrderItem, to and from
 * a JSON object of nineteen fields. fromJson keeps a nullable local for each field and lets
 * selectName choose which local the next JSON field fills. It then passes all locals to the
 * constructor, so any field the response leaves out arrives as null. Nested objects and lists go
 * to other adapters such as ItemStatusAdapter, PriceAmountAdapter3, ShippingOptionAdapter,
 * MoneyAdapter5, LabelAmountAdapter2 and LabelValueAdapter2. toJson writes every field in the same
 * order as RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.CustomProductTotal2
import app.graphql.ItemCurrentStatus2
import app.graphql.OrderItem3 as OrderItem
import app.graphql.ProductSalePrice2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.DiscountWithLabel
import app.graphql.HasCustomized2
import app.graphql.SelectedOption2
object OrderItemAdapter3 : Adapter<OrderItem> {
    /**
     * Index order here matches the when branches in fromJson: "id" is 0 and "itemReviewRating" is
     * 18. Inserting or removing a name shifts every later index, so the branches must change with
     * it.
     */
    private val RESPONSE_NAMES = Arrays.asList("id", "product_name", "product_sku", "quantity_ordered", "is_item_can_cancel", "can_return", "delivery_type", "product_url", "item_current_status", "custom_product_total", "has_customized", "product_sale_price", "discounts", "selected_options", "strike_price", "product_image", "return_status", "decoded_item_id", "itemReviewRating")

    /**
     * Reading starts at the first field name with no beginObject call, so the caller must already
     * have opened the object, as ObjectAdapter does for the nested adapters below. Every local
     * starts as null. A field that appears twice keeps the later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItem {
        var id: String? = null
        var productName: String? = null
        var productSku: String? = null
        var quantityOrdered: Double? = null
        var isItemCanCancel: Boolean? = null
        var canReturn: Boolean? = null
        var deliveryType: String? = null
        var productUrl: String? = null
        var itemCurrentStatus: ItemCurrentStatus2? = null
        var customProductTotal: CustomProductTotal2? = null
        var hasCustomized: List<HasCustomized2?>? = null
        var productSalePrice: ProductSalePrice2? = null
        var discounts: List<DiscountWithLabel?>? = null
        var selectedOptions: List<SelectedOption2?>? = null
        var strikePrice: Double? = null
        var productImage: String? = null
        var returnStatus: Int? = null
        var decodedItemId: String? = null
        var itemReviewRating: Double? = null

        loop@ while (true) {
            // Any index outside 0 to 18 ends the loop, and the OrderItem is built from whatever
            // was read up to then.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> productSku = StringAdapter.fromJson(reader, customScalarAdapters)
                // quantity_ordered is read as a Double, so a whole count such as 2 arrives as 2.0.
                3 -> quantityOrdered = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> isItemCanCancel = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> canReturn = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> deliveryType = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> productUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // Nested objects are wrapped in ObjectAdapter and then nullable, so a JSON null
                // here yields a null ItemCurrentStatus2 without calling ItemStatusAdapter.
                8 -> itemCurrentStatus = ObjectAdapter(ItemStatusAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                9 -> customProductTotal = ObjectAdapter(PriceAmountAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                // Lists use nullable twice. The inner wrapper lets each element be null, and the
                // outer one lets the whole has_customized value be null. So [null, {...}] gives a
                // two-entry list whose first entry is null.
                10 -> hasCustomized = ObjectAdapter(ShippingOptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // product_sale_price goes to MoneyAdapter5, not MoneyAdapter4, and yields a
                // ProductSalePrice2.
                11 -> productSalePrice = ObjectAdapter(MoneyAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
                12 -> discounts = ObjectAdapter(LabelAmountAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> selectedOptions = ObjectAdapter(LabelValueAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // strike_price, return_status, decoded_item_id and itemReviewRating are read
                // through Nullable adapters, so an explicit JSON null stores null.
                14 -> strikePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                15 -> productImage = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> returnStatus = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                17 -> decodedItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> itemReviewRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The item is built in one call from all nineteen locals, and nothing here checks that any
        // field was present.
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
            returnStatus = returnStatus,
            decodedItemId = decodedItemId,
            itemReviewRating = itemReviewRating,
        )
    }

    /**
     * Writes the names in RESPONSE_NAMES order, each followed by its value. Every field goes
     * through a nullable adapter, so a null property becomes a JSON null instead of being left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItem) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("product_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
        writer.name("product_sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productSku)
        writer.name("quantity_ordered")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantityOrdered)
        writer.name("is_item_can_cancel")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isItemCanCancel)
        writer.name("can_return")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canReturn)
        writer.name("delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
        writer.name("product_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productUrl)
        writer.name("item_current_status")
        ObjectAdapter(ItemStatusAdapter, false).nullable().toJson(writer, customScalarAdapters, value.itemCurrentStatus)
        writer.name("custom_product_total")
        ObjectAdapter(PriceAmountAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.customProductTotal)
        writer.name("has_customized")
        // This mirrors the read chain, so a null list is written as null and null entries inside a
        // list are written as null elements.
        ObjectAdapter(ShippingOptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.hasCustomized)
        writer.name("product_sale_price")
        ObjectAdapter(MoneyAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.productSalePrice)
        writer.name("discounts")
        ObjectAdapter(LabelAmountAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.discounts)
        writer.name("selected_options")
        ObjectAdapter(LabelValueAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.selectedOptions)
        writer.name("strike_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.strikePrice)
        writer.name("product_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImage)
        writer.name("return_status")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnStatus)
        writer.name("decoded_item_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.decodedItemId)
        // This name is camelCase while the others are snake_case. It must match the string in
        // RESPONSE_NAMES exactly for the value to be read back.
        writer.name("itemReviewRating")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.itemReviewRating)
    }
}
