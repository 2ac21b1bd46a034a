/*
 * Serializes SearchProductsFilterAndSortDto as three optional elements: data, which holds a list,
 * a String message and a Boolean status. serialize wraps the DTO's `write$Self$remote_prodRelease`
 * in beginStructure and endStructure. deserialize decodes whichever elements the input names, in
 * any order, tracks them in a bit mask, and builds the DTO from the mask and the three values.
 */
package product.serializers

import com.dralavel.remote.product.dto.SearchProductsFilterAndSortDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SearchProductsFilterAndSortDtoSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<SearchProductsFilterAndSortDto> {
    /**
     * The addElement order sets the slot numbers 0 to 2 that the when branches match.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.product.dto.SearchProductsFilterAndSortDto",
        this,
        3,
    ).apply {
        addElement("data", true)
        addElement("message", true)
        addElement("status", true)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SearchProductsFilterAndSortDto) {
        val output = encoder.beginStructure(descriptor)
        SearchProductsFilterAndSortDto.`write$Self$remote_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Slot 0 reuses the DTO's own `$childSerializers` entry, made nullable, while message and
     * status use built-in serializers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        (SearchProductsFilterAndSortDto.`$childSerializers`[0] as KSerializer<Any>).nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SearchProductsFilterAndSortDto {
        val output = decoder.beginStructure(descriptor)
        val childSerializers = SearchProductsFilterAndSortDto.`$childSerializers`
        // Bits 0x01, 0x02 and 0x04 mark data, message and status. Input with data and status gives
        // 0x05.
        var bitMask0 = 0
        // element type is erased; List<Nothing> fits any List parameter
        var data: List<Nothing>? = null
        var message: String? = null
        var status: Boolean? = null
        loop@ while(true) {
            val index = output.decodeElementIndex(descriptor)
            when {
                // The loop stops on DECODE_DONE, and an index outside 0 to 2 throws
                // UnknownFieldException.
                index == CompositeDecoder.DECODE_DONE -> break@loop
                index == 0 -> {
                    // Passing the prior data value means a repeated key is decoded against the
                    // list already read.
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
        // The trailing null fills the constructor's last parameter, after the mask and the three
        // values.
        return SearchProductsFilterAndSortDto(bitMask0, data, message, status, null)
    }
}
