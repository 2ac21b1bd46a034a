/*
 * Converts the nested saved-card data object to and from any kotlinx.serialization format. It has
 * two keys, card_id and customer_id, and each is a nullable string that may be absent. The
 * descriptor fixes each key's index. Deserialize accepts keys in whatever order the decoder yields
 * them, records the indices it sees in a bit mask, and passes that mask with the values to the
 * constructor. Serialize hands the element writing to `write$Self`.
 * CreateSavedCardTokenRequestDtoSerializer reuses this object for its saved_card element.
 */
package com.dralavel.remote.payment.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateSavedCardTokenRequestDataDtoSerializer :
    GeneratedSerializer<CreateSavedCardTokenRequestDto.CreateSavedCardTokenRequestDataDto> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.dralavel.remote.payment.dto.CreateSavedCardTokenRequestDto.CreateSavedCardTokenRequestDataDto") {
      // Element order sets the indices: card_id is 0 and customer_id is 1. The locals, the when
      // branches, the constructor arguments and childSerializers must keep that same order.
      element("card_id", String.serializer().nullable.descriptor, isOptional = true)
      element("customer_id", String.serializer().nullable.descriptor, isOptional = true)
    }
  
  override fun serialize(encoder: Encoder,
      value: CreateSavedCardTokenRequestDto.CreateSavedCardTokenRequestDataDto) {
    // beginStructure must run before `write$Self` and endStructure after it, so the format opens
    // and closes the object around the elements.
    val composite = encoder.beginStructure(descriptor)
    CreateSavedCardTokenRequestDto.CreateSavedCardTokenRequestDataDto.`write$Self`(value,
        composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder):
      CreateSavedCardTokenRequestDto.CreateSavedCardTokenRequestDataDto {
    var bitMask1 = 0
    var field0: String? = null
    var field1: String? = null
    val composite = decoder.beginStructure(descriptor)
    var loop = true
    while (loop) {
      val index = composite.decodeElementIndex(descriptor)
      // DECODE_DONE is tested before the shift because it is negative. 1 shl -1 would set the top
      // bit of the mask instead of ending the loop.
      if(index == CompositeDecoder.DECODE_DONE) {
        loop = false
        continue
      }
      // Bit n of the mask records that element n was read
      val updateMask = 1.shl(index)
      bitMask1 = bitMask1.or(updateMask)
      when(index) {
        // The current value is passed back in as the previous value, and a repeated key sets a bit
        // that is already set. Example: reading only customer_id gives mask 2, and reading both
        // keys gives 3.
        0 -> field0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
        1 -> field1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    return CreateSavedCardTokenRequestDto.CreateSavedCardTokenRequestDataDto(bitMask1, field0,
        field1, null)
  }
  
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable)
}
