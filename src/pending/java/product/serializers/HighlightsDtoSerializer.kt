/*
 * Converts HighlightsDto to and from a five-element structure: children, which holds a list,
 * followed by four nullable strings. serialize wraps the DTO's own `write$Self$remote_prodRelease`
 * between beginStructure and endStructure. deserialize loops on decodeElementIndex, stores each
 * element in a nullable local, and sets one mask bit per element read, then passes the mask and
 * the values to the DTO constructor. The slot order is fixed by the addElement calls, and
 * childSerializers and the when branches both rely on it.
 */
package product.serializers

import com.dralavel.remote.product.dto.HighlightsDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object HighlightsDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<HighlightsDto> {
    /**
     * All five elements are optional, so input that lacks any of them still decodes, with that
     * value left null.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.HighlightsDto",
        this,
        5,
    ).apply {
        addElement("children", true)
        addElement("id", true)
        addElement("title", true)
        addElement("type", true)
        addElement("value", true)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: HighlightsDto) {
        val output = encoder.beginStructure(descriptor)
        HighlightsDto.`write$Self$remote_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Slot 0 is taken from index 0 of the DTO's `$childSerializers` and made nullable. One String
     * serializer instance is reused, as a nullable, for id, title, type and value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val children = (HighlightsDto.`$childSerializers`[0] as KSerializer<Any>).nullable
        val string = String.serializer()
        return arrayOf<KSerializer<*>>(children, string.nullable, string.nullable, string.nullable, string.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): HighlightsDto {
        val output = decoder.beginStructure(descriptor)
        val childSerializers = HighlightsDto.`$childSerializers`
        // Bits 0x01 through 0x10 follow slots 0 through 4. Input with children and title only
        // gives 0x01 or 0x04, that is 0x05.
        var bitMask0 = 0
        // element type is erased; List<Nothing> fits any List parameter
        var children: List<Nothing>? = null
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var value: String? = null
        loop@ while(true) {
            val index = output.decodeElementIndex(descriptor)
            when {
                // The decoder may return indices in any order, so the loop runs until DECODE_DONE
                // rather than for a fixed count; an index above 4 raises UnknownFieldException.
                index == CompositeDecoder.DECODE_DONE -> break@loop
                index == 0 -> {
                    children = output.decodeNullableSerializableElement(
                        descriptor, 0,
                        childSerializers[0] as KSerializer<List<Nothing>>, children
                    )
                    bitMask0 = bitMask0 or 0x00000001
                }

                index == 1 -> {
                    id = output.decodeNullableSerializableElement(
                        descriptor, 1,
                        String.serializer(), id
                    )
                    bitMask0 = bitMask0 or 0x00000002
                }

                index == 2 -> {
                    title = output.decodeNullableSerializableElement(
                        descriptor, 2,
                        String.serializer(), title
                    )
                    bitMask0 = bitMask0 or 0x00000004
                }

                index == 3 -> {
                    type = output.decodeNullableSerializableElement(
                        descriptor, 3,
                        String.serializer(), type
                    )
                    bitMask0 = bitMask0 or 0x00000008
                }

                index == 4 -> {
                    value = output.decodeNullableSerializableElement(
                        descriptor, 4,
                        String.serializer(), value
                    )
                    bitMask0 = bitMask0 or 0x00000010
                }


                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // The final null fills the constructor's last parameter, after the mask and the five
        // values in slot order.
        return HighlightsDto(
            bitMask0,
            children,
            id,
            title,
            type,
            value,
            null
        )
    }
}
