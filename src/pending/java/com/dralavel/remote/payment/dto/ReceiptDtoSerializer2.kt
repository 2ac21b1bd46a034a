/*
 * Hand-written kotlinx.serialization serializer for CreateTapChargeResponseDto.ReceiptDto, a
 * structure of two optional boolean keys: email at index 0 and sms at index 1. The descriptor
 * defines those indices, and deserialize, serialize and childSerializers all rely on them. Any
 * reordering has to be applied to all of them at once.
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
object ReceiptDtoSerializer2 : GeneratedSerializer<CreateTapChargeResponseDto.ReceiptDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.ReceiptDto",
        this,
        2,
    ).apply {
        addElement("email", isOptional = true)
        addElement("sms", isOptional = true)
    }

    /**
     * Each variable starts as null rather than false, so a missing key gives a null field: input
     * {} decodes to email = null, sms = null, not false.
     */
    override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.ReceiptDto =
        decoder.decodeStructure(descriptor) {
            var `email$field`: Boolean? = null
            var `sms$field`: Boolean? = null
            // Reads keys in any order until DECODE_DONE. A repeated key keeps the value from its
            // last decode, and an index outside 0..1 throws SerializationException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        `email$field` =
                            decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), `email$field`)
                    }

                    1 -> {
                        `sms$field` =
                            decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), `sms$field`)
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            CreateTapChargeResponseDto.ReceiptDto(email = `email$field`, sms = `sms$field`)
        }

    /**
     * The skip test checks for null, not for false. Example: email = true and sms = false, with
     * defaults not encoded, writes both keys; only a null field is left out.
     */
    override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.ReceiptDto) {
        encoder.encodeStructure(descriptor) {
            // Null fields are skipped unless the format asks for defaults to be encoded
            if (shouldEncodeElementDefault(descriptor, 0) || value.email != null) {
                encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.email)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.sms != null) {
                encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.sms)
            }
        }
    }

    /**
     * Order must match the descriptor indices; both elements use the nullable Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val boolOrNullSerializer = Boolean.serializer().nullable
        return arrayOf(boolOrNullSerializer, boolOrNullSerializer)
    }
}
