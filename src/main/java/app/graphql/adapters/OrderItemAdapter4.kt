/*
 * Converts an order line item between JSON and CartItem2. fromJson walks the object's keys and
 * reads thirteen nullable fields plus the required __typename into local variables, then builds
 * CartItem2 by position. toJson writes all fourteen keys back in FIELD_NAMES order. Three nested
 * values use their own adapters, each wrapped in obj() and nullable(): product_sale_price uses
 * MoneyAdapter12, item_current_status uses ColorLabelAdapter and selected_options uses
 * LabelValueAdapter5.
 */
package app.graphql.adapters

import app.graphql.CartItem2
import app.graphql.ItemCurrentStatus3
import app.graphql.ProductSalePrice3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.graphql.SelectedOption3
object OrderItemAdapter4 : Adapter<CartItem2> {
    /**
     * Each entry's index is its branch number in fromJson, from 0 for quantity_ordered to 13 for
     * __typename. A new key must be appended at the end, or every later branch renumbered.
     */
    val FIELD_NAMES = listOf(
        "quantity_ordered", "id", "delivery_option", "store_pickup_code_address", "product_category",
        "store_pickup_code_name", "product_name", "product_url", "product_sale_price", "classification",
        "item_current_status", "selected_options", "product_image", "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem2 {
        // quantity_ordered is held as a Double, so a JSON value of 2 arrives as 2.0.
        var quantityOrdered: Double? = null
        var id: String? = null
        var deliveryOption: String? = null
        var storePickupCodeAddress: String? = null
        var productCategory: String? = null
        var storePickupCodeName: String? = null
        var productName: String? = null
        var productUrl: String? = null
        var productSalePrice: ProductSalePrice3? = null
        var classification: String? = null
        var itemCurrentStatus: ItemCurrentStatus3? = null
        var selectedOptions: List<SelectedOption3?>? = null
        var productImage: String? = null
        var typename: String? = null

        // Keys can appear in any order. A repeated key overwrites the earlier value, and a key
        // that never appears leaves its variable null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> quantityOrdered = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> deliveryOption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> storePickupCodeAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> productCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> storePickupCodeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> productUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object. nullable() turns a JSON null into a null
                // ProductSalePrice3 instead of passing it to MoneyAdapter12.
                8 -> productSalePrice = MoneyAdapter12.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> itemCurrentStatus = ColorLabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // There are two nullable layers here. The outer one lets the whole field be null,
                // and the inner one lets single entries be null, so [null, {...}] yields a
                // two-item list whose first item is null.
                11 -> selectedOptions = LabelValueAdapter5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                12 -> productImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // __typename is the only field read with the non-null StringAdapter, and the only
                // one with a missingField check below.
                13 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            missingField(reader, "__typename")
        }

        // The arguments are positional and ten of the fourteen locals are String?. Reordering them
        // still compiles but silently moves values into the wrong properties.
        return CartItem2(
            quantityOrdered, id, deliveryOption, storePickupCodeAddress, productCategory,
            storePickupCodeName, productName, productUrl, productSalePrice, classification,
            itemCurrentStatus, selectedOptions, productImage, typename
        )
    }

    /**
     * Writes names and values only, in the same order as FIELD_NAMES, without opening or closing
     * the object. Null properties are written as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem2) {
        writer.name("quantity_ordered")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantityOrdered)

        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("delivery_option")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)

        writer.name("store_pickup_code_address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storePickupCodeAddress)

        writer.name("product_category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCategory)

        writer.name("store_pickup_code_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storePickupCodeName)

        writer.name("product_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)

        writer.name("product_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productUrl)

        writer.name("product_sale_price")
        MoneyAdapter12.obj().nullable().toJson(writer, customScalarAdapters, value.productSalePrice)

        writer.name("classification")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)

        writer.name("item_current_status")
        ColorLabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.itemCurrentStatus)

        writer.name("selected_options")
        LabelValueAdapter5.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.selectedOptions)

        writer.name("product_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImage)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
