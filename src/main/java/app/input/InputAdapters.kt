package app.input

import app.network.adapter.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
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
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.OptionalPresent
import app.network.request.ResponseAdapter

/**
 * One adapter class serves twenty types, chosen by kind. The same kind numbers drive both the
 * write and read dispatch, so renumbering a kind means changing the companion constructor and both
 * when blocks together.
 */
class InputAdapters(val kind: Int) : ResponseAdapter<Any> {
    companion object {
        /**
         * These casts are unchecked. Each declared type must match the type that write casts to
         * for the same kind, or the mismatch only surfaces as a ClassCastException on the first
         * write.
         */
        val keyValueAdapter: ResponseAdapter<AmRmaCustomFieldInput> = InputAdapters(0) as ResponseAdapter<AmRmaCustomFieldInput>
        val giftWrappingAdapter: ResponseAdapter<AmwrapInput> = InputAdapters(1) as ResponseAdapter<AmwrapInput>
        val addItemAdapter: ResponseAdapter<CartItemInput> = InputAdapters(2) as ResponseAdapter<CartItemInput>
        val cartItemUpdateAdapter: ResponseAdapter<CartItemUpdateInput> = InputAdapters(3) as ResponseAdapter<CartItemUpdateInput>
        val countryCodeAdapter: ResponseAdapter<CountryCode> = InputAdapters(4) as ResponseAdapter<CountryCode>
        val currencyAdapter: ResponseAdapter<Currency> = InputAdapters(5) as ResponseAdapter<Currency>
        val regionAdapter: ResponseAdapter<CustomerAddressRegionInput> = InputAdapters(6) as ResponseAdapter<CustomerAddressRegionInput>
        val customAttributeAdapter: ResponseAdapter<CustomizableOptionInput> = InputAdapters(7) as ResponseAdapter<CustomizableOptionInput>
        val enteredOptionAdapter: ResponseAdapter<Any> = InputAdapters(8)
        val giftMessageAdapter: ResponseAdapter<Any> = InputAdapters(9)
        val itemQuantityAdapter: ResponseAdapter<ItemQtyInput> = InputAdapters(10) as ResponseAdapter<ItemQtyInput>
        val returnItemAdapter: ResponseAdapter<ReturnItemInput> = InputAdapters(11) as ResponseAdapter<ReturnItemInput>
        val priceTypeAdapter: ResponseAdapter<PriceType> = InputAdapters(12) as ResponseAdapter<PriceType>
        val sortOrderAdapter: ResponseAdapter<ProductAttributeSortInput> = InputAdapters(13) as ResponseAdapter<ProductAttributeSortInput>
        val stockStatusAdapter: ResponseAdapter<StockStatus> = InputAdapters(14) as ResponseAdapter<StockStatus>
        val cartEmailAdapter: ResponseAdapter<SetGuestEmailOnCartInput> = InputAdapters(15) as ResponseAdapter<SetGuestEmailOnCartInput>
        val shippingMethodAdapter: ResponseAdapter<ShippingMethodInput> = InputAdapters(16) as ResponseAdapter<ShippingMethodInput>
        val dataWrapperAdapter: ResponseAdapter<SimpleProductCartItemInput> = InputAdapters(17) as ResponseAdapter<SimpleProductCartItemInput>
        val sortDirectionAdapter: ResponseAdapter<SortDirection> = InputAdapters(18) as ResponseAdapter<SortDirection>
        val targetKindAdapter: ResponseAdapter<TargetKind> = InputAdapters(19) as ResponseAdapter<TargetKind>
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        when (kind) {
            0 -> {
                val v = value as AmRmaCustomFieldInput
                writer.name("key"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.key)
                writer.name("value"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.value)
            }
            1 -> {
                val v = value as AmwrapInput
                // A field that is not OptionalPresent is left out of the JSON entirely, which is
                // distinct from sending an explicit null. The name and the value sit inside one
                // guard so that a key is never written without its value.
                if (v.cardId is OptionalPresent) { writer.name("card_id"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.cardId) }
                if (v.existingWrapId is OptionalPresent) { writer.name("existing_wrap_id"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.existingWrapId) }
                if (v.finish is OptionalPresent) { writer.name("finish"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.finish) }
                if (v.giftMessage is OptionalPresent) { writer.name("gift_message"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.giftMessage) }
                if (v.isReceiptHidden is OptionalPresent) { writer.name("is_receipt_hidden"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.isReceiptHidden) }
                if (v.wrapId is OptionalPresent) { writer.name("wrap_id"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.wrapId) }
            }
            2 -> {
                val v = value as CartItemInput
                // Three levels are kept apart here: an absent field is omitted, a present null
                // list is written as null, and null entries inside the list are written as nulls.
                if (v.enteredOptions is OptionalPresent) { writer.name("entered_options"); Adapters.optional(Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(enteredOptionAdapter, false))))).write(writer, customScalarAdapters, v.enteredOptions) }
                if (v.parentSku is OptionalPresent) { writer.name("parent_sku"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.parentSku) }
                // Quantity and sku are not Optional, so they are always written, even when the
                // other fields are absent.
                writer.name("quantity"); Adapters.intAdapter.write(writer, customScalarAdapters, v.quantity)
                if (v.selectedOptions is OptionalPresent) { writer.name("selected_options"); Adapters.optional(Adapters.nullable(Adapters.list(Adapters.valueAdapter))).write(writer, customScalarAdapters, v.selectedOptions) }
                writer.name("sku"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.sku)
            }
            3 -> {
                val v = value as CartItemUpdateInput
                if (v.cartItemId is OptionalPresent) { writer.name("cart_item_id"); Adapters.optional(Adapters.idAdapter).write(writer, customScalarAdapters, v.cartItemId) }
                if (v.cartItemUid is OptionalPresent) { writer.name("cart_item_uid"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.cartItemUid) }
                if (v.customizableOptions is OptionalPresent) { writer.name("customizable_options"); Adapters.optional(Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(customAttributeAdapter, false))))).write(writer, customScalarAdapters, v.customizableOptions) }
                if (v.giftMessage is OptionalPresent) { writer.name("gift_message"); Adapters.optional(Adapters.nullable(NullableAdapter(giftMessageAdapter, false))).write(writer, customScalarAdapters, v.giftMessage) }
                if (v.quantity is OptionalPresent) { writer.name("quantity"); Adapters.optional(Adapters.quantityAdapter).write(writer, customScalarAdapters, v.quantity) }
            }
            // Enum kinds write a bare JSON string, their rawValue, with no name and no object
            // around it.
            4 -> { val v = value as CountryCode; writer.value(v.rawValue) }
            5 -> { val v = value as Currency; writer.value(v.rawValue) }
            6 -> {
                val v = value as CustomerAddressRegionInput
                if (v.region is OptionalPresent) { writer.name("region"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.region) }
                if (v.regionCode is OptionalPresent) { writer.name("region_code"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.regionCode) }
                if (v.regionId is OptionalPresent) { writer.name("region_id"); Adapters.optional(Adapters.idAdapter).write(writer, customScalarAdapters, v.regionId) }
            }
            7 -> {
                val v = value as CustomizableOptionInput
                // The property optionId goes out under the key "id", so renaming either one
                // changes the wire format.
                if (v.optionId is OptionalPresent) { writer.name("id"); Adapters.optional(Adapters.idAdapter).write(writer, customScalarAdapters, v.optionId) }
                if (v.uid is OptionalPresent) { writer.name("uid"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.uid) }
                writer.name("value_string"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.valueString)
            }
            8 -> { throw ClassCastException() }
            9 -> { throw ClassCastException() }
            10 -> {
                val v = value as ItemQtyInput
                if (v.itemId is OptionalPresent) { writer.name("itemId"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.itemId) }
                if (v.quantity is OptionalPresent) { writer.name("quantity"); Adapters.optional(Adapters.valueAdapter).write(writer, customScalarAdapters, v.quantity) }
            }
            11 -> {
                val v = value as ReturnItemInput
                writer.name("condition"); Adapters.nonNullAdapter.write(writer, customScalarAdapters, v.condition)
                writer.name("order_item_id"); Adapters.nonNullAdapter.write(writer, customScalarAdapters, v.orderItemId)
                writer.name("qty"); Adapters.nonNullAdapter.write(writer, customScalarAdapters, v.qty)
                writer.name("reason"); Adapters.nonNullAdapter.write(writer, customScalarAdapters, v.reason)
                writer.name("resolution"); Adapters.nonNullAdapter.write(writer, customScalarAdapters, v.resolution)
                // The key is "return" but the property is returnValue, because return is a Kotlin
                // keyword. The key string must stay as it is for the wire format.
                writer.name("return"); Adapters.nonNullAdapter.write(writer, customScalarAdapters, v.returnValue)
            }
            12 -> { val v = value as PriceType; writer.value(v.rawValue) }
            13 -> {
                val v = value as ProductAttributeSortInput
                // Each sort key takes a nullable direction, so an explicit null can be sent
                // separately from leaving the key out.
                if (v.name is OptionalPresent) { writer.name("name"); Adapters.optional(Adapters.nullable(sortDirectionAdapter)).write(writer, customScalarAdapters, v.name) }
                if (v.newest is OptionalPresent) { writer.name("newest"); Adapters.optional(Adapters.nullable(sortDirectionAdapter)).write(writer, customScalarAdapters, v.newest) }
                if (v.position is OptionalPresent) { writer.name("position"); Adapters.optional(Adapters.nullable(sortDirectionAdapter)).write(writer, customScalarAdapters, v.position) }
                if (v.price is OptionalPresent) { writer.name("price"); Adapters.optional(Adapters.nullable(sortDirectionAdapter)).write(writer, customScalarAdapters, v.price) }
                if (v.relevance is OptionalPresent) { writer.name("relevance"); Adapters.optional(Adapters.nullable(sortDirectionAdapter)).write(writer, customScalarAdapters, v.relevance) }
            }
            14 -> { val v = value as StockStatus; writer.value(v.rawValue) }
            15 -> {
                val v = value as SetGuestEmailOnCartInput
                writer.name("cart_id"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.cartId)
                writer.name("email"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.email)
            }
            16 -> {
                val v = value as ShippingMethodInput
                writer.name("carrier_code"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.carrierCode)
                writer.name("method_code"); Adapters.stringAdapter.write(writer, customScalarAdapters, v.methodCode)
            }
            17 -> {
                val v = value as SimpleProductCartItemInput
                if (v.customizableOptions is OptionalPresent) { writer.name("customizable_options"); Adapters.optional(Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(customAttributeAdapter, false))))).write(writer, customScalarAdapters, v.customizableOptions) }
                writer.name("data")
                // The cart item is written as a nested object
                writer.beginObject()
                // Kind 2 writes only name/value pairs and never opens or closes an object, so the
                // braces around this call are what keep the cart item's fields from merging into
                // the outer object.
                addItemAdapter.write(writer, customScalarAdapters, v.data)
                writer.endObject()
            }
            18 -> { val v = value as SortDirection; writer.value(v.rawValue) }
            else -> { val v = value as TargetKind; writer.value(v.rawValue) }
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: ExecutionContext): Any {
        return when (kind) {
            // A string that matches no entry maps to UNKNOWN__ instead of throwing, so new server
            // values still decode. A JSON null fails at the !! with a NullPointerException.
            4 -> { val rawValue = reader.nextString()!!; CountryCode.entries.find { it.rawValue == rawValue } ?: CountryCode.UNKNOWN__ }
            5 -> { val rawValue = reader.nextString()!!; Currency.entries.find { it.rawValue == rawValue } ?: Currency.UNKNOWN__ }
            12 -> { val rawValue = reader.nextString()!!; PriceType.entries.find { it.rawValue == rawValue } ?: PriceType.UNKNOWN__ }
            14 -> { val rawValue = reader.nextString()!!; StockStatus.entries.find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__ }
            18 -> { val rawValue = reader.nextString()!!; SortDirection.entries.find { it.rawValue == rawValue } ?: SortDirection.UNKNOWN__ }
            // Input kinds are only ever written, so reading one is an error. A new input kind must
            // be added to this list, or read falls through to the TargetKind branch and decodes a
            // string instead of failing.
            0, 1, 2, 3, 6, 7, 8, 9, 10, 11, 13, 15, 16, 17 -> error("Input type used in output position")
            else -> { val rawValue = reader.nextString()!!; TargetKind.entries.find { it.rawValue == rawValue } ?: TargetKind.UNKNOWN__ }
        }
    }
}
