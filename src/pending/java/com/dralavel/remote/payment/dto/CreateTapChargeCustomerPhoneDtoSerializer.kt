/*
 * Serializes and deserializes the phone inside a charge request's customer, a structure of two
 * optional strings: country_code at index 0 and number at index 1. Writing is handed to the DTO's
 * write$Self inside an open structure. Reading loops over decoded indices, keeps each value in a
 * local, and sets one mask bit per element seen. CreateTapChargeCustomerDtoSerializer uses this
 * object for its phone element.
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
object CreateTapChargeCustomerPhoneDtoSerializer : GeneratedSerializer<CreateTapChargeRequestDto.CustomerDto.PhoneDto> {
    /**
     * Both elements are optional, so a phone object with neither key still decodes, with both
     * locals null and the mask 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.CustomerDto.PhoneDto", this, 2).also { it ->
        it.addElement("country_code", true)
        it.addElement("number", true)
    }

    override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.CustomerDto.PhoneDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        CreateTapChargeRequestDto.CustomerDto.PhoneDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    /**
     * Both entries are nullable String serializers, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.CustomerDto.PhoneDto {
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // Indices arrive in input order, not descriptor order; -1 ends the loop, and any index
            // other than 0 or 1 throws.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                // The current local0 is passed in as the previous value, so a repeated
                // country_code is decoded again and replaces the earlier one.
                0 -> local0 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local0).also { bitMask0 = bitMask0 or (1 shl 0) }

                1 -> local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1).also { bitMask0 = bitMask0 or (1 shl 1) }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with only number gives mask 0b10 = 2; input with both elements gives 3.
        return CreateTapChargeRequestDto.CustomerDto.PhoneDto(bitMask0, local0, local1, null)
    }
}
