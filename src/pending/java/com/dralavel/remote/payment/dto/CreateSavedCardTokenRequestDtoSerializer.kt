/*
 * Converts the outer saved-card token request, whose single optional, nullable element saved_card
 * holds the nested data object. Both the element's descriptor and its child serializer come from
 * CreateSavedCardTokenRequestDataDtoSerializer wrapped with .nullable, so a null saved_card is
 * written and read as null rather than as an object. Deserialize loops over decoded indices,
 * tracks them in a one-bit mask, and builds the DTO from the mask and the decoded value.
 */
package com.dralavel.remote.payment.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateSavedCardTokenRequestDtoSerializer : GeneratedSerializer<CreateSavedCardTokenRequestDto> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.dralavel.remote.payment.dto.CreateSavedCardTokenRequestDto") {
      element("saved_card", CreateSavedCardTokenRequestDataDtoSerializer.nullable.descriptor, isOptional = true)
    }
  
  override fun serialize(encoder: Encoder, value: CreateSavedCardTokenRequestDto) {
    val composite = encoder.beginStructure(descriptor)
    CreateSavedCardTokenRequestDto.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CreateSavedCardTokenRequestDto {
    var bitMask1 = 0
    var field0: CreateSavedCardTokenRequestDto.CreateSavedCardTokenRequestDataDto? = null
    val composite = decoder.beginStructure(descriptor)
    var loop = true
    while (loop) {
      val index = composite.decodeElementIndex(descriptor)
      if(index == CompositeDecoder.DECODE_DONE) {
        loop = false
        continue
      }
      // Bit n of the mask records that element n was read
      val updateMask = 1.shl(index)
      bitMask1 = bitMask1.or(updateMask)
      when(index) {
        // Decoding saved_card hands control to the nested serializer, which opens and closes its
        // own structure inside this one. A missing key leaves field0 null and the mask at 0. Once
        // the index is returned, the mask becomes 1, even if the decoded value is null.
        0 -> field0 = composite.decodeNullableSerializableElement(descriptor, 0, CreateSavedCardTokenRequestDataDtoSerializer, field0)
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    return CreateSavedCardTokenRequestDto(bitMask1, field0, null)
  }
  
  /**
   * childSerializers must list one serializer per descriptor element, in the same order. Here that
   * is only the nullable nested serializer at index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(CreateSavedCardTokenRequestDataDtoSerializer.nullable)
}
