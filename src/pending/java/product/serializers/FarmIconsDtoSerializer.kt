/*
 * Reads and writes FarmIconsDto as a five-element structure for kotlinx.serialization formats.
 * serialize opens a structure on descriptor, hands the field writing to the DTO's
 * `write$Self$remote_prodRelease`, then closes the structure. deserialize takes element indices
 * from the decoder in whatever order the input yields them, decodes each one into a nullable
 * local, and records in bitMask0 which ones were seen before building the DTO. The descriptor,
 * childSerializers and deserialize share one element order, so an index from 0 to 4 names the same
 * slot in all three.
 */
package product.serializers

import com.dralavel.remote.product.dto.FarmIconsDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object FarmIconsDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<FarmIconsDto> {
    /**
     * Each element is added as optional, so a missing key leaves its local null with its mask bit
     * clear rather than failing the decode. Passing this lets the descriptor read element types
     * through childSerializers(), which must keep the same order as these addElement calls.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.FarmIconsDto",
        this,
        5,
    ).apply {
        addElement("block_id", true)
        addElement("block_type", true)
        addElement("content_main_cat", true)
        addElement("enable", true)
        addElement("title", true)
    }

    /**
     * beginStructure must come before the write call and endStructure after it; skipping
     * endStructure would leave the format's enclosing object unclosed.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: FarmIconsDto) {
        val output = encoder.beginStructure(descriptor)
        FarmIconsDto.`write$Self$remote_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Only content_main_cat takes its serializer from the DTO's `$childSerializers` array, at the
     * same index 2; the other slots use built-in serializers, and every slot is wrapped as
     * nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FarmIconsDto.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            Long.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[2] as KSerializer<Any>).nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): FarmIconsDto {
        val output = decoder.beginStructure(descriptor)
        val childSerializers = FarmIconsDto.`$childSerializers`
        // Bit n set means element n was read, so an absent key and an explicit null reach the
        // constructor differently. For input holding only block_type and title, the mask ends as
        // 0x02 or 0x10, that is 0x12.
        var bitMask0 = 0
        var block_id: Long? = null
        var block_type: String? = null
        // element type is erased; List<Nothing> fits any List parameter
        var content_main_cat: List<Nothing>? = null
        var enable: Boolean? = null
        var title: String? = null
        loop@ while(true) {
            val index = output.decodeElementIndex(descriptor)
            when {
                // DECODE_DONE ends the loop. Any index outside 0 to 4 throws UnknownFieldException
                // instead of being skipped.
                index == CompositeDecoder.DECODE_DONE -> break@loop
                index == 0 -> {
                    // The current value is passed back in, so a key that appears twice is decoded
                    // against what the first occurrence left.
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
                    content_main_cat = output.decodeNullableSerializableElement(
                        descriptor, 2,
                        childSerializers[2] as KSerializer<List<Nothing>>, content_main_cat
                    )
                    bitMask0 = bitMask0 or 0x00000004
                }

                index == 3 -> {
                    enable = output.decodeNullableSerializableElement(
                        descriptor, 3,
                        Boolean.serializer(), enable
                    )
                    bitMask0 = bitMask0 or 0x00000008
                }

                index == 4 -> {
                    title = output.decodeNullableSerializableElement(
                        descriptor, 4,
                        String.serializer(), title
                    )
                    bitMask0 = bitMask0 or 0x00000010
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // The mask goes first, then the fields in descriptor order; the trailing null fills the
        // constructor's last parameter.
        return FarmIconsDto(bitMask0, block_id, block_type, content_main_cat, enable, title, null)
    }
}
