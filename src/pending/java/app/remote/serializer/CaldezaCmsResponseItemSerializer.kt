// The generated-serializer building blocks are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.remote.serializer

import com.dralavel.remote.account.dto.CaldezaCmsResponseItemDto
import com.dralavel.remote.account.dto.CaldezaContentItemDto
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes CaldezaCmsResponseItemDto by hand in the plugin's generated shape. deserialize
 * collects the fields plus a presence bitmask for the DTO's synthetic constructor, and serialize
 * leaves the field writing to the DTO's own write$Self.
 */
public object CaldezaCmsResponseItemSerializer :
    GeneratedSerializer<CaldezaCmsResponseItemDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.account.dto.CaldezaCmsResponseItemDto",
            this, 5).apply {
            // The order of these five addElement calls fixes indices 0 to 4, which the when
            // branches in deserialize and the entries of childSerializers must follow. The true
            // flag makes each key optional, so an input without it still decodes.
            addElement("block_id", true)
            addElement("block_type", true)
            addElement("content", true)
            addElement("enable", true)
            addElement("main_title", true)
        }

    /**
     * Each entry is made nullable, so an explicit JSON null is accepted for every key. Entry 2
     * reuses the DTO's own serializer for content, cast to KSerializer<Any> only so that .nullable
     * can wrap it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer.nullable,
            StringSerializer.nullable,
            (CaldezaCmsResponseItemDto.`$childSerializers`[2] as KSerializer<Any>).nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CaldezaCmsResponseItemDto {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var hasNext = true
        // Bit i is set once element i has been read. For example, input holding only block_id and
        // enable gives 1 or 8 = 9, and the constructor treats the unset bits as absent keys.
        var bitMask0 = 0
        var local0: Long? = null
        var local1: String? = null
        var local2: List<CaldezaContentItemDto>? = null
        var local3: Boolean? = null
        var local4: String? = null

        while (hasNext) {
            // Indices arrive in input order, not descriptor order, and the loop keeps going until
            // DECODE_DONE.
            when (val index = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    hasNext = false
                }
                0 -> {
                    // The returned value replaces the local, so if a key appears twice, the last
                    // one read is kept.
                    local0 =
                        input.decodeNullableSerializableElement(serialDesc,
                            index, LongSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 =
                        input.decodeNullableSerializableElement(serialDesc,
                            index, StringSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // The serializer from $childSerializers carries no element type, so the result
                    // needs this unchecked cast back to the list type.
                    local2 =
                        input.decodeNullableSerializableElement(serialDesc,
                            index,
                            CaldezaCmsResponseItemDto.`$childSerializers`[2],
                            local2) as List<CaldezaContentItemDto>?
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 =
                        input.decodeNullableSerializableElement(serialDesc,
                            index, BooleanSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 =
                        input.decodeNullableSerializableElement(serialDesc,
                            index, StringSerializer, local4)
                    bitMask0 = bitMask0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after DECODE_DONE, letting the decoder finish the object
        // before the DTO is built.
        input.endStructure(serialDesc)
        // bitMask0 comes first and the trailing null fills the constructor's marker parameter. An
        // absent key (bit clear) gets the DTO's default, while an explicit null (bit set) stays
        // null.
        return CaldezaCmsResponseItemDto(bitMask0, local0, local1, local2, local3, local4, null)
    }

    override fun serialize(encoder: Encoder, value: CaldezaCmsResponseItemDto) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Which fields get written, and in what form, is decided by write$Self rather than here.
        CaldezaCmsResponseItemDto.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
