/*
 * Converts a Google Pay token request to and from encoded form; the request holds a token_data
 * object and a type string, both optional. token_data is described and decoded through
 * GooglePayDataDtoSerializer, which in turn uses GooglePayIntermediateSigningKeyDtoSerializer, so
 * the three serializers nest. serialize passes the field writes to the DTO's write$Self between
 * beginStructure and endStructure. deserialize stores each element and sets its mask bit before
 * calling the DTO constructor.
 */
package com.dralavel.remote.payment.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GooglePayTokenRequestDtoSerializer : GeneratedSerializer<GooglePayTokenRequestDto> {
    /**
     * Index 0 is token_data and index 1 is type; the count 2 has to match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.GooglePayTokenRequestDto", this, 2).also { it ->
        it.addElement("token_data", true)
        it.addElement("type", true)
    }

    override fun serialize(encoder: Encoder, value: GooglePayTokenRequestDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        GooglePayTokenRequestDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor: the nested data serializer, then a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(GooglePayDataDtoSerializer.nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): GooglePayTokenRequestDto {
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: GooglePayTokenRequestDto.GPayDataDto? = null
        var local1: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // -1 stops the loop; any index besides 0 or 1 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                // token_data is decoded as a nested structure by GooglePayDataDtoSerializer, and a
                // repeated key passes the earlier value in.
                0 -> local0 = input.decodeNullableSerializableElement(descriptor, index, GooglePayDataDtoSerializer, local0).also { bitMask0 = bitMask0 or (1 shl 0) }

                1 -> local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1).also { bitMask0 = bitMask0 or (1 shl 1) }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with only type gives mask 2, input with both elements gives 3, and an empty object
        // gives 0.
        return GooglePayTokenRequestDto(bitMask0, local0, local1, null)
    }
}
