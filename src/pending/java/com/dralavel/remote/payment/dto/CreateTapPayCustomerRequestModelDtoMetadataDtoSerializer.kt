/*
 * Converts the metadata object nested in the customer-creation request. It has two optional,
 * nullable string elements whose serial names are "sample string 1" and "sample string 3".
 * Serialize opens a structure, lets MetadataDto.`write$Self` emit the elements, and closes it.
 * Deserialize accepts the keys in any order, keeps the latest value of each in a local, and sets a
 * bit per index seen. It then builds the object from the mask and the values.
 * CreateTapPayCustomerRequestModelDtoSerializer uses this object for its metadata element.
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
object CreateTapPayCustomerRequestModelDtoMetadataDtoSerializer :
    GeneratedSerializer<CreateTapPayCustomerRequestModelDto.MetadataDto> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapPayCustomerRequestModelDto.MetadataDto") {
      // These serial names are the literal keys the format reads and writes: "sample string 1" is
      // index 0 and "sample string 3" is index 1. Renaming either one changes the keys expected in
      // input and produced in output.
      element("sample string 1", String.serializer().nullable.descriptor, isOptional = true)
      element("sample string 3", String.serializer().nullable.descriptor, isOptional = true)
    }
  
  override fun serialize(encoder: Encoder, value: CreateTapPayCustomerRequestModelDto.MetadataDto) {
    val composite = encoder.beginStructure(descriptor)
    CreateTapPayCustomerRequestModelDto.MetadataDto.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CreateTapPayCustomerRequestModelDto.MetadataDto {
    var bitMask1 = 0
    var field0: String? = null
    var field1: String? = null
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
        // An index outside 0..1 reaches the else branch and aborts decoding with a
        // SerializationException before endStructure runs.
        0 -> field0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
        1 -> field1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // Example: input carrying only "sample string 3" yields mask 2, with field0 null and field1
    // set.
    return CreateTapPayCustomerRequestModelDto.MetadataDto(bitMask1, field0, field1, null)
  }
  
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable)
}
