/*
 * Top-level serializer for ProductCompareListDto, which wraps one data element decoded by
 * ProductCompareListDataSerializer. Decoding a full compare list runs this object first, then the
 * data serializer, then CompareProductSerializer for each list item and ProductInterfaceSerializer
 * for each product_interface.
 */
package com.dralavel.remote.product.dto

import com.dralavel.remote.product.dto.ProductCompareListDto.Data
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductCompareListSerializer : GeneratedSerializer<ProductCompareListDto> {
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.ProductCompareListDto", this, 1).apply {
    // Index 0 is the one matched in deserialize and the one childSerializers describes. Flag false
    // marks it not optional.
    addElement("data", false)
  }

  override fun serialize(encoder: Encoder, value: ProductCompareListDto) {
    val output = encoder.beginStructure(descriptor)
    ProductCompareListDto.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProductCompareListDataSerializer.nullable)

  override fun deserialize(decoder: Decoder): ProductCompareListDto {
    val input = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: Data? = null

    var loop = true
    while (loop) {
      when (val i = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          // An explicit null for data gives a null local with bit 0 set, so the mask is 1 while
          // the value is null.
          local0 = input.decodeNullableSerializableElement(descriptor, i, ProductCompareListDataSerializer, local0)
          bitMask0 = bitMask0 or (1 shl 0)
        }

        else -> throw UnknownFieldException(i)
      }
    }

    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return ProductCompareListDto(bitMask0, local0, null)
  }
}
