/*
 * Converts CheckoutProductModel to and from a kotlinx.serialization format as a 23-element
 * structure. The descriptor fixes each element's name, index and optionality, and only id and
 * productId are optional. deserialize loops over the indices the decoder reports, keeps each value
 * in a local and sets bit 1 shl index in a mask. It then passes the mask and the values to the
 * model's seen0 constructor, which raises the missing-field error. serialize writes elements in
 * index order, skipping a null id or productId unless the format asks for defaults.
 * childSerializers reports every element serializer, taking the enum and list ones from
 * CheckoutProductModel.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.checkout.model

import app.model.ShippingMethod
import app.model.StockStatus
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CheckoutProductModelSerializer : GeneratedSerializer<CheckoutProductModel> {
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor("com.dralavel.cart.domain.model.CheckoutProductModel", CheckoutProductModelSerializer, 23) {
            init {
                // true marks id and productId optional, which matches the model's required mask
                // 0x7ffffc leaving bits 0 and 1 clear.
                addElement("id", true)
                addElement("productId", true)
                // The remaining elements are not optional, so each must appear in the input even
                // when its value is null.
                addElement("sku", false)
                addElement("urlKey", false)
                addElement("name", false)
                addElement("price", false)
                addElement("wasPrice", false)
                addElement("discountPercentage", false)
                addElement("image", false)
                addElement("deliveryType", false)
                addElement("count", false)
                addElement("apiCount", false)
                addElement("deliveryFee", false)
                addElement("deliveryWithin", false)
                addElement("stockStatus", false)
                addElement("extendedWarranty", false)
                addElement("installation", false)
                addElement("selectedVariantLabel", false)
                addElement("isGiftWrapAdded", false)
                addElement("isAvailableForWrapping", false)
                addElement("wrapId", false)
                addElement("storesAvailable", false)
                addElement("storePickupEnable", false)
            }
        }

    override fun deserialize(decoder: Decoder): CheckoutProductModel {
        val desc = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // This is the companion's shared array, mostly nulls; only slots 9, 14 and 17 are read
        // below, and those are the filled ones.
        val cachedChildSerializers: Array<KSerializer<Any?>> = CheckoutProductModel.childSerializers as Array<KSerializer<Any?>>
        var index: Int = 0
        var bitMask0: Int = 0
        // Every local starts null. One the input never names stays null with its bit clear, so the
        // constructor can tell an absent element from an explicit null.
        var id: String? = null
        var productId: String? = null
        var sku: String? = null
        var urlKey: String? = null
        var name: String? = null
        var price: Double? = null
        var wasPrice: Double? = null
        var discountPercentage: Double? = null
        var image: String? = null
        var deliveryType: ShippingMethod? = null
        var count: Int? = null
        var apiCount: Int? = null
        var deliveryFee: String? = null
        var deliveryWithin: String? = null
        var stockStatus: StockStatus? = null
        var extendedWarranty: String? = null
        var installation: String? = null
        var selectedVariantLabel: List<CheckoutProductLabel>? = null
        var isGiftWrapAdded: Boolean? = null
        var isAvailableForWrapping: Boolean? = null
        var wrapId: String? = null
        var storesAvailable: Boolean? = null
        var storePickupEnable: Boolean? = null
        // The decoder reports elements in the input's own order and ends with DECODE_DONE. Any
        // index outside 0..22 ends decoding with UnknownFieldException.
        index = input.decodeElementIndex(desc)
        while (true) {
            when(index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded again and its later value replaces the earlier one.
                    id = input.decodeNullableSerializableElement(desc, 0, String.serializer(), id)
                    // Each bit is 1 shl index: index 0 sets 1, index 14 sets 16384 and index 22
                    // sets 4194304. The model constructor checks exactly this layout.
                    bitMask0 = bitMask0 or 1
                    index = input.decodeElementIndex(desc)
                }
                1 -> {
                    productId = input.decodeNullableSerializableElement(desc, 1, String.serializer(), productId)
                    bitMask0 = bitMask0 or 2
                    index = input.decodeElementIndex(desc)
                }
                2 -> {
                    sku = input.decodeNullableSerializableElement(desc, 2, String.serializer(), sku)
                    bitMask0 = bitMask0 or 4
                    index = input.decodeElementIndex(desc)
                }
                3 -> {
                    urlKey = input.decodeNullableSerializableElement(desc, 3, String.serializer(), urlKey)
                    bitMask0 = bitMask0 or 8
                    index = input.decodeElementIndex(desc)
                }
                4 -> {
                    name = input.decodeNullableSerializableElement(desc, 4, String.serializer(), name)
                    bitMask0 = bitMask0 or 16
                    index = input.decodeElementIndex(desc)
                }
                5 -> {
                    price = input.decodeNullableSerializableElement(desc, 5, Double.serializer(), price)
                    bitMask0 = bitMask0 or 32
                    index = input.decodeElementIndex(desc)
                }
                6 -> {
                    wasPrice = input.decodeNullableSerializableElement(desc, 6, Double.serializer(), wasPrice)
                    bitMask0 = bitMask0 or 64
                    index = input.decodeElementIndex(desc)
                }
                7 -> {
                    discountPercentage = input.decodeNullableSerializableElement(desc, 7, Double.serializer(), discountPercentage)
                    bitMask0 = bitMask0 or 128
                    index = input.decodeElementIndex(desc)
                }
                8 -> {
                    image = input.decodeNullableSerializableElement(desc, 8, String.serializer(), image)
                    bitMask0 = bitMask0 or 256
                    index = input.decodeElementIndex(desc)
                }
                9 -> {
                    // deliveryType goes through the ShippingMethod enum serializer in slot 9,
                    // wrapped as nullable; the casts only adapt the generic types.
                    deliveryType = input.decodeNullableSerializableElement(desc, 9, cachedChildSerializers[9] as KSerializer<Any?>, deliveryType as ShippingMethod?) as ShippingMethod?
                    bitMask0 = bitMask0 or 512
                    index = input.decodeElementIndex(desc)
                }
                10 -> {
                    count = input.decodeNullableSerializableElement(desc, 10, Int.serializer(), count as Int?)
                    bitMask0 = bitMask0 or 1024
                    index = input.decodeElementIndex(desc)
                }
                11 -> {
                    apiCount = input.decodeNullableSerializableElement(desc, 11, Int.serializer(), apiCount as Int?)
                    bitMask0 = bitMask0 or 2048
                    index = input.decodeElementIndex(desc)
                }
                12 -> {
                    deliveryFee = input.decodeNullableSerializableElement(desc, 12, String.serializer(), deliveryFee)
                    bitMask0 = bitMask0 or 4096
                    index = input.decodeElementIndex(desc)
                }
                13 -> {
                    deliveryWithin = input.decodeNullableSerializableElement(desc, 13, String.serializer(), deliveryWithin)
                    bitMask0 = bitMask0 or 8192
                    index = input.decodeElementIndex(desc)
                }
                14 -> {
                    // stockStatus is the only element read with decodeSerializableElement and a
                    // non-nullable serializer; every other element uses the nullable variant.
                    stockStatus = input.decodeSerializableElement(desc, 14, cachedChildSerializers[14] as KSerializer<Any?>, stockStatus as StockStatus?) as StockStatus?
                    bitMask0 = bitMask0 or 16384
                    index = input.decodeElementIndex(desc)
                }
                15 -> {
                    extendedWarranty = input.decodeNullableSerializableElement(desc, 15, String.serializer(), extendedWarranty)
                    bitMask0 = bitMask0 or 32768
                    index = input.decodeElementIndex(desc)
                }
                16 -> {
                    installation = input.decodeNullableSerializableElement(desc, 16, String.serializer(), installation)
                    bitMask0 = bitMask0 or 65536
                    index = input.decodeElementIndex(desc)
                }
                17 -> {
                    // The list serializer in slot 17 decodes each entry with
                    // CheckoutProductLabelSerializer, so a label missing title or value makes the
                    // whole decode fail.
                    selectedVariantLabel = input.decodeNullableSerializableElement(desc, 17, cachedChildSerializers[17] as KSerializer<Any?>, selectedVariantLabel as List<CheckoutProductLabel>?) as List<CheckoutProductLabel>?
                    bitMask0 = bitMask0 or 131072
                    index = input.decodeElementIndex(desc)
                }
                18 -> {
                    isGiftWrapAdded = input.decodeNullableSerializableElement(desc, 18, Boolean.serializer(), isGiftWrapAdded as Boolean?)
                    bitMask0 = bitMask0 or 262144
                    index = input.decodeElementIndex(desc)
                }
                19 -> {
                    isAvailableForWrapping = input.decodeNullableSerializableElement(desc, 19, Boolean.serializer(), isAvailableForWrapping as Boolean?)
                    bitMask0 = bitMask0 or 524288
                    index = input.decodeElementIndex(desc)
                }
                20 -> {
                    wrapId = input.decodeNullableSerializableElement(desc, 20, String.serializer(), wrapId)
                    bitMask0 = bitMask0 or 1048576
                    index = input.decodeElementIndex(desc)
                }
                21 -> {
                    storesAvailable = input.decodeNullableSerializableElement(desc, 21, Boolean.serializer(), storesAvailable as Boolean?)
                    bitMask0 = bitMask0 or 2097152
                    index = input.decodeElementIndex(desc)
                }
                22 -> {
                    storePickupEnable = input.decodeNullableSerializableElement(desc, 22, Boolean.serializer(), storePickupEnable as Boolean?)
                    bitMask0 = bitMask0 or 4194304
                    index = input.decodeElementIndex(desc)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the constructor runs, so a missing-field error comes only
        // after all of this object's input has been consumed.
        input.endStructure(desc)
        // Example: input holding every key except id gives bitMask0 = 0x7ffffe. That passes the
        // required check, and the constructor sets id to null because bit 0 is clear.
        return CheckoutProductModel(bitMask0, id, productId, sku, urlKey, name, price, wasPrice, discountPercentage, image, deliveryType, count, apiCount, deliveryFee, deliveryWithin, stockStatus, extendedWarranty, installation, selectedVariantLabel, isGiftWrapAdded, isAvailableForWrapping, wrapId, storesAvailable, storePickupEnable)
    }

    override fun serialize(encoder: Encoder, obj: CheckoutProductModel) {
        val desc = this.descriptor
        val cachedChildSerializers: Array<KSerializer<Any?>> = CheckoutProductModel.childSerializers as Array<KSerializer<Any?>>
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // id is written only when it is non-null or the format asks for default values. An omitted
        // id decodes back to null because its bit stays clear, so the round trip preserves it.
        if (output.shouldEncodeElementDefault(desc, 0) || obj.id != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), obj.id)
        }
        // productId follows the same rule as id, for the same reason.
        if (output.shouldEncodeElementDefault(desc, 1) || obj.productId != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), obj.productId)
        }
        // Every other element is written even when null, because decoding requires it to be
        // present for the mask check to pass.
        output.encodeNullableSerializableElement(desc, 2, String.serializer(), obj.sku)
        output.encodeNullableSerializableElement(desc, 3, String.serializer(), obj.urlKey)
        output.encodeNullableSerializableElement(desc, 4, String.serializer(), obj.name)
        output.encodeNullableSerializableElement(desc, 5, Double.serializer(), obj.price)
        output.encodeNullableSerializableElement(desc, 6, Double.serializer(), obj.wasPrice)
        output.encodeNullableSerializableElement(desc, 7, Double.serializer(), obj.discountPercentage)
        output.encodeNullableSerializableElement(desc, 8, String.serializer(), obj.image)
        output.encodeNullableSerializableElement(desc, 9, cachedChildSerializers[9] as KSerializer<Any?>, obj.deliveryType as ShippingMethod?)
        output.encodeNullableSerializableElement(desc, 10, Int.serializer(), obj.count)
        output.encodeNullableSerializableElement(desc, 11, Int.serializer(), obj.apiCount)
        output.encodeNullableSerializableElement(desc, 12, String.serializer(), obj.deliveryFee)
        output.encodeNullableSerializableElement(desc, 13, String.serializer(), obj.deliveryWithin)
        // Written without a nullable wrapper, matching how deserialize reads it and how
        // childSerializers reports it.
        output.encodeSerializableElement(desc, 14, cachedChildSerializers[14], obj.stockStatus as StockStatus)
        output.encodeNullableSerializableElement(desc, 15, String.serializer(), obj.extendedWarranty)
        output.encodeNullableSerializableElement(desc, 16, String.serializer(), obj.installation)
        // A null list is written as null rather than as an empty list; each entry is written
        // through CheckoutProductLabelSerializer.
        output.encodeNullableSerializableElement(desc, 17, cachedChildSerializers[17] as KSerializer<Any?>, obj.selectedVariantLabel as List<CheckoutProductLabel>?)
        output.encodeNullableSerializableElement(desc, 18, Boolean.serializer(), obj.isGiftWrapAdded)
        output.encodeNullableSerializableElement(desc, 19, Boolean.serializer(), obj.isAvailableForWrapping)
        output.encodeNullableSerializableElement(desc, 20, String.serializer(), obj.wrapId)
        output.encodeNullableSerializableElement(desc, 21, Boolean.serializer(), obj.storesAvailable)
        output.encodeNullableSerializableElement(desc, 22, Boolean.serializer(), obj.storePickupEnable)
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The cast is unchecked over an array that is mostly nulls; only indices 9, 14 and 17 are
        // read, and those are filled.
        val cachedChildSerializers: Array<KSerializer<Any>> = CheckoutProductModel.childSerializers as Array<KSerializer<Any>>
        // The order must match the descriptor's indices. Every element is wrapped as nullable
        // except index 14, stockStatus, which matches its non-nullable decode and encode.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Double.serializer().nullable, Double.serializer().nullable, Double.serializer().nullable, String.serializer().nullable, cachedChildSerializers[9].nullable, Int.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, cachedChildSerializers[14], String.serializer().nullable, String.serializer().nullable, cachedChildSerializers[17].nullable, Boolean.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable) as Array<KSerializer<*>>
    }
}
