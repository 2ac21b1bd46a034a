/*
 * Reads and writes SearchLandingCmsResponseItemDto.ContentDto, which has three optional, nullable
 * elements: id as an Int, and link and text as Strings. serialize wraps the DTO's write$Self call
 * between beginStructure and endStructure. deserialize pulls element indices from the decoder
 * until DECODE_DONE, keeps the most recent value read for each element, and records each index it
 * sees as one bit. The element order in the descriptor fixes the indices, the childSerializers
 * entries and the bit values together.
 */
package com.dralavel.remote.search.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ContentDtoSerializer : GeneratedSerializer<SearchLandingCmsResponseItemDto.ContentDto> {
    /**
     * The third argument, 3, is the element count and must equal the number of addElement calls.
     * Each element is optional, so a missing key is allowed.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ContentDto", this, 3).apply {
        addElement("id", true)
        addElement("link", true)
        addElement("text", true)
    }

    override fun serialize(encoder: Encoder, value: SearchLandingCmsResponseItemDto.ContentDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ContentDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order follows the descriptor: index 0 is id as an Int, and indices 1 and 2 are link
        // and text as Strings, all nullable.
        return arrayOf(IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SearchLandingCmsResponseItemDto.ContentDto {
        var isDecodingComplete = true
        var id = null as Int?
        var link = null as String?
        var text = null as String?
        var bitCount = 0
        val input = decoder.beginStructure(descriptor)
        while (isDecodingComplete) {
            // Any index outside 0 to 2 that is not DECODE_DONE throws UnknownFieldException rather
            // than being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> isDecodingComplete = false
                0 -> {
                    // The current id is passed in as the previous value, and the result overwrites
                    // the local, so a key seen twice leaves the later value.
                    id = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        IntSerializer,
                        id
                    )
                    bitCount = bitCount or 1
                }
                1 -> {
                    link = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        link
                    )
                    bitCount = bitCount or 2
                }
                2 -> {
                    text = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        text
                    )
                    // Bits 1, 2 and 4 stand for indices 0, 1 and 2. A payload with link and text
                    // but no id ends with bitCount 2 or 4 = 6.
                    bitCount = bitCount or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop has seen DECODE_DONE; every element has been
        // read or skipped by then.
        input.endStructure(descriptor)
        // bitCount marks which elements were read, so the constructor can fill in defaults for the rest
        return SearchLandingCmsResponseItemDto.ContentDto(bitCount, id, link, text, null)
    }
}
