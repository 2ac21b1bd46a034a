/*
 * Converts HomeCmsResponseDto.ContentFourImageDto to and from any kotlinx.serialization format
 * using four optional elements. Writing opens a structure, lets the DTO's own write$Self fill it
 * and then closes it. Reading collects values into typed locals and a bit mask, then builds the
 * DTO from them. The descriptor order, the locals, the when branches and childSerializers all use
 * the same index for the same field, so they must change together.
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
object ContentFourImageDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ContentFourImageDto> {
    /**
     * Each element is added as optional, so input may leave out any key without a missing-field
     * error. The count 4 passed here must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentFourImageDto",
        ContentFourImageDtoSerializer, 4
    ).apply {
        addElement("banner", true)
        addElement("id", true)
        addElement("link", true)
        addElement("mobile_banner", true)
    }

    /**
     * Only opens and closes the structure; write$Self decides what goes between.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentFourImageDto) {
        val elemOutput = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentFourImageDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentFourImageDto {
        // Bit i is set once element i has been read. For input holding only id and link, the mask
        // ends as 2 or 4, which is 6.
        var bitMask0 = 0
        var local0: String? = null
        var local1: Int? = null
        var local2: String? = null
        var local3: String? = null
        val input = decoder.beginStructure(descriptor)
// Runs until the decoder returns DECODE_DONE, and an index with no branch, such as 4, throws. A
// repeated key overwrites its local, and setting its bit again leaves the mask unchanged.
loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.nullable, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.nullable, local1)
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
                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow the loop so the decoder closes the object before the DTO is built.
        input.endStructure(descriptor)
        return HomeCmsResponseDto.ContentFourImageDto(bitMask0, local0, local1, local2, local3, null)
    }

    /**
     * The entries are indexed like the descriptor: nullable String, Int, String and String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable, IntSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable
    )
}
