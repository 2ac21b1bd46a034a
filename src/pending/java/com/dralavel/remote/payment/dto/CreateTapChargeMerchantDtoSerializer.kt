/*
 * Maps the merchant part of a charge request, whose only element is an optional string id, to and
 * from encoded form. serialize wraps the DTO's write$Self between beginStructure and endStructure.
 * deserialize reads until the decoder reports -1, keeps the last id it read, and passes the DTO a
 * mask of 0 or 1 together with that id.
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
object CreateTapChargeMerchantDtoSerializer : GeneratedSerializer<CreateTapChargeRequestDto.MerchantDto> {
    /**
     * There is one element, at index 0; because it is optional, an empty merchant object still
     * decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.MerchantDto", this, 1).also { it ->
        it.addElement("id", true)
    }

    override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.MerchantDto) {
        val elemOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        CreateTapChargeRequestDto.MerchantDto.`write$Self`(value, elemOutput, descriptor)
        elemOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.MerchantDto {
        // Set to 1 once the single element has been decoded
        var bitMask0 = 0
        var local0: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1)
                break

            when (index) {
                // Assigning 1 gives the same result as OR-ing in bit 0, because bit 0 is the only
                // bit. If a second element is added, its branch must OR its bit in; plain
                // assignment would erase bit 0.
                0 -> local0 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local0).also { bitMask0 = 1 }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A mask of 0 means id was absent; 1 means it was present, even if its value was null.
        return CreateTapChargeRequestDto.MerchantDto(bitMask0, local0, null)
    }
}
