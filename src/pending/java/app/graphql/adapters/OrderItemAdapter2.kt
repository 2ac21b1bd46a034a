/*
 * Converts one ordered product line, ProductItem2, between a JSON object and the model. fromJson
 * walks the object once, storing each listed key in a local, then builds the model. id,
 * product_sku and product_sale_price are required, and every other field may be null. Nested
 * objects and lists are handed to their own adapters. toJson writes all keys back in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.CustomProductTotal
import app.graphql.Discount
import app.graphql.HasCustomized
import app.graphql.ItemCurrentStatus
import app.graphql.ProductItem2
import app.graphql.ProductSalePrice
import app.graphql.SelectedOption
import app.network.request.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderItemAdapter2 : Adapter<ProductItem2> {
    /**
     * Each name's position is the index selectName returns, so the numbers in fromJson's branches
     * must stay in step with this list whenever a key is added, removed or reordered. The entries
     * are exact JSON spellings, including itemReviewRating among the snake_case keys.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "product_name",
        "return_status",
        "product_sku",
        "quantity_ordered",
        "is_item_can_cancel",
        "order_can_review",
        "decoded_item_id",
        "can_return",
        "delivery_type",
        "product_url",
        "itemReviewRating",
        "item_current_status",
        "custom_product_total",
        "has_customized",
        "product_sale_price",
        "discounts",
        "selected_options",
        "strike_price",
        "product_image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductItem2 {
        var id: String? = null
        var productName: String? = null
        var returnStatus: Int? = null
        var productSku: String? = null
        var quantityOrdered: Double? = null
        var isItemCanCancel: Boolean? = null
        var orderCanReview: Boolean? = null
        var decodedItemId: String? = null
        var canReturn: Boolean? = null
        var deliveryType: String? = null
        var productUrl: String? = null
        var itemReviewRating: Int? = null
        var itemCurrentStatus: ItemCurrentStatus? = null
        var customProductTotal: CustomProductTotal? = null
        var hasCustomized: List<HasCustomized?>? = null
        var productSalePrice: ProductSalePrice? = null
        var discounts: List<Discount?>? = null
        var selectedOptions: List<SelectedOption?>? = null
        var strikePrice: Double? = null
        var productImage: String? = null

        // selectName skips keys not in RESPONSE_NAMES, so the else branch is reached only once the
        // object has no listed keys left. A repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id and product_sku use StringAdapter, which accepts only a string. A JSON null
                // for either one fails here, while an absent key falls through to missingField
                // below.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> returnStatus = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> productSku = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> quantityOrdered = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> isItemCanCancel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> orderCanReview = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> decodedItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> canReturn = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> productUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> itemReviewRating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Each nested value is read by its own adapter. obj() opens the object, lets the
                // wrapped adapter read the fields, and then consumes the closing brace.
                12 -> itemCurrentStatus =
                    ItemAttributesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> customProductTotal =
                    PriceAmountAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // The whole has_customized list may be null. Otherwise it must be an array, and
                // each element may be null or an object read by ProductOptionAdapter4.
                14 -> hasCustomized =
                    ProductOptionAdapter4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // This one has no nullable() wrapper, so product_sale_price must hold an object
                // when its key is present. Only an absent key reaches the missingField fallback.
                15 -> productSalePrice =
                    MoneyAdapter4.obj().fromJson(reader, customScalarAdapters)
                16 -> discounts =
                    LabelAmountAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                17 -> selectedOptions =
                    LabelValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                18 -> strikePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                19 -> productImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The missingField calls name the JSON keys, not the Kotlin properties. For example, input
        // with only id and product_sku throws, reporting product_sale_price as missing.
        return ProductItem2(
            id = id ?: missingField(reader, "id"),
            productName = productName,
            returnStatus = returnStatus,
            productSku = productSku ?: missingField(reader, "product_sku"),
            quantityOrdered = quantityOrdered,
            isItemCanCancel = isItemCanCancel,
            orderCanReview = orderCanReview,
            decodedItemId = decodedItemId,
            canReturn = canReturn,
            deliveryType = deliveryType,
            productUrl = productUrl,
            itemReviewRating = itemReviewRating,
            itemCurrentStatus = itemCurrentStatus,
            customProductTotal = customProductTotal,
            hasCustomized = hasCustomized,
            productSalePrice = productSalePrice ?: missingField(reader, "product_sale_price"),
            discounts = discounts,
            selectedOptions = selectedOptions,
            strikePrice = strikePrice,
            productImage = productImage
        )
    }

    /**
     * Every key is written, with null for each optional field that is null, so a round trip turns
     * absent keys into explicit nulls. The caller supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductItem2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("product_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
        writer.name("return_status")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnStatus)
        writer.name("product_sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.productSku)
        writer.name("quantity_ordered")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantityOrdered)
        writer.name("is_item_can_cancel")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isItemCanCancel)
        writer.name("order_can_review")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderCanReview)
        writer.name("decoded_item_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.decodedItemId)
        writer.name("can_return")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canReturn)
        writer.name("delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
        writer.name("product_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productUrl)
        writer.name("itemReviewRating")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemReviewRating)
        writer.name("item_current_status")
        ItemAttributesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.itemCurrentStatus)
        writer.name("custom_product_total")
        PriceAmountAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.customProductTotal)
        writer.name("has_customized")
        ProductOptionAdapter4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.hasCustomized)
        writer.name("product_sale_price")
        // beginObject and endObject are written by hand around MoneyAdapter4, matching what obj()
        // does when reading. Without them the price fields would land directly inside the item
        // object.
        writer.beginObject()
        MoneyAdapter4.toJson(writer, customScalarAdapters, value.productSalePrice)
        writer.endObject()
        writer.name("discounts")
        LabelAmountAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.discounts)
        writer.name("selected_options")
        LabelValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.selectedOptions)
        writer.name("strike_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.strikePrice)
        writer.name("product_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImage)
    }
}
