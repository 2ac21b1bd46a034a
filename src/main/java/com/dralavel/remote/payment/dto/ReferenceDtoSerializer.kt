/*
 * Hand-written kotlinx.serialization serializer that maps RetrieveChargeResponseDto.ReferenceDto
 * to and from a structure of six optional string keys. The descriptor fixes each key's index, and
 * deserialize, serialize and childSerializers all address elements by those same indices. The
 * three must stay in step with the addElement order. Decoding takes keys in whatever order the
 * input gives them and builds the object once input ends, while encoding writes keys in index
 * order.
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
object ReferenceDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.ReferenceDto> {
    /**
     * The serial name, `this` as the owning serializer and the element count 6 must agree with the
     * six addElement calls below. The descriptor takes its element descriptors from
     * childSerializers by index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.ReferenceDto",
        this,
        6
    ).apply {
        // Indices come from call order: acquirer 0, gateway 1, order 2, payment 3, track 4,
        // transaction 5. isOptional lets a key be absent, and deserialize does no missing-field
        // check, so input {} gives a ReferenceDto with all six fields null.
        addElement("acquirer", isOptional = true)
        addElement("gateway", isOptional = true)
        addElement("order", isOptional = true)
        addElement("payment", isOptional = true)
        addElement("track", isOptional = true)
        addElement("transaction", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.ReferenceDto =
        decoder.decodeStructure(descriptor) {
            // Each field has a value variable and a presence flag. The flag turns true once its
            // key is decoded, and the constructor call uses the value only when the flag is set,
            // so an absent key yields null.
            var `acquirer$field`: String? = null
            var `acquirer$field$present`: Boolean = false
            var `gateway$field`: String? = null
            var `gateway$field$present`: Boolean = false
            var `order$field`: String? = null
            var `order$field$present`: Boolean = false
            var `payment$field`: String? = null
            var `payment$field$present`: Boolean = false
            var `track$field`: String? = null
            var `track$field$present`: Boolean = false
            var `transaction$field`: String? = null
            var `transaction$field$present`: Boolean = false
            // Loops until the decoder reports DECODE_DONE; each pass handles one key.
            while (true) {
                // Any index other than DECODE_DONE or 0 to 5 ends decoding with a
                // SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The current value is passed in as the previous value and the result is
                        // stored back. If a key repeats, the variable keeps what the last decode
                        // returned. An explicit null in the input still sets the presence flag.
                        `acquirer$field` =
                            decodeNullableSerializableElement(descriptor, 0, String.serializer(), `acquirer$field`)
                        `acquirer$field$present` = true
                    }

                    1 -> {
                        `gateway$field` =
                            decodeNullableSerializableElement(descriptor, 1, String.serializer(), `gateway$field`)
                        `gateway$field$present` = true
                    }

                    2 -> {
                        `order$field` =
                            decodeNullableSerializableElement(descriptor, 2, String.serializer(), `order$field`)
                        `order$field$present` = true
                    }

                    3 -> {
                        `payment$field` =
                            decodeNullableSerializableElement(descriptor, 3, String.serializer(), `payment$field`)
                        `payment$field$present` = true
                    }

                    4 -> {
                        `track$field` =
                            decodeNullableSerializableElement(descriptor, 4, String.serializer(), `track$field`)
                        `track$field$present` = true
                    }

                    5 -> {
                        `transaction$field` =
                            decodeNullableSerializableElement(descriptor, 5, String.serializer(), `transaction$field`)
                        `transaction$field$present` = true
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            RetrieveChargeResponseDto.ReferenceDto(
                acquirer = if (`acquirer$field$present`) `acquirer$field` else null,
                gateway = if (`gateway$field$present`) `gateway$field` else null,
                order = if (`order$field$present`) `order$field` else null,
                payment = if (`payment$field$present`) `payment$field` else null,
                track = if (`track$field$present`) `track$field` else null,
                transaction = if (`transaction$field$present`) `transaction$field` else null
            )
        }

    /**
     * Writes elements in index order. Example: acquirer = "A1" with the rest null, under a format
     * that does not encode defaults, writes only acquirer. If the format encodes defaults, all six
     * keys are written, five of them as null.
     */
    override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.ReferenceDto) {
        encoder.encodeStructure(descriptor) {
            // Null fields are skipped unless the format asks for defaults to be encoded
            if (shouldEncodeElementDefault(descriptor, 0) || value.acquirer != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.acquirer)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.gateway != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.gateway)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.order != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.order)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.payment != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.payment)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.track != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.track)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.transaction != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.transaction)
            }
        }
    }

    /**
     * Order must match the descriptor indices; all six elements share one nullable String
     * serializer instance.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strOrNullSerializer = String.serializer().nullable
        return arrayOf(strOrNullSerializer, strOrNullSerializer, strOrNullSerializer, strOrNullSerializer, strOrNullSerializer, strOrNullSerializer)
    }
}
