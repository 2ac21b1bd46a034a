/*
 * Hand-written kotlinx.serialization serializer for CreateTapChargeResponseDto.PostDto, a
 * structure of two optional string keys: status at index 0 and url at index 1. The descriptor
 * defines those indices, and deserialize, serialize and childSerializers all address elements
 * through them. Changing a key's position therefore means changing all four places together.
 */
package com.dralavel.remote.payment.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PostDtoSerializer : GeneratedSerializer<CreateTapChargeResponseDto.PostDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.PostDto",
        this,
        2,
    ).apply {
        addElement("status", isOptional = true)
        addElement("url", isOptional = true)
    }

    /**
     * Both variables start as null, so a key missing from the input leaves its field null, and {}
     * decodes to status = null, url = null.
     */
    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.PostDto =
        decoder.decodeStructure(descriptor) {
            var `status$field`: String? = null
            var `url$field`: String? = null
            // Reads keys in any order until DECODE_DONE. A repeated key keeps the value from its
            // last decode, and an index outside 0..1 throws SerializationException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        `status$field` =
                            decodeNullableSerializableElement(descriptor, 0, String.serializer(), `status$field`)
                    }

                    1 -> {
                        `url$field` =
                            decodeNullableSerializableElement(descriptor, 1, String.serializer(), `url$field`)
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            CreateTapChargeResponseDto.PostDto(status = `status$field`, url = `url$field`)
        }

    /**
     * Example: status = "ok" and url = null, with defaults not encoded, writes only status. With
     * defaults encoded, url is written as null after status.
     */
    override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.PostDto) {
        encoder.encodeStructure(descriptor) {
            // Null fields are skipped unless the format asks for defaults to be encoded
            if (shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.url != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.url)
            }
        }
    }

    /**
     * Order must match the descriptor: index 0 status, index 1 url, both nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strOrNullSerializer = String.serializer().nullable
        return arrayOf(strOrNullSerializer, strOrNullSerializer)
    }
}
