/*
 * Encodes and decodes ProductListInfoDto as four optional elements: a Long id, a String type, and
 * two list-valued slots whose serializers come from the DTO's `$childSerializers`. serialize
 * brackets the DTO's `write$Self$remote_prodRelease` with beginStructure and endStructure.
 * deserialize decodes elements as the decoder names them, collects them in nullable locals
 * together with a bit mask of those seen, and then builds the DTO. Slot indices 0 to 3 must agree
 * across the descriptor, childSerializers and the when branches.
 */
package product.serializers

import com.dralavel.remote.product.dto.ProductListInfoDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ProductListInfoDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<ProductListInfoDto> {
    /**
     * Element order here defines the indices that decodeElementIndex returns. Marking every
     * element optional lets partial input decode.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.ProductListInfoDto",
        this,
        4,
    ).apply {
        addElement("block_id", true)
        addElement("block_type", true)
        addElement("content", true)
        addElement("content_four_image", true)
    }

    /**
     * The structure must be opened before the DTO writes its fields and closed after.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ProductListInfoDto) {
        val output = encoder.beginStructure(descriptor)
        ProductListInfoDto.`write$Self$remote_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Indices 2 and 3 of the DTO's array hold the serializers for content and content_four_image,
     * both wrapped as nullable. Slots 0 and 1 use the built-in Long and String serializers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ProductListInfoDto.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            Long.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[2] as KSerializer<Any>).nullable,
            (childSerializers[3] as KSerializer<Any>).nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ProductListInfoDto {
        val output = decoder.beginStructure(descriptor)
        val childSerializers = ProductListInfoDto.`$childSerializers`
        // One bit per slot, from 0x01 to 0x08. If only content and content_four_image are present,
        // the mask is 0x04 or 0x08, that is 0x0C, and both scalar locals stay null.
        var bitMask0 = 0
        var block_id: Long? = null
        var block_type: String? = null
        // element types are erased; List<Nothing> fits any List parameter
        var content: List<Nothing>? = null
        var content_four_image: List<Nothing>? = null
        loop@ while(true) {
            val index = output.decodeElementIndex(descriptor)
            when {
                // The loop ends on DECODE_DONE, and any index other than 0 to 3 throws
                // UnknownFieldException.
                index == CompositeDecoder.DECODE_DONE -> break@loop
                index == 0 -> {
                    block_id = output.decodeNullableSerializableElement(
                        descriptor, 0,
                        Long.serializer(), block_id
                    )
                    bitMask0 = bitMask0 or 0x00000001
                }

                index == 1 -> {
                    block_type = output.decodeNullableSerializableElement(
                        descriptor, 1,
                        String.serializer(), block_type
                    )
                    bitMask0 = bitMask0 or 0x00000002
                }

                index == 2 -> {
                    // The earlier value is handed back, so a repeated content key is decoded
                    // against the list read the first time.
                    content = output.decodeNullableSerializableElement(
                        descriptor, 2,
                        childSerializers[2] as KSerializer<List<Nothing>>, content
                    )
                    bitMask0 = bitMask0 or 0x00000004
                }

                index == 3 -> {
                    content_four_image = output.decodeNullableSerializableElement(
                        descriptor, 3,
                        childSerializers[3] as KSerializer<List<Nothing>>, content_four_image
                    )
                    bitMask0 = bitMask0 or 0x00000008
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // The constructor gets the mask, then the four values in slot order, then a trailing null.
        return ProductListInfoDto(
            bitMask0,
            block_id,
            block_type,
            content,
            content_four_image,
            null
        )
    }
}
