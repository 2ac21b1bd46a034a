/*
 * Maps PromotionCmsResponseDto to and from a seventeen-element structure of optional values: a
 * Long id, strings, two Booleans, one Int, and two list slots. serialize frames the DTO's
 * `write$Self$remote_prodRelease` call with beginStructure and endStructure. deserialize reads
 * element indices in any order, decodes each one into its own nullable local, and ORs a distinct
 * bit into bitMask0. It then passes the mask, the seventeen values in slot order and a trailing
 * null to the constructor. The addElement order fixes slots 0 to 16, which childSerializers and
 * every when branch must follow.
 */
package product.serializers

import com.dralavel.remote.product.dto.PromotionCmsResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PromotionCmsResponseDtoSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<PromotionCmsResponseDto> {
    /**
     * The element count of 17 must equal the number of addElement calls and the number of when
     * branches. Because each element is optional, a missing key only leaves its value null.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.PromotionCmsResponseDto",
        this,
        17,
    ).apply {
        addElement("block_id", true)
        addElement("block_title", true)
        addElement("block_type", true)
        addElement("content_main_banner", true)
        addElement("enable", true)
        addElement("image", true)
        addElement("is_background_full", true)
        addElement("link", true)
        addElement("link_id", true)
        addElement("link_text", true)
        addElement("link_type", true)
        addElement("offer_end_date", true)
        addElement("offer_label", true)
        addElement("product_count", true)
        addElement("products", true)
        addElement("title", true)
        addElement("view", true)
    }

    /**
     * The DTO writes its own fields; this method only opens and closes the structure around that
     * call, and the order matters.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PromotionCmsResponseDto) {
        val output = encoder.beginStructure(descriptor)
        PromotionCmsResponseDto.`write$Self$remote_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Indices 3 and 14 of the DTO's `$childSerializers` supply content_main_banner and products.
     * Booleans sit at 4 and 6, the Int at 13, the Long at 0, and String everywhere else. Every
     * entry is nullable, and the array must follow descriptor order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PromotionCmsResponseDto.`$childSerializers`
        // The String and Boolean serializers are fetched once and reused for the many slots that
        // share them.
        val string = String.serializer()
        val boolean = Boolean.serializer()
        return arrayOf<KSerializer<*>>(
            Long.serializer().nullable,
            string.nullable,
            string.nullable,
            (childSerializers[3] as KSerializer<Any>).nullable,
            boolean.nullable,
            string.nullable,
            boolean.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            Int.serializer().nullable,
            (childSerializers[14] as KSerializer<Any>).nullable,
            string.nullable,
            string.nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PromotionCmsResponseDto {
        val output = decoder.beginStructure(descriptor)
        val childSerializers = PromotionCmsResponseDto.`$childSerializers`
        // Seventeen slots need bits 0x1 through 0x10000, which still fit in one Int. Input holding
        // block_id, products and view gives 0x1 or 0x4000 or 0x10000, that is 0x14001.
        var bitMask0 = 0
        var block_id: Long? = null
        var block_title: String? = null
        var block_type: String? = null
        // element types are erased; List<Nothing> fits any List parameter
        var content_main_banner: List<Nothing>? = null
        var enable: Boolean? = null
        var `image`: String? = null
        var is_background_full: Boolean? = null
        var `link`: String? = null
        var link_id: String? = null
        var link_text: String? = null
        var link_type: String? = null
        var offer_end_date: String? = null
        var offer_label: String? = null
        var product_count: Int? = null
        var products: List<Nothing>? = null
        var title: String? = null
        var view: String? = null
        loop@ while(true) {
            val index = output.decodeElementIndex(descriptor)
            when {
                // DECODE_DONE ends the loop. Any index above 16 throws UnknownFieldException, so
                // unknown slots are never silently dropped.
                index == CompositeDecoder.DECODE_DONE -> break@loop
                index == 0 -> {
                    // The previous value is passed each time, so a repeated key is decoded against
                    // what its first occurrence stored.
                    block_id = output.decodeNullableSerializableElement(
                        descriptor, 0,
                        Long.serializer(), block_id
                    )
                    bitMask0 = bitMask0 or 0x00000001
                }

                index == 1 -> {
                    block_title = output.decodeNullableSerializableElement(
                        descriptor, 1,
                        String.serializer(), block_title
                    )
                    bitMask0 = bitMask0 or 0x00000002
                }

                index == 2 -> {
                    block_type = output.decodeNullableSerializableElement(
                        descriptor, 2,
                        String.serializer(), block_type
                    )
                    bitMask0 = bitMask0 or 0x00000004
                }

                index == 3 -> {
                    // This cast must name the same serializer that childSerializers() reports for
                    // slot 3, or the decoded type and the descriptor disagree.
                    content_main_banner = output.decodeNullableSerializableElement(
                        descriptor, 3,
                        childSerializers[3] as KSerializer<List<Nothing>>, content_main_banner
                    )
                    bitMask0 = bitMask0 or 0x00000008
                }

                index == 4 -> {
                    // enable and is_background_full both use the Boolean serializer but keep
                    // separate bits, 0x10 and 0x40.
                    enable = output.decodeNullableSerializableElement(
                        descriptor, 4,
                        Boolean.serializer(), enable
                    )
                    bitMask0 = bitMask0 or 0x00000010
                }

                index == 5 -> {
                    `image` = output.decodeNullableSerializableElement(
                        descriptor, 5,
                        String.serializer(), `image`
                    )
                    bitMask0 = bitMask0 or 0x00000020
                }

                index == 6 -> {
                    is_background_full = output.decodeNullableSerializableElement(
                        descriptor, 6,
                        Boolean.serializer(), is_background_full
                    )
                    bitMask0 = bitMask0 or 0x00000040
                }

                index == 7 -> {
                    `link` = output.decodeNullableSerializableElement(
                        descriptor, 7,
                        String.serializer(), `link`
                    )
                    bitMask0 = bitMask0 or 0x00000080
                }

                index == 8 -> {
                    link_id = output.decodeNullableSerializableElement(
                        descriptor, 8,
                        String.serializer(), link_id
                    )
                    bitMask0 = bitMask0 or 0x00000100
                }

                index == 9 -> {
                    link_text = output.decodeNullableSerializableElement(
                        descriptor, 9,
                        String.serializer(), link_text
                    )
                    bitMask0 = bitMask0 or 0x00000200
                }

                index == 10 -> {
                    link_type = output.decodeNullableSerializableElement(
                        descriptor, 10,
                        String.serializer(), link_type
                    )
                    bitMask0 = bitMask0 or 0x00000400
                }

                index == 11 -> {
                    offer_end_date = output.decodeNullableSerializableElement(
                        descriptor, 11,
                        String.serializer(), offer_end_date
                    )
                    bitMask0 = bitMask0 or 0x00000800
                }

                index == 12 -> {
                    offer_label = output.decodeNullableSerializableElement(
                        descriptor, 12,
                        String.serializer(), offer_label
                    )
                    bitMask0 = bitMask0 or 0x00001000
                }

                index == 13 -> {
                    // product_count is the only Int slot and uses Int.serializer(), matching slot
                    // 13 in childSerializers().
                    product_count = output.decodeNullableSerializableElement(
                        descriptor, 13,
                        Int.serializer(), product_count
                    )
                    bitMask0 = bitMask0 or 0x00002000
                }

                index == 14 -> {
                    // products uses the serializer at index 14 of the DTO's array, the same one
                    // exposed for that slot in childSerializers().
                    products = output.decodeNullableSerializableElement(
                        descriptor, 14,
                        childSerializers[14] as KSerializer<List<Nothing>>, products
                    )
                    bitMask0 = bitMask0 or 0x00004000
                }

                index == 15 -> {
                    title = output.decodeNullableSerializableElement(
                        descriptor, 15,
                        String.serializer(), title
                    )
                    bitMask0 = bitMask0 or 0x00008000
                }

                index == 16 -> {
                    view = output.decodeNullableSerializableElement(
                        descriptor, 16,
                        String.serializer(), view
                    )
                    // 0x10000 is bit 16, the highest one this structure uses.
                    bitMask0 = bitMask0 or 0x00010000
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // The argument order must match slots 0 to 16 exactly; swapping two String values would
        // still compile but would put data in the wrong fields.
        return PromotionCmsResponseDto(
            bitMask0,
            block_id,
            block_title,
            block_type,
            content_main_banner,
            enable,
            `image`,
            is_background_full,
            `link`,
            link_id,
            link_text,
            link_type,
            offer_end_date,
            offer_label,
            product_count,
            products,
            title,
            view,
            null
        )
    }
}
