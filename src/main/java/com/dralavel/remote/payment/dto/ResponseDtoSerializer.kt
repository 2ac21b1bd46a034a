/*
 * Hand-written kotlinx.serialization serializer for RetrieveChargeResponseDto.ResponseDto, a
 * structure of two optional string keys: code at index 0 and message at index 1. deserialize,
 * serialize and childSerializers all rely on those indices, so they must stay in step with the
 * addElement order in the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
object ResponseDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.ResponseDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.ResponseDto",
        this,
        2
    ).apply {
        addElement("code", isOptional = true)
        addElement("message", isOptional = true)
    }

    /**
     * There are no presence flags here. Each variable starts as null, so a missing key leaves its
     * field null, and input {} decodes to code = null, message = null.
     */
    override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.ResponseDto =
        decoder.decodeStructure(descriptor) {
            var `code$field`: String? = null
            var `message$field`: String? = null
            // Keys may arrive in any order, and a repeated key leaves the value from its last
            // decode. An index outside 0..1 throws SerializationException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        `code$field` =
                            decodeNullableSerializableElement(descriptor, 0, String.serializer(), `code$field`)
                    }

                    1 -> {
                        `message$field` =
                            decodeNullableSerializableElement(descriptor, 1, String.serializer(), `message$field`)
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            RetrieveChargeResponseDto.ResponseDto(code = `code$field`, message = `message$field`)
        }

    /**
     * Example: code = "000" and message = null, with defaults not encoded, writes only code. When
     * both are written, code comes before message.
     */
    override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.ResponseDto) {
        encoder.encodeStructure(descriptor) {
            // Null fields are skipped unless the format asks for defaults to be encoded
            if (shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.code)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
            }
        }
    }

    /**
     * Array order matches the descriptor indices, since the descriptor reads element descriptors
     * from it by index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strOrNullSerializer = String.serializer().nullable
        return arrayOf(strOrNullSerializer, strOrNullSerializer)
    }
}
