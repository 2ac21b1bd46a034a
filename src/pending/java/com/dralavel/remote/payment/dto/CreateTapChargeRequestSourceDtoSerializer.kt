/*
 * Converts SourceDto, nested in CreateTapChargeRequestDto, to and from an object with a single
 * optional id key. deserialize leaves id null unless the decoder reports index 0, so {} becomes
 * SourceDto(id = null). serialize passes the value and this descriptor to write$Self on the DTO.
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

object CreateTapChargeRequestSourceDtoSerializer : GeneratedSerializer<CreateTapChargeRequestDto.SourceDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapChargeRequestDto.SourceDto", this, 1).also {
        it.addElement("id", true)
      }

  override fun deserialize(decoder: Decoder): CreateTapChargeRequestDto.SourceDto {
    var id: String? = null
    var reading = true
    val inp = decoder.beginStructure(descriptor)
    loop@while (reading) {
      // With only one declared element, any index other than 0 or DECODE_DONE raises
      // UnknownFieldException.
      when (val i = inp.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> id = inp.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    return CreateTapChargeRequestDto.SourceDto(id = id)
  }

  override fun serialize(encoder: Encoder, value: CreateTapChargeRequestDto.SourceDto) {
    val out = encoder.beginStructure(descriptor)
    CreateTapChargeRequestDto.SourceDto.`write$Self`(value, out, descriptor)
    out.endStructure(descriptor)
  }
  /**
   * Holds one entry, matching index 0 in the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable
  )
}
