/*
 * Converts the customer-creation request, which holds six optional, nullable strings plus nested
 * metadata and phone objects, each delegated to its own serializer in this package. The
 * descriptor's element order gives indices 0 to 7. That order is shared by the locals field0 to
 * field7, the when branches, the constructor arguments and childSerializers, so adding or moving
 * an element means editing all five together. Deserialize reads keys in any order into the locals,
 * sets one mask bit per index seen, and hands the mask and values to the constructor. Serialize
 * wraps `write$Self` in beginStructure and endStructure.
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
object CreateTapPayCustomerRequestModelDtoSerializer : GeneratedSerializer<CreateTapPayCustomerRequestModelDto> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapPayCustomerRequestModelDto") {
      // Indices follow this list: currency 0, description 1, email 2, first_name 3, last_name 4,
      // metadata 5, middle_name 6, phone 7.
      element("currency", String.serializer().nullable.descriptor, isOptional = true)
      element("description", String.serializer().nullable.descriptor, isOptional = true)
      element("email", String.serializer().nullable.descriptor, isOptional = true)
      element("first_name", String.serializer().nullable.descriptor, isOptional = true)
      element("last_name", String.serializer().nullable.descriptor, isOptional = true)
      // The nested serializers are wrapped with .nullable, so a null metadata or phone is accepted
      // as a plain null rather than decoded as an object.
      element("metadata", CreateTapPayCustomerRequestModelDtoMetadataDtoSerializer.nullable.descriptor, isOptional = true)
      element("middle_name", String.serializer().nullable.descriptor, isOptional = true)
      element("phone", CreateTapPayCustomerRequestModelDtoPhoneDtoSerializer.nullable.descriptor, isOptional = true)
    }
  
  override fun serialize(encoder: Encoder, value: CreateTapPayCustomerRequestModelDto) {
    val composite = encoder.beginStructure(descriptor)
    CreateTapPayCustomerRequestModelDto.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
  
  override fun deserialize(decoder: Decoder): CreateTapPayCustomerRequestModelDto {
    var bitMask1 = 0
    var field0:String? = null
    var field1:String? = null
    var field2:String? = null
    var field3:String? = null
    var field4:String? = null
    var field5:CreateTapPayCustomerRequestModelDto.MetadataDto? = null
    var field6:String? = null
    var field7:CreateTapPayCustomerRequestModelDto.PhoneDto? = null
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
      // With eight elements the mask uses bits 0 to 7, so a complete input gives 255. For example,
      // email and phone alone give 4 + 128 = 132.
      bitMask1 = bitMask1.or(updateMask)
      when(index) {
        0 -> field0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
        1 -> field1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
        2 -> field2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
        3 -> field3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field3)
        4 -> field4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field4)
        // For nested elements, the decoder is handed to the child serializer. That serializer runs
        // its own beginStructure, index loop and endStructure before control returns to this loop.
        5 -> field5 = composite.decodeNullableSerializableElement(descriptor, 5, CreateTapPayCustomerRequestModelDtoMetadataDtoSerializer, field5)
        6 -> field6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), field6)
        7 -> field7 = composite.decodeNullableSerializableElement(descriptor, 7, CreateTapPayCustomerRequestModelDtoPhoneDtoSerializer, field7)
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // Absent elements stay null here. Only the mask tells them apart from elements that were read
    // as explicit null.
    return CreateTapPayCustomerRequestModelDto(bitMask1, field0, field1, field2, field3, field4, field5, field6, field7, null)
  }
  
  /**
   * Entries must line up with the descriptor: index 5 is the metadata serializer and index 7 the
   * phone serializer, both nullable like their descriptors.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      CreateTapPayCustomerRequestModelDtoMetadataDtoSerializer.nullable, String.serializer().nullable,
      CreateTapPayCustomerRequestModelDtoPhoneDtoSerializer.nullable)
}
