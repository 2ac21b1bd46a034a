/*
 * Converts the customer part of a charge request to and from encoded form with
 * kotlinx.serialization. The descriptor lists six optional elements by serial name. serialize
 * opens a structure and hands the field writes to the DTO's write$Self. deserialize reads elements
 * in whatever order the decoder reports them, records which ones arrived in a bit mask, and builds
 * the DTO from six locals plus that mask. Element 5, the phone, goes through
 * CreateTapChargeCustomerPhoneDtoSerializer.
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
object CreateTapChargeCustomerDtoSerializer : GeneratedSerializer<CreateTapChargeRequestDto.CustomerDto> {
    /**
     * The count 6 must match the addElement calls, and the order of those calls fixes each
     * element's index, so id is 0 and phone is 5. Passing true marks every element optional, so
     * input that lacks any of them still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.CustomerDto", this, 6).also { it ->
        it.addElement("id", true)
        it.addElement("email", true)
        it.addElement("first_name", true)
        it.addElement("last_name", true)
        it.addElement("middle_name", true)
        it.addElement("phone", true)
    }

    override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.CustomerDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        // write$Self receives the CompositeEncoder that beginStructure returns, and endStructure
        // must close that encoder afterwards.
        CreateTapChargeRequestDto.CustomerDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    /**
     * Position n must hold the serializer for element n. Each entry is nullable because every
     * field accepts null, and the descriptor was built with this object as its serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, CreateTapChargeCustomerPhoneDtoSerializer.nullable)

    override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.CustomerDto {
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: CreateTapChargeRequestDto.CustomerDto.PhoneDto? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // -1 means no elements remain; any index past 5 reaches the else branch and throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                // The current local is passed as the previous value, so a repeated key is decoded
                // again and its result overwrites the earlier one, setting the same bit once more.
                0 -> local0 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local0).also { bitMask0 = bitMask0 or (1 shl 0) }

                1 -> local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1).also { bitMask0 = bitMask0 or (1 shl 1) }

                2 -> local2 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local2).also { bitMask0 = bitMask0 or (1 shl 2) }

                3 -> local3 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local3).also { bitMask0 = bitMask0 or (1 shl 3) }

                4 -> local4 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local4).also { bitMask0 = bitMask0 or (1 shl 4) }

                5 -> local5 = input.decodeNullableSerializableElement(descriptor, index, CreateTapChargeCustomerPhoneDtoSerializer, local5).also { bitMask0 = bitMask0 or (1 shl 5) }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask lets an absent element (bit clear) be told apart from one sent as null (bit
        // set, local null). For example, input with only email and phone sets bits 1 and 5, giving
        // 0b100010 = 34.
        return CreateTapChargeRequestDto.CustomerDto(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            null)
    }
}
