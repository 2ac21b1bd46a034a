/*
 * Converts the customer-creation response. It has eleven optional, nullable scalar elements (ten
 * strings and the Boolean live_mode) plus nested metadata and phone objects that are delegated to
 * other serializers. Element order in the descriptor assigns indices 0 to 12, and the locals
 * field0 to field12, the when branches, the constructor arguments and childSerializers all follow
 * it. Deserialize reads keys in any order, records each seen index as a bit in one Int mask, and
 * builds the DTO from the mask and the values. Serialize wraps `write$Self` in beginStructure and
 * endStructure.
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
object CreateTapPayCustomerResponseModelDtoSerializer : GeneratedSerializer<CreateTapPayCustomerResponseModelDto> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.dralavel.remote.payment.dto.CreateTapPayCustomerResponseModelDto") {
      // Index map: created 0, currency 1, description 2, email 3, first_name 4, id 5, last_name 6,
      // live_mode 7, merchant_id 8, metadata 9, middle_name 10, object 11, phone 12.
      element("created", String.serializer().nullable.descriptor, isOptional = true)
      element("currency", String.serializer().nullable.descriptor, isOptional = true)
      element("description", String.serializer().nullable.descriptor, isOptional = true)
      element("email", String.serializer().nullable.descriptor, isOptional = true)
      element("first_name", String.serializer().nullable.descriptor, isOptional = true)
      element("id", String.serializer().nullable.descriptor, isOptional = true)
      element("last_name", String.serializer().nullable.descriptor, isOptional = true)
      // live_mode is the only non-string scalar. Its Boolean serializer here must match field7's
      // type and the Boolean entry at index 7 in childSerializers.
      element("live_mode", Boolean.serializer().nullable.descriptor, isOptional = true)
      element("merchant_id", String.serializer().nullable.descriptor, isOptional = true)
      element("metadata", CreateTapPayCustomerResponseModelDtoMetadataDtoSerializer.nullable.descriptor, isOptional = true)
      element("middle_name", String.serializer().nullable.descriptor, isOptional = true)
      element("object", String.serializer().nullable.descriptor, isOptional = true)
      // phone uses CreateTapPayCustomerResponsePhoneDtoSerializer rather than the request-side
      // phone serializer. The same object is used again at index 12 when decoding and in
      // childSerializers.
      element("phone", CreateTapPayCustomerResponsePhoneDtoSerializer.nullable.descriptor, isOptional = true)
    }
  
  override fun serialize(encoder: Encoder, value: CreateTapPayCustomerResponseModelDto) {
    val composite = encoder.beginStructure(descriptor)
    CreateTapPayCustomerResponseModelDto.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CreateTapPayCustomerResponseModelDto {
    var bitMask1 = 0
    var field0:String? = null
    var field1:String? = null
    var field2:String? = null
    var field3:String? = null
    var field4:String? = null
    var field5:String? = null
    var field6:String? = null
    var field7:Boolean? = null
    var field8:String? = null
    var field9:CreateTapPayCustomerResponseModelDto.MetadataDto? = null
    var field10:String? = null
    var field11:String? = null
    var field12:CreateTapPayCustomerResponseModelDto.PhoneDto? = null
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
      // Thirteen elements use bits 0 to 12, well within the 32 bits of an Int. A full response
      // gives mask 8191, and id plus live_mode alone give 32 + 128 = 160.
      bitMask1 = bitMask1.or(updateMask)
      when(index) {
        0 -> field0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field0)
        1 -> field1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
        2 -> field2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
        3 -> field3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field3)
        4 -> field4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field4)
        5 -> field5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), field5)
        6 -> field6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), field6)
        // field7 is a nullable Boolean, so an absent live_mode stays null rather than becoming
        // false.
        7 -> field7 = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), field7)
        8 -> field8 = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), field8)
        // metadata and phone decode through their own serializers. Each runs a nested structure to
        // completion before this loop asks for the next index.
        9 -> field9 = composite.decodeNullableSerializableElement(descriptor, 9, CreateTapPayCustomerResponseModelDtoMetadataDtoSerializer, field9)
        10 -> field10 = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), field10)
        11 -> field11 = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), field11)
        12 -> field12 = composite.decodeNullableSerializableElement(descriptor, 12, CreateTapPayCustomerResponsePhoneDtoSerializer, field12)
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    composite.endStructure(descriptor)
    // After the mask, the arguments run in index order from field0 through field12, followed by a
    // final null.
    return CreateTapPayCustomerResponseModelDto(bitMask1, field0, field1, field2, field3, field4,
        field5, field6, field7, field8, field9, field10, field11, field12, null)
  }
  
  /**
   * There are thirteen entries, one per element in descriptor order. Index 7 is the Boolean
   * serializer, and indices 9 and 12 are the nullable nested serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable,
      String.serializer().nullable, CreateTapPayCustomerResponseModelDtoMetadataDtoSerializer.nullable,
      String.serializer().nullable, String.serializer().nullable, CreateTapPayCustomerResponsePhoneDtoSerializer.nullable)
}
