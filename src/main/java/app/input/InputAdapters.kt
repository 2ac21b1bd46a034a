/*
 * Writes the shop's GraphQL input objects and enum values to JSON for Apollo, and reads back only
 * the enum values. One adapter class does all of it, and its integer kind picks the shape. The
 * companion object creates one instance per kind and casts it to the typed Adapter that callers
 * ask for. Nested fields reuse those same instances, wrapped in Apollo's ObjectAdapter and its
 * nullable, list and optional combinators. For object kinds, toJson writes only name/value pairs,
 * so the caller must already have opened the enclosing JSON object. fromJson decodes the enum
 * kinds, and every other kind fails there.
 */
package app.input

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.AmRmaCustomFieldInput
import app.domain.enums.AmwrapInput
import app.domain.enums.CartItemInput
import app.domain.enums.CartItemUpdateInput
import app.domain.enums.CountryCode
import app.domain.enums.Currency
import app.domain.enums.CustomerAddressRegionInput
import app.domain.enums.CustomizableOptionInput
import app.domain.enums.ItemQtyInput
import app.domain.enums.PriceType
import app.domain.enums.ProductAttributeSortInput
import app.domain.enums.ReturnItemInput
import app.domain.enums.SetGuestEmailOnCartInput
import app.domain.enums.ShippingMethodInput
import app.domain.enums.SimpleProductCartItemInput
import app.domain.enums.SortDirection
import app.domain.enums.StockStatus
import app.domain.enums.TargetKind
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present as OptionalPresent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.optional
/**
 * The kind field is matched in both when blocks. Kinds 4, 5, 12, 14, 18 and any number that
 * reaches else (19 in the companion) are enums written as a bare raw string. The remaining kinds
 * are input objects.
 */
class InputAdapters(val kind: Int) : Adapter<Any> {
    companion object {
        /**
         * Each cast to a typed Adapter is unchecked. It holds because toJson casts value to the
         * same type for the matching kind, so a value of another type fails with
         * ClassCastException only at write time.
         */
        val keyValueAdapter: Adapter<AmRmaCustomFieldInput> = InputAdapters(0) as Adapter<AmRmaCustomFieldInput>
        val giftWrappingAdapter: Adapter<AmwrapInput> = InputAdapters(1) as Adapter<AmwrapInput>
        val addItemAdapter: Adapter<CartItemInput> = InputAdapters(2) as Adapter<CartItemInput>
        val cartItemUpdateAdapter: Adapter<CartItemUpdateInput> = InputAdapters(3) as Adapter<CartItemUpdateInput>
        val countryCodeAdapter: Adapter<CountryCode> = InputAdapters(4) as Adapter<CountryCode>
        val currencyAdapter: Adapter<Currency> = InputAdapters(5) as Adapter<Currency>
        val regionAdapter: Adapter<CustomerAddressRegionInput> = InputAdapters(6) as Adapter<CustomerAddressRegionInput>
        val customAttributeAdapter: Adapter<CustomizableOptionInput> = InputAdapters(7) as Adapter<CustomizableOptionInput>
        /**
         * These two stay Adapter<Any>, and the code here reaches them only through the
         * ObjectAdapter wrappers in kinds 2 and 3.
         */
        val enteredOptionAdapter: Adapter<Any> = InputAdapters(8)
        val giftMessageAdapter: Adapter<Any> = InputAdapters(9)
        val itemQuantityAdapter: Adapter<ItemQtyInput> = InputAdapters(10) as Adapter<ItemQtyInput>
        val returnItemAdapter: Adapter<ReturnItemInput> = InputAdapters(11) as Adapter<ReturnItemInput>
        val priceTypeAdapter: Adapter<PriceType> = InputAdapters(12) as Adapter<PriceType>
        val sortOrderAdapter: Adapter<ProductAttributeSortInput> = InputAdapters(13) as Adapter<ProductAttributeSortInput>
        val stockStatusAdapter: Adapter<StockStatus> = InputAdapters(14) as Adapter<StockStatus>
        val cartEmailAdapter: Adapter<SetGuestEmailOnCartInput> = InputAdapters(15) as Adapter<SetGuestEmailOnCartInput>
        val shippingMethodAdapter: Adapter<ShippingMethodInput> = InputAdapters(16) as Adapter<ShippingMethodInput>
        val dataWrapperAdapter: Adapter<SimpleProductCartItemInput> = InputAdapters(17) as Adapter<SimpleProductCartItemInput>
        val sortDirectionAdapter: Adapter<SortDirection> = InputAdapters(18) as Adapter<SortDirection>
        /**
         * Kind 19 is not listed in either when, so it is handled by the else branches.
         */
        val targetKindAdapter: Adapter<TargetKind> = InputAdapters(19) as Adapter<TargetKind>
    }

    /**
     * Dispatches on kind and casts value to that kind's input type. It then writes each field name
     * followed by its value, in the fixed order listed, using Apollo's built-in adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (kind) {
            0 -> {
                val v = value as AmRmaCustomFieldInput
                // Both fields are required, so they are written unconditionally with the
                // non-optional StringAdapter.
                writer.name("key"); StringAdapter.toJson(writer, customScalarAdapters, v.key)
                writer.name("value"); StringAdapter.toJson(writer, customScalarAdapters, v.value)
            }
            1 -> {
                val v = value as AmwrapInput
                // A field is emitted only when it is Optional.Present, so Absent leaves the key
                // out entirely rather than sending null. Present(null) still writes the key with a
                // JSON null through NullableAnyAdapter.
                if (v.card_id is OptionalPresent) { writer.name("card_id"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.card_id) }
                if (v.existing_wrap_id is OptionalPresent) { writer.name("existing_wrap_id"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.existing_wrap_id) }
                if (v.finish is OptionalPresent) { writer.name("finish"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.finish) }
                if (v.gift_message is OptionalPresent) { writer.name("gift_message"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.gift_message) }
                if (v.is_receipt_hidden is OptionalPresent) { writer.name("is_receipt_hidden"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.is_receipt_hidden) }
                if (v.wrap_id is OptionalPresent) { writer.name("wrap_id"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.wrap_id) }
            }
            2 -> {
                val v = value as CartItemInput
                // Read the chain inside-out: ObjectAdapter wraps each option in braces, the option
                // may be null, the options form a list, the list may be null, and the whole value
                // is Optional. For example, Present(listOf(x, null)) writes [{...}, null].
                if (v.entered_options is OptionalPresent) { writer.name("entered_options"); ObjectAdapter(enteredOptionAdapter, false).nullable().list().nullable().optional().toJson(writer, customScalarAdapters, v.entered_options) }
                if (v.parent_sku is OptionalPresent) { writer.name("parent_sku"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.parent_sku) }
                // quantity and sku are required and always written, with quantity encoded as a
                // double.
                writer.name("quantity"); DoubleAdapter.toJson(writer, customScalarAdapters, v.quantity)
                // Unlike entered_options, these list elements go through NullableAnyAdapter, so
                // each is written as whatever runtime value it holds rather than as an object.
                if (v.selected_options is OptionalPresent) { writer.name("selected_options"); NullableAnyAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, v.selected_options) }
                writer.name("sku"); StringAdapter.toJson(writer, customScalarAdapters, v.sku)
            }
            3 -> {
                val v = value as CartItemUpdateInput
                // This field uses StringAdapter without nullable, so a Present value here is
                // expected to hold a non-null string.
                if (v.cart_item_id is OptionalPresent) { writer.name("cart_item_id"); StringAdapter.optional().toJson(writer, customScalarAdapters, v.cart_item_id) }
                if (v.cart_item_uid is OptionalPresent) { writer.name("cart_item_uid"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.cart_item_uid) }
                if (v.customizable_options is OptionalPresent) { writer.name("customizable_options"); ObjectAdapter(customAttributeAdapter, false).nullable().list().nullable().optional().toJson(writer, customScalarAdapters, v.customizable_options) }
                // gift_message is a single nullable object, not a list, so only nullable and
                // optional wrap the ObjectAdapter.
                if (v.gift_message is OptionalPresent) { writer.name("gift_message"); ObjectAdapter(giftMessageAdapter, false).nullable().optional().toJson(writer, customScalarAdapters, v.gift_message) }
                if (v.quantity is OptionalPresent) { writer.name("quantity"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.quantity) }
            }
            // Enum kinds write just the raw string, with no name. The caller must already have
            // written the field name, as kind 13 does through sortDirectionAdapter.
            4 -> { val v = value as CountryCode; writer.value(v.rawValue) }
            5 -> { val v = value as Currency; writer.value(v.rawValue) }
            6 -> {
                val v = value as CustomerAddressRegionInput
                if (v.region is OptionalPresent) { writer.name("region"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.region) }
                if (v.region_code is OptionalPresent) { writer.name("region_code"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.region_code) }
                // region_id is the only region field typed as a string; the other two are written
                // as untyped values.
                if (v.region_id is OptionalPresent) { writer.name("region_id"); StringAdapter.optional().toJson(writer, customScalarAdapters, v.region_id) }
            }
            7 -> {
                val v = value as CustomizableOptionInput
                if (v.id is OptionalPresent) { writer.name("id"); StringAdapter.optional().toJson(writer, customScalarAdapters, v.id) }
                if (v.uid is OptionalPresent) { writer.name("uid"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.uid) }
                // value_string is required, so it is written even when neither id nor uid is
                // present.
                writer.name("value_string"); StringAdapter.toJson(writer, customScalarAdapters, v.value_string)
            }
            8 -> { throw ClassCastException() }
            9 -> { throw ClassCastException() }
            10 -> {
                val v = value as ItemQtyInput
                if (v.itemId is OptionalPresent) { writer.name("itemId"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.itemId) }
                if (v.quantity is OptionalPresent) { writer.name("quantity"); NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, v.quantity) }
            }
            11 -> {
                val v = value as ReturnItemInput
                // All six fields are required and written with AnyAdapter, which serializes
                // whatever runtime value it gets. Two JSON keys differ from their property names:
                // orderItemId becomes order_item_id and returnValue becomes return.
                writer.name("condition"); AnyAdapter.toJson(writer, customScalarAdapters, v.condition)
                writer.name("order_item_id"); AnyAdapter.toJson(writer, customScalarAdapters, v.orderItemId)
                writer.name("qty"); AnyAdapter.toJson(writer, customScalarAdapters, v.qty)
                writer.name("reason"); AnyAdapter.toJson(writer, customScalarAdapters, v.reason)
                writer.name("resolution"); AnyAdapter.toJson(writer, customScalarAdapters, v.resolution)
                writer.name("return"); AnyAdapter.toJson(writer, customScalarAdapters, v.returnValue)
            }
            12 -> { val v = value as PriceType; writer.value(v.rawValue) }
            13 -> {
                val v = value as ProductAttributeSortInput
                // Each sort field reuses the kind-18 instance. A present direction therefore
                // becomes its raw string, and Present(null) becomes a JSON null.
                if (v.name is OptionalPresent) { writer.name("name"); sortDirectionAdapter.nullable().optional().toJson(writer, customScalarAdapters, v.name) }
                if (v.newest is OptionalPresent) { writer.name("newest"); sortDirectionAdapter.nullable().optional().toJson(writer, customScalarAdapters, v.newest) }
                if (v.position is OptionalPresent) { writer.name("position"); sortDirectionAdapter.nullable().optional().toJson(writer, customScalarAdapters, v.position) }
                if (v.price is OptionalPresent) { writer.name("price"); sortDirectionAdapter.nullable().optional().toJson(writer, customScalarAdapters, v.price) }
                if (v.relevance is OptionalPresent) { writer.name("relevance"); sortDirectionAdapter.nullable().optional().toJson(writer, customScalarAdapters, v.relevance) }
            }
            14 -> { val v = value as StockStatus; writer.value(v.rawValue) }
            15 -> {
                val v = value as SetGuestEmailOnCartInput
                // Both the cart id and the email are required and always written as strings.
                writer.name("cart_id"); StringAdapter.toJson(writer, customScalarAdapters, v.cart_id)
                writer.name("email"); StringAdapter.toJson(writer, customScalarAdapters, v.email)
            }
            16 -> {
                val v = value as ShippingMethodInput
                // Both codes are required, so a shipping method is always sent as a carrier and
                // method pair.
                writer.name("carrier_code"); StringAdapter.toJson(writer, customScalarAdapters, v.carrier_code)
                writer.name("method_code"); StringAdapter.toJson(writer, customScalarAdapters, v.method_code)
            }
            17 -> {
                val v = value as SimpleProductCartItemInput
                if (v.customizable_options is OptionalPresent) { writer.name("customizable_options"); ObjectAdapter(customAttributeAdapter, false).nullable().list().nullable().optional().toJson(writer, customScalarAdapters, v.customizable_options) }
                // customizable_options is optional, but data is not, so the data key is always
                // written after it.
                writer.name("data")
                // The cart item is written as a nested object
                writer.beginObject()
                // Kind 2 writes only fields and data is not wrapped in ObjectAdapter. Without the
                // surrounding beginObject and endObject, the cart item's keys would follow the
                // data name with no object to hold them.
                addItemAdapter.toJson(writer, customScalarAdapters, v.data)
                writer.endObject()
            }
            // Kind 18 is also the adapter that kind 13 nests for each sort field.
            18 -> { val v = value as SortDirection; writer.value(v.rawValue) }
            else -> { val v = value as TargetKind; writer.value(v.rawValue) }
        }
    }

    /**
     * Only enum kinds can be read. The raw string is compared with each entry's rawValue, and a
     * string that no entry carries becomes UNKNOWN__ instead of failing, so an unrecognised
     * currency code decodes to Currency.UNKNOWN__. If nextString returns null, the !! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (kind) {
            4 -> { val rawValue = reader.nextString()!!; CountryCode.entries.find { it.rawValue == rawValue } ?: CountryCode.UNKNOWN__ }
            5 -> { val rawValue = reader.nextString()!!; Currency.entries.find { it.rawValue == rawValue } ?: Currency.UNKNOWN__ }
            12 -> { val rawValue = reader.nextString()!!; PriceType.entries.find { it.rawValue == rawValue } ?: PriceType.UNKNOWN__ }
            14 -> { val rawValue = reader.nextString()!!; StockStatus.entries.find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__ }
            18 -> { val rawValue = reader.nextString()!!; SortDirection.entries.find { it.rawValue == rawValue } ?: SortDirection.UNKNOWN__ }
            // These kinds are input objects, which are only sent and never parsed. Reading one
            // throws IllegalStateException through error.
            0, 1, 2, 3, 6, 7, 8, 9, 10, 11, 13, 15, 16, 17 -> error("Input type used in output position")
            else -> { val rawValue = reader.nextString()!!; TargetKind.entries.find { it.rawValue == rawValue } ?: TargetKind.UNKNOWN__ }
        }
    }
}
