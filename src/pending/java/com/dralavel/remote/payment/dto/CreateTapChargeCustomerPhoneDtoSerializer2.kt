/*
 * Converts the PhoneDto inside CustomerDto to and from the optional keys country_code and number,
 * both nullable strings. deserialize loops over the indexes the decoder reports, storing each
 * value in its local until DECODE_DONE. It then builds PhoneDto from the two locals. serialize
 * opens a structure and delegates to write$Self with this descriptor. The customer serializer uses
 * this object for its phone element, so any change to the shape here reaches every customer
 * payload.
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

object CreateTapChargeCustomerPhoneDtoSerializer2 : GeneratedSerializer<CreateTapChargeResponseDto.CustomerDto.PhoneDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapChargeResponseDto.CustomerDto.PhoneDto",
          this, 2).also {
        it.addElement("country_code", true)
        it.addElement("number", true)
      }

  override fun deserialize(decoder: Decoder): CreateTapChargeResponseDto.CustomerDto.PhoneDto {
    // {"number":"1"} gives countryCode null and number "1". Both values are kept as strings.
    var countryCode: String? = null
    var number: String? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      when (val i = inp.decodeElementIndex(descriptor)) {
        // An index other than 0, 1 or DECODE_DONE falls to the else branch and raises
        // UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> countryCode = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, countryCode)
        1 -> number = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, number)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    return CreateTapChargeResponseDto.CustomerDto.PhoneDto(countryCode = countryCode, number = number)
  }

  override fun serialize(encoder: Encoder, value: CreateTapChargeResponseDto.CustomerDto.PhoneDto) {
    val out = encoder.beginStructure(descriptor)
    CreateTapChargeResponseDto.CustomerDto.PhoneDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  /**
   * Index 0 is country_code and index 1 is number, matching the addElement order above.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
      StringSerializer.nullable
  )
}
