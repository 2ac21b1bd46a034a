/*
 * Converts RetrieveChargeResponseDto.GatewayDto.ResponseDto to and from an object with the
 * optional keys code and message, both nullable strings. deserialize assigns each reported index
 * to its local and builds the DTO after DECODE_DONE, so keys may arrive in any order. serialize
 * delegates writing to write$Self with this descriptor.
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

object RetrieveChargeGatewayResponseDtoSerializer : GeneratedSerializer<RetrieveChargeResponseDto.GatewayDto.ResponseDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.RetrieveChargeResponseDto.GatewayDto.ResponseDto",
          this, 2).also {
        it.addElement("code", true)
        it.addElement("message", true)
      }

  override fun deserialize(decoder: Decoder): RetrieveChargeResponseDto.GatewayDto.ResponseDto {
    // {"message":"m"} gives code null and message "m". code is decoded with StringSerializer, not
    // as a number.
    var code: String? = null
    var message: String? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      when (val i = inp.decodeElementIndex(descriptor)) {
        // Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException. A repeated key
        // keeps the later value.
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> code = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, code)
        1 -> message = inp.decodeNullableSerializableElement(descriptor, 1, StringSerializer, message)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    return RetrieveChargeResponseDto.GatewayDto.ResponseDto(code = code, message = message)
  }

  override fun serialize(encoder: Encoder, value: RetrieveChargeResponseDto.GatewayDto.ResponseDto) {
    val out = encoder.beginStructure(descriptor)
    RetrieveChargeResponseDto.GatewayDto.ResponseDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  /**
   * Index 0 is code and index 1 is message, matching the addElement order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable,
      StringSerializer.nullable
  )
}
