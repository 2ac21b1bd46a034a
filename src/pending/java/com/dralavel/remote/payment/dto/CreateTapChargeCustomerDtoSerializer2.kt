/*
 * Converts CustomerDto, nested in CreateTapChargeResponseDto, to and from four optional keys,
 * mapping first_name and last_name to the camel-case parameters. deserialize reads keys in
 * whatever order the decoder reports them and builds the DTO once DECODE_DONE arrives. The phone
 * key is decoded by CreateTapChargeCustomerPhoneDtoSerializer2, which also appears in
 * childSerializers at the same index. serialize leaves the field writing to write$Self on the DTO.
 * Indexes tie the descriptor, the when branches and childSerializers together, so a new key must
 * take the same position in all three.
 */
package com.dralavel.remote.payment.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CreateTapChargeCustomerDtoSerializer2 : GeneratedSerializer<CreateTapChargeResponseDto.CustomerDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.CustomerDto", this, 4).also {
        it.addElement("email", true)
        it.addElement("first_name", true)
        it.addElement("last_name", true)
        it.addElement("phone", true)
      }

  override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.CustomerDto {
    // Every local starts null, so a missing key stays null. For example, {"email":"e"} gives email
    // "e" and null firstName, lastName and phone.
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: CreateTapChargeResponseDto.CustomerDto.PhoneDto? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      when (val i = inp.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> email = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, email)
        1 -> firstName = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, firstName)
        2 -> lastName = inp.decodeNullableSerializableElement(descriptor, 2, StringSerializer, lastName)
        // A nested phone object is read through its own serializer. A JSON null here leaves phone
        // null without calling that serializer.
        3 -> phone = inp.decodeNullableSerializableElement(descriptor, 3, CreateTapChargeCustomerPhoneDtoSerializer2,
            phone)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    return CreateTapChargeResponseDto.CustomerDto(email = email, firstName = firstName, lastName = lastName, phone =
        phone)
  }

  override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.CustomerDto) {
    val out = encoder.beginStructure(descriptor)
    CreateTapChargeResponseDto.CustomerDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      CreateTapChargeCustomerPhoneDtoSerializer2.nullable
  )
}
