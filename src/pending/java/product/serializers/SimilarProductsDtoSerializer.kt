/*
 * Reads and writes SimilarProductsDto as three optional elements: a list-valued data slot, a
 * String message and a Boolean status. serialize places the DTO's `write$Self$remote_prodRelease`
 * call between beginStructure and endStructure. deserialize decodes elements in the order the
 * input gives them, marks each one in a bit mask, and constructs the DTO from the mask and the
 * three values.
 */
package product.serializers

import com.dralavel.remote.product.dto.SimilarProductsDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SimilarProductsDtoSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SimilarProductsDto> {
    /**
     * Slots 0 to 2 follow this addElement order. Being optional, each may be absent without error.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.SimilarProductsDto",
        this,
        3,
    ).apply {
        addElement("data", true)
        addElement("message", true)
        addElement("status", true)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SimilarProductsDto) {
        val output = encoder.beginStructure(descriptor)
        SimilarProductsDto.`write$Self$remote_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * data takes its serializer from index 0 of the DTO's `$childSerializers`, made nullable; the
     * other two slots are built-in and nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        (SimilarProductsDto.`$childSerializers`[0] as KSerializer<Any>).nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SimilarProductsDto {
        val output = decoder.beginStructure(descriptor)
        val childSerializers = SimilarProductsDto.`$childSerializers`
        // If only message is present, the mask is 0x02; both an absent and an explicit-null
        // message leave the value null, but only the explicit one sets the bit.
        var bitMask0 = 0
        // element type is erased; List<Nothing> fits any List parameter
        var data: List<Nothing>? = null
        var message: String? = null
        var status: Boolean? = null
        loop@ while(true) {
            val index = output.decodeElementIndex(descriptor)
            when {
                // Any index other than DECODE_DONE or 0 to 2 throws UnknownFieldException.
                index == CompositeDecoder.DECODE_DONE -> break@loop
                index == 0 -> {
                    // The earlier data value is passed back, so a repeated key is decoded against
                    // the list already stored.
                    data = output.decodeNullableSerializableElement(
                        descriptor, 0,
                        childSerializers[0] as KSerializer<List<Nothing>>, data
                    )
                    bitMask0 = bitMask0 or 0x00000001
                }

                index == 1 -> {
                    message = output.decodeNullableSerializableElement(
                        descriptor, 1,
                        String.serializer(), message
                    )
                    bitMask0 = bitMask0 or 0x00000002
                }

                index == 2 -> {
                    status = output.decodeNullableSerializableElement(
                        descriptor, 2,
                        Boolean.serializer(), status
                    )
                    bitMask0 = bitMask0 or 0x00000004
                }

                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // The mask comes first, then data, message and status, then a trailing null.
        return SimilarProductsDto(bitMask0, data, message, status, null)
    }
}
