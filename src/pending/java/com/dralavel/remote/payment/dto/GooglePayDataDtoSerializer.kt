/*
 * Reads and writes the token data of a Google Pay token request: an intermediate signing key
 * object followed by three optional strings, protocolVersion, signature and signedMessage. The
 * signing key is handed to GooglePayIntermediateSigningKeyDtoSerializer, so it is decoded as a
 * nested structure; the strings use the built-in String serializer. serialize wraps the DTO's
 * write$Self in an open structure. deserialize loops over element indices, stores each value, sets
 * a mask bit for it, and then builds the DTO.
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
object GooglePayDataDtoSerializer : GeneratedSerializer<GooglePayTokenRequestDto.GPayDataDto> {
    /**
     * There are four optional elements, and their order fixes the indices 0 to 3 used by the when
     * branches and by childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.GooglePayTokenRequestDto.GPayDataDto", this, 4).also { it ->
        it.addElement("intermediateSigningKey", true)
        it.addElement("protocolVersion", true)
        it.addElement("signature", true)
        it.addElement("signedMessage", true)
    }

    override fun serialize(encoder: Encoder, value: GooglePayTokenRequestDto.GPayDataDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        GooglePayTokenRequestDto.GPayDataDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    /**
     * Element 0 uses the signing key serializer made nullable, and the three strings follow in
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(GooglePayIntermediateSigningKeyDtoSerializer.nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): GooglePayTokenRequestDto.GPayDataDto {
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // The decoder yields indices in input order; -1 ends the loop, and anything above 3
            // throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                // The nested key is read through its own serializer, with the prior value passed
                // in if the key repeats.
                0 -> local0 = input.decodeNullableSerializableElement(descriptor, index, GooglePayIntermediateSigningKeyDtoSerializer, local0).also { bitMask0 = bitMask0 or (1 shl 0) }

                1 -> local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1).also { bitMask0 = bitMask0 or (1 shl 1) }

                2 -> local2 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local2).also { bitMask0 = bitMask0 or (1 shl 2) }

                3 -> local3 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local3).also { bitMask0 = bitMask0 or (1 shl 3) }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with only signature and signedMessage sets bits 2 and 3, giving mask 0b1100 = 12;
        // all four elements give 15.
        return GooglePayTokenRequestDto.GPayDataDto(bitMask0, local0, local1, local2, local3, null)
    }
}
