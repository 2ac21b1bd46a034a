/*
 * Handles HomeCmsResponseDto.ContentMainCatDto with six optional elements: a nullable Int id
 * first, then five nullable Strings. Encoding delegates the field writes to the DTO's write$Self
 * inside a begin/end structure pair. Decoding pulls element indices from the decoder and stores
 * each value in the local at that index, marking a bit per element seen. It then hands the mask
 * and the six values to the constructor. Descriptor order, locals, branches and childSerializers
 * share one index scheme.
 */
package com.dralavel.remote.home.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ContentMainCatDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ContentMainCatDto> {
    /**
     * Registration order gives id index 0 and sub_title index 5. The optional flag lets any key be
     * absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentMainCatDto",
        ContentMainCatDtoSerializer, 6
    ).apply {
        addElement("id", true)
        addElement("image", true)
        addElement("link", true)
        addElement("mobile_image", true)
        addElement("name", true)
        addElement("sub_title", true)
    }

    /**
     * Writes nothing itself besides opening and closing the structure around write$Self.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentMainCatDto) {
        val elemOutput = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentMainCatDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentMainCatDto {
        // The six bits run from 1 to 32, and a full object gives 63. Input carrying just image and
        // name yields 2 or 16, which is 18.
        var bitMask0 = 0
        var local0: Int? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        val input = decoder.beginStructure(descriptor)
// Only indices 0 to 5 have branches, and any other index throws. If a key repeats, the last value
// wins and its bit is already set.
loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.nullable, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.nullable, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.nullable, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.nullable, local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.nullable, local5)
                    bitMask0 = bitMask0 or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure after the loop so the decoder is left past this object.
        input.endStructure(descriptor)
        return HomeCmsResponseDto.ContentMainCatDto(bitMask0, local0, local1, local2, local3, local4, local5, null)
    }

    /**
     * Element 0 is the Int serializer, matching the type of local0 and id.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable
    )
}
