/*
 * Serializes the intermediate signing key of Google Pay token data: a list of signatures at index
 * 0 and a signedKey string at index 1. Unlike the other serializers here, this one does not build
 * the list's serializer itself. It reads it from position 0 of the DTO's static $childSerializers
 * array, both when describing children and when decoding. serialize delegates to the DTO's
 * write$Self inside an open structure, and deserialize keeps a mask of the elements seen.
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
object GooglePayIntermediateSigningKeyDtoSerializer : GeneratedSerializer<GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto> {
    /**
     * Two optional elements, signatures then signedKey; an object with neither key decodes with
     * mask 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto", this, 2).also { it ->
        it.addElement("signatures", true)
        it.addElement("signedKey", true)
    }

    override fun serialize(encoder: Encoder, value: GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    /**
     * The array holds KSerializer<*>, and nullable needs a concrete non-null type argument, so
     * entry 0 is first cast to KSerializer<Any>. The Suppress silences that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>((GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto.`$childSerializers`[0] as KSerializer<Any>).nullable, String.serializer().nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto {
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: List<String>? = null
        var local1: String? = null
        val input = decoder.beginStructure(descriptor)
        // The array is fetched once before the loop, and its entry 0, the same one
        // childSerializers reads, decodes the signatures element.
        val childSerializers = GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto.`$childSerializers`
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                // The decoded value comes back untyped and is cast to List<String>?. The cast is
                // unchecked, so it holds only while entry 0 of $childSerializers decodes a list of
                // strings.
                0 -> local0 = (input.decodeNullableSerializableElement(descriptor, index, childSerializers[0], local0) as List<String>?).also { bitMask0 = bitMask0 or (1 shl 0) }

                1 -> local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1).also { bitMask0 = bitMask0 or (1 shl 1) }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with only signedKey gives mask 0b10 = 2; input with both elements gives 3.
        return GooglePayTokenRequestDto.GPayDataDto.IntermediateSigningKeyDto(bitMask0, local0, local1, null)
    }
}
