/*
 * Handles SearchProductsResponseDto as five optional elements: items holding a list, three Ints
 * for page, size and total, and a Boolean sku_search. serialize only opens the structure, lets the
 * DTO's `write$Self$remote_prodRelease` write the fields, and closes it. deserialize loops over
 * the indices the decoder reports, fills a nullable local for each and sets its mask bit, then
 * hands everything to the DTO constructor. The slot order defined by the addElement calls governs
 * childSerializers and the decode branches alike.
 */
package product.serializers

import com.dralavel.remote.product.dto.SearchProductsResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SearchProductsResponseDtoSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SearchProductsResponseDto> {
    /**
     * Every element is optional, so a response missing page or total, for example, still decodes
     * with that value null.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.SearchProductsResponseDto",
        this,
        5,
    ).apply {
        addElement("items", true)
        addElement("page", true)
        addElement("size", true)
        addElement("sku_search", true)
        addElement("total", true)
    }

    /**
     * The structure must be begun before the DTO writes and ended after, or the encoder's nesting
     * breaks.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SearchProductsResponseDto) {
        val output = encoder.beginStructure(descriptor)
        SearchProductsResponseDto.`write$Self$remote_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Index 0 of the DTO's array supplies the items serializer. One Int serializer is shared by
     * page, size and total at slots 1, 2 and 4, and sku_search at slot 3 uses the Boolean
     * serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val items = (SearchProductsResponseDto.`$childSerializers`[0] as KSerializer<Any>).nullable
        val int = Int.serializer()
        return arrayOf<KSerializer<*>>(items, int.nullable, int.nullable, Boolean.serializer().nullable, int.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SearchProductsResponseDto {
        val output = decoder.beginStructure(descriptor)
        val childSerializers = SearchProductsResponseDto.`$childSerializers`
        // Input with items, page and total sets 0x01, 0x02 and 0x10, giving 0x13. sku_search and
        // size then stay null with their bits clear.
        var bitMask0 = 0
        // element type is erased; List<Nothing> fits any List parameter
        var items: List<Nothing>? = null
        var page: Int? = null
        var size: Int? = null
        var sku_search: Boolean? = null
        var total: Int? = null
        loop@ while(true) {
            val index = output.decodeElementIndex(descriptor)
            when {
                // DECODE_DONE ends decoding, and an index above 4 throws UnknownFieldException.
                index == CompositeDecoder.DECODE_DONE -> break@loop
                index == 0 -> {
                    // The cast must match the serializer that childSerializers() exposes for slot
                    // 0. The current value is passed so a repeated key sees the earlier list.
                    items = output.decodeNullableSerializableElement(
                        descriptor, 0,
                        childSerializers[0] as KSerializer<List<Nothing>>, items
                    )
                    bitMask0 = bitMask0 or 0x00000001
                }

                index == 1 -> {
                    page = output.decodeNullableSerializableElement(
                        descriptor, 1,
                        Int.serializer(), page
                    )
                    bitMask0 = bitMask0 or 0x00000002
                }

                index == 2 -> {
                    size = output.decodeNullableSerializableElement(
                        descriptor, 2,
                        Int.serializer(), size
                    )
                    bitMask0 = bitMask0 or 0x00000004
                }

                index == 3 -> {
                    sku_search = output.decodeNullableSerializableElement(
                        descriptor, 3,
                        Boolean.serializer(), sku_search
                    )
                    bitMask0 = bitMask0 or 0x00000008
                }

                index == 4 -> {
                    total = output.decodeNullableSerializableElement(
                        descriptor, 4,
                        Int.serializer(), total
                    )
                    bitMask0 = bitMask0 or 0x00000010
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // The values follow slot order after the mask, and a trailing null completes the argument
        // list.
        return SearchProductsResponseDto(
            bitMask0,
            items,
            page,
            size,
            sku_search,
            total,
            null
        )
    }
}
