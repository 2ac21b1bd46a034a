/*
 * Maps ProductModel to and from a 25-element structure, with one descriptor index per property in
 * a fixed order. Serialize always writes the nine required elements. It writes each optional one
 * only when the format asks for defaults or the value differs from the fallback this file gives
 * it. Deserialize reads elements in any order into locals and records each seen index as a bit in
 * bitMask0. It rejects input that lacks a required element and substitutes the same fallbacks for
 * absent optional ones. The fallbacks appear both in the serialize conditions and in the final
 * constructor call, and must be changed together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

object ProductModelSerializer : GeneratedSerializer<ProductModel> {
    /**
     * true flags an element as optional. The nine false ones are id, name, price, isFavorite,
     * shareUrl, rating, reviewCount, extendedWarrantyList and installationList. They are required,
     * and their indices 0, 3, 5, 7, 11, 12, 13, 20 and 21 give the 0x3038A9 mask used in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.shared.model.ProductModel", this, 25).also { descriptor ->
        descriptor.addElement("id", false)
        descriptor.addElement("sku", true)
        descriptor.addElement("image", true)
        descriptor.addElement("name", false)
        descriptor.addElement("currency", true)
        descriptor.addElement("price", false)
        descriptor.addElement("wasPrice", true)
        descriptor.addElement("isFavorite", false)
        descriptor.addElement("isSelectCompare", true)
        descriptor.addElement("freeDeliveryDate", true)
        descriptor.addElement("urlKey", true)
        descriptor.addElement("shareUrl", false)
        descriptor.addElement("rating", false)
        descriptor.addElement("reviewCount", false)
        descriptor.addElement("isConfigurable", true)
        descriptor.addElement("labelType", true)
        descriptor.addElement("deliveryType", true)
        descriptor.addElement("countInCart", true)
        descriptor.addElement("cartItemId", true)
        descriptor.addElement("apiCount", true)
        descriptor.addElement("extendedWarrantyList", false)
        descriptor.addElement("installationList", false)
        descriptor.addElement("wishlistItemId", true)
        descriptor.addElement("hasCustomizable", true)
        descriptor.addElement("stockStatus", true)
    }

    /**
     * Looked up by reified type once, when the object is initialized. Both serializers are then
     * reused for elements 15 and 16 in serialize, childSerializers and deserialize.
     */
    private val labelTypeSerializer: KSerializer<ProductBadge> = serializer()
    private val deliveryTypeSerializer: KSerializer<ShippingMethod> = serializer()
    /**
     * Elements 20 and 21 both encode and decode each list item through ProductLabelCartSerializer.
     */
    private val labelCartListSerializer: KSerializer<List<ProductLabelCart>> = ListSerializer(ProductLabelCartSerializer)
    
    override fun serialize(encoder: Encoder, value: ProductModel) {
        val desc = descriptor
        val dout: CompositeEncoder = encoder.beginStructure(desc)
        dout.encodeStringElement(desc, 0, value.id)
        // Optional elements follow one pattern: each is written when shouldEncodeElementDefault
        // says the format wants defaults, otherwise only when the value differs from its fallback.
        // With defaults off, a null sku is omitted; deserialize then finds no index 1 and restores
        // null.
        if (dout.shouldEncodeElementDefault(desc, 1) || value.sku != null) {
            dout.encodeNullableSerializableElement(desc, 1, String.serializer(), value.sku)
        }
        if (dout.shouldEncodeElementDefault(desc, 2) || value.image != null) {
            dout.encodeNullableSerializableElement(desc, 2, String.serializer(), value.image)
        }
        dout.encodeStringElement(desc, 3, value.name)
        if (dout.shouldEncodeElementDefault(desc, 4) || value.currency != null) {
            dout.encodeNullableSerializableElement(desc, 4, String.serializer(), value.currency)
        }
        dout.encodeDoubleElement(desc, 5, value.price)
        if (dout.shouldEncodeElementDefault(desc, 6) || value.wasPrice != null) {
            dout.encodeNullableSerializableElement(desc, 6, Double.serializer(), value.wasPrice)
        }
        dout.encodeBooleanElement(desc, 7, value.isFavorite)
        // isSelectCompare is a non-null Boolean with fallback false, so true is the only value
        // written when defaults are off.
        if (dout.shouldEncodeElementDefault(desc, 8) || value.isSelectCompare != false) {
            dout.encodeBooleanElement(desc, 8, value.isSelectCompare)
        }
        if (dout.shouldEncodeElementDefault(desc, 9) || value.freeDeliveryDate != null) {
            dout.encodeNullableSerializableElement(desc, 9, String.serializer(), value.freeDeliveryDate)
        }
        if (dout.shouldEncodeElementDefault(desc, 10) || value.urlKey != null) {
            dout.encodeNullableSerializableElement(desc, 10, String.serializer(), value.urlKey)
        }
        // shareUrl is required yet nullable: it is written every time, as an explicit null when
        // the property is null.
        dout.encodeNullableSerializableElement(desc, 11, String.serializer(), value.shareUrl)
        dout.encodeFloatElement(desc, 12, value.rating)
        dout.encodeStringElement(desc, 13, value.reviewCount)
        // isConfigurable is a nullable Boolean compared against false. A null value passes the
        // test and is written as an explicit null, which deserialize keeps rather than turning
        // into false.
        if (dout.shouldEncodeElementDefault(desc, 14) || value.isConfigurable != false) {
            dout.encodeNullableSerializableElement(desc, 14, Boolean.serializer(), value.isConfigurable)
        }
        // labelType and deliveryType use the cached serializers and are omitted when null.
        if (dout.shouldEncodeElementDefault(desc, 15) || value.labelType != null) {
            dout.encodeNullableSerializableElement(desc, 15, labelTypeSerializer, value.labelType)
        }
        if (dout.shouldEncodeElementDefault(desc, 16) || value.deliveryType != null) {
            dout.encodeNullableSerializableElement(desc, 16, deliveryTypeSerializer, value.deliveryType)
        }
        // A zero count is left out; deserialize gives 0 back for the missing index.
        if (dout.shouldEncodeElementDefault(desc, 17) || value.countInCart != 0) {
            dout.encodeIntElement(desc, 17, value.countInCart)
        }
        // The fallback here is -1, not 0, so a cartItemId of 0 is written and -1 is omitted.
        if (dout.shouldEncodeElementDefault(desc, 18) || value.cartItemId != -1) {
            dout.encodeIntElement(desc, 18, value.cartItemId)
        }
        if (dout.shouldEncodeElementDefault(desc, 19) || value.apiCount != 0) {
            // apiCount is nullable with fallback 0: 0 is omitted, while null is written as an
            // explicit null.
            dout.encodeNullableSerializableElement(desc, 19, Int.serializer(), value.apiCount)
        }
        // Both lists are required but nullable, so they are always written, null included.
        dout.encodeNullableSerializableElement(desc, 20, labelCartListSerializer, value.extendedWarrantyList)
        dout.encodeNullableSerializableElement(desc, 21, labelCartListSerializer, value.installationList)
        // Same -1 fallback as cartItemId.
        if (dout.shouldEncodeElementDefault(desc, 22) || value.wishlistItemId != -1) {
            dout.encodeIntElement(desc, 22, value.wishlistItemId)
        }
        if (dout.shouldEncodeElementDefault(desc, 23) || value.hasCustomizable != false) {
            // hasCustomizable follows the isConfigurable rule: null is written, false is omitted.
            dout.encodeNullableSerializableElement(desc, 23, Boolean.serializer(), value.hasCustomizable)
        }
        if (dout.shouldEncodeElementDefault(desc, 24) || value.stockStatus != null) {
            dout.encodeNullableSerializableElement(desc, 24, String.serializer(), value.stockStatus)
        }
        
        dout.endStructure(desc)
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow descriptor indices 0 to 24. .nullable marks the elements that may
        // carry null, matching the encode and decode calls used for each index.
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, Double.serializer(), Double.serializer().nullable, Boolean.serializer(), Boolean.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Float.serializer(), String.serializer(), Boolean.serializer().nullable, labelTypeSerializer.nullable, deliveryTypeSerializer.nullable, Int.serializer(), Int.serializer(), Int.serializer().nullable, labelCartListSerializer.nullable, labelCartListSerializer.nullable, Int.serializer(), Boolean.serializer().nullable, String.serializer().nullable)
    }
    
    /**
     * Each element lands in a local and sets bit 1 shl index in bitMask0; for example, index 19
     * sets 0x80000. The mask then separates elements that were present from required ones that are
     * missing and optional ones that are absent.
     */
    override fun deserialize(decoder: Decoder): ProductModel {
        val desc = descriptor
        var bitMask0 = 0
        
        val dinput: CompositeDecoder = decoder.beginStructure(desc)
        var id: String? = null
        var sku: String? = null
        var image: String? = null
        var name: String? = null
        var currency: String? = null
        // These are placeholders for primitives. Required ones are overwritten or the mask check
        // throws, and optional ones are replaced by fallbacks when their bit is clear, so these
        // starting values never reach the result.
        var price = 0.0
        var wasPrice: Double? = null
        var isFavorite = false
        var isSelectCompare = false
        var freeDeliveryDate: String? = null
        var urlKey: String? = null
        var shareUrl: String? = null
        var rating = 0.0f
        var reviewCount: String? = null
        var isConfigurable: Boolean? = null
        var labelType: ProductBadge? = null
        var deliveryType: ShippingMethod? = null
        var countInCart = 0
        // Starts at 0, but an absent cartItemId becomes -1 in the constructor call below.
        var cartItemId = 0
        var apiCount: Int? = null
        var extendedWarrantyList: List<ProductLabelCart>? = null
        var installationList: List<ProductLabelCart>? = null
        var wishlistItemId = 0
        var hasCustomizable: Boolean? = null
        var stockStatus: String? = null
        
        var done = false
        while (!done) {
            // -1 ends the loop; any index outside 0 to 24 throws UnknownFieldException.
            val idx = dinput.decodeElementIndex(desc)
            when (idx) {
                -1 -> done = true
                0 -> {
                    id = dinput.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    sku = dinput.decodeNullableSerializableElement(desc, 1, String.serializer(), sku)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    image = dinput.decodeNullableSerializableElement(desc, 2, String.serializer(), image)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    name = dinput.decodeStringElement(desc, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    currency = dinput.decodeNullableSerializableElement(desc, 4, String.serializer(), currency)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    price = dinput.decodeDoubleElement(desc, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    wasPrice = dinput.decodeNullableSerializableElement(desc, 6, Double.serializer(), wasPrice)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    isFavorite = dinput.decodeBooleanElement(desc, 7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    isSelectCompare = dinput.decodeBooleanElement(desc, 8)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    freeDeliveryDate = dinput.decodeNullableSerializableElement(desc, 9, String.serializer(), freeDeliveryDate)
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    urlKey = dinput.decodeNullableSerializableElement(desc, 10, String.serializer(), urlKey)
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    // A present null still sets bit 0x800, so an explicit null satisfies the
                    // required shareUrl check.
                    shareUrl = dinput.decodeNullableSerializableElement(desc, 11, String.serializer(), shareUrl)
                    bitMask0 = bitMask0 or 0x800
                }
                12 -> {
                    rating = dinput.decodeFloatElement(desc, 12)
                    bitMask0 = bitMask0 or 0x1000
                }
                13 -> {
                    reviewCount = dinput.decodeStringElement(desc, 13)
                    bitMask0 = bitMask0 or 0x2000
                }
                14 -> {
                    isConfigurable = dinput.decodeNullableSerializableElement(desc, 14, Boolean.serializer(), isConfigurable)
                    bitMask0 = bitMask0 or 0x4000
                }
                15 -> {
                    labelType = dinput.decodeNullableSerializableElement(desc, 15, labelTypeSerializer, labelType)
                    bitMask0 = bitMask0 or 0x8000
                }
                16 -> {
                    deliveryType = dinput.decodeNullableSerializableElement(desc, 16, deliveryTypeSerializer, deliveryType)
                    bitMask0 = bitMask0 or 0x10000
                }
                17 -> {
                    countInCart = dinput.decodeIntElement(desc, 17)
                    bitMask0 = bitMask0 or 0x20000
                }
                18 -> {
                    cartItemId = dinput.decodeIntElement(desc, 18)
                    bitMask0 = bitMask0 or 0x40000
                }
                19 -> {
                    // apiCount ends up null only from an explicit null in the input; absence gives
                    // 0.
                    apiCount = dinput.decodeNullableSerializableElement(desc, 19, Int.serializer(), apiCount)
                    bitMask0 = bitMask0 or 0x80000
                }
                20 -> {
                    extendedWarrantyList = dinput.decodeNullableSerializableElement(desc, 20, labelCartListSerializer, extendedWarrantyList)
                    bitMask0 = bitMask0 or 0x100000
                }
                21 -> {
                    installationList = dinput.decodeNullableSerializableElement(desc, 21, labelCartListSerializer, installationList)
                    bitMask0 = bitMask0 or 0x200000
                }
                22 -> {
                    wishlistItemId = dinput.decodeIntElement(desc, 22)
                    bitMask0 = bitMask0 or 0x400000
                }
                23 -> {
                    hasCustomizable = dinput.decodeNullableSerializableElement(desc, 23, Boolean.serializer(), hasCustomizable)
                    bitMask0 = bitMask0 or 0x800000
                }
                24 -> {
                    stockStatus = dinput.decodeNullableSerializableElement(desc, 24, String.serializer(), stockStatus)
                    // Bit 24, 0x1000000, is the highest one used, so all 25 elements fit in one
                    // Int mask.
                    bitMask0 = bitMask0 or 0x1000000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        
        dinput.endStructure(desc)
        // Bits of the elements the descriptor marks as required.
        if (bitMask0 and 0x3038A9 != 0x3038A9) {
            // Example: input lacking only reviewCount leaves bit 0x2000 clear. The masked value is
            // then 0x3018A9, not 0x3038A9, and the thrown MissingFieldException names reviewCount.
            throwMissingFieldException(bitMask0, 0x3038A9, desc)
        }
        // Every argument is passed by name, so ProductModel's own defaults are never used. id,
        // name and reviewCount were decoded as non-null strings, so their !! only narrows the type
        // after the mask check. Each optional element takes its decoded value when its bit is set
        // and the fallback otherwise; for example, an absent isConfigurable gives false, while an
        // explicit null stays null.
        return ProductModel(
            id = id!!,
            sku = if (bitMask0 and 0x2 == 0) null else sku,
            image = if (bitMask0 and 0x4 == 0) null else image,
            name = name!!,
            currency = if (bitMask0 and 0x10 == 0) null else currency,
            price = price,
            wasPrice = if (bitMask0 and 0x40 == 0) null else wasPrice,
            isFavorite = isFavorite,
            isSelectCompare = if (bitMask0 and 0x100 == 0) false else isSelectCompare,
            freeDeliveryDate = if (bitMask0 and 0x200 == 0) null else freeDeliveryDate,
            urlKey = if (bitMask0 and 0x400 == 0) null else urlKey,
            shareUrl = shareUrl,
            rating = rating,
            reviewCount = reviewCount!!,
            isConfigurable = if (bitMask0 and 0x4000 == 0) false else isConfigurable,
            labelType = if (bitMask0 and 0x8000 == 0) null else labelType,
            deliveryType = if (bitMask0 and 0x10000 == 0) null else deliveryType,
            countInCart = if (bitMask0 and 0x20000 == 0) 0 else countInCart,
            cartItemId = if (bitMask0 and 0x40000 == 0) -1 else cartItemId,
            apiCount = if (bitMask0 and 0x80000 == 0) 0 else apiCount,
            extendedWarrantyList = extendedWarrantyList,
            installationList = installationList,
            wishlistItemId = if (bitMask0 and 0x400000 == 0) -1 else wishlistItemId,
            hasCustomizable = if (bitMask0 and 0x800000 == 0) false else hasCustomizable,
            stockStatus = if (bitMask0 and 0x1000000 == 0) null else stockStatus,
        )
    }
}
