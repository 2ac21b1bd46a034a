/*
 * Encodes and decodes the phone object of a customer response, made of two optional strings:
 * country_code, then number. serialize hands the field writes to the DTO's write$Self between
 * opening and closing the structure. deserialize collects the two values into locals as their
 * indices arrive and records which ones came in a two-bit mask passed to the constructor. It has
 * the same shape as CreateTapChargeCustomerPhoneDtoSerializer but builds the response type.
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
object CreateTapPayCustomerResponsePhoneDtoSerializer : GeneratedSerializer<CreateTapPayCustomerResponseModelDto.PhoneDto> {
    /**
     * Both elements are optional; an object with only country_code decodes with mask 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.CreateTapPayCustomerResponseModelDto.PhoneDto", this, 2).also { it ->
        it.addElement("country_code", true)
        it.addElement("number", true)
    }

    override fun serialize(encoder: Encoder, value: CreateTapPayCustomerResponseModelDto.PhoneDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        CreateTapPayCustomerResponseModelDto.PhoneDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    /**
     * The entries follow descriptor order and are nullable because both fields accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): CreateTapPayCustomerResponseModelDto.PhoneDto {
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // Any index other than -1, 0 or 1 falls to the else branch and throws.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                // Passing local0 as the previous value means a repeated key is decoded again and
                // the result replaces the earlier one.
                0 -> local0 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local0).also { bitMask0 = bitMask0 or (1 shl 0) }

                1 -> local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1).also { bitMask0 = bitMask0 or (1 shl 1) }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements present give mask 3; an empty object gives 0, with both locals null.
        return CreateTapPayCustomerResponseModelDto.PhoneDto(bitMask0, local0, local1, null)
    }
}
