// The generated-serializer building blocks are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.remote.serializer

import com.dralavel.remote.account.dto.NotificationResponseContent
import com.dralavel.remote.account.dto.NotificationResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Hand-written plugin-style serializer for NotificationResponseDto with four optional keys. It
 * mirrors the CMS item serializer, except that block_id decodes as a String rather than a Long and
 * there is no main_title.
 */
public object NotificationResponseSerializer : GeneratedSerializer<NotificationResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.account.dto.NotificationResponseDto", this, 4).apply {
            // These indices 0 to 3 must stay aligned with the when branches and with
            // childSerializers. Adding a key means adding it here, raising the element count of 4,
            // and adding a branch and a bit.
            addElement("block_id", true)
            addElement("block_type", true)
            addElement("content", true)
            addElement("enable", true)
        }

    /**
     * Entry 2 is the DTO's content list serializer, cast so it can be made nullable. The other
     * entries accept null strings and booleans.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        (NotificationResponseDto.`$childSerializers`[2] as KSerializer<Any>).nullable,
        BooleanSerializer.nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NotificationResponseDto {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var hasNext = true
        // Presence flags, one bit per element. For example, input with only content and enable
        // yields 4 or 8 = 12.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: List<NotificationResponseContent>? = null
        var local3: Boolean? = null

        while (hasNext) {
            // Any index outside 0 to 3 reaches the else branch and throws UnknownFieldException,
            // so an element added to the descriptor without a matching branch fails at runtime.
            when (val index =
                input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    hasNext = false
                }
                0 -> {
                    local0 =
                        input.decodeNullableSerializableElement(serialDesc, index, StringSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 =
                        input.decodeNullableSerializableElement(serialDesc, index, StringSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // The unchecked cast restores the List<NotificationResponseContent> type that
                    // the untyped child serializer cannot express.
                    local2 =
                        input.decodeNullableSerializableElement(serialDesc, index,
                            NotificationResponseDto.`$childSerializers`[2], local2) as List<NotificationResponseContent>?
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 =
                        input.decodeNullableSerializableElement(serialDesc, index, BooleanSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // The trailing null fills the synthetic constructor's marker parameter. Bits left clear in
        // bitMask0 make those properties take their declared defaults.
        return NotificationResponseDto(bitMask0, local0, local1, local2, local3, null)
    }

    override fun serialize(encoder: Encoder, value: NotificationResponseDto) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // write$Self does the per-field encoding between beginStructure and endStructure, so those
        // two calls must stay paired around it.
        NotificationResponseDto.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
