/*
 * Serializes ProductCompareListDto.Data, whose single element getCompareProducts is a nullable
 * list of GetCompareProduct decoded through CompareProductSerializer. It sits between
 * ProductCompareListSerializer above it and CompareProductSerializer below it in the nesting.
 */
package com.dralavel.remote.product.dto

import com.dralavel.remote.product.dto.ProductCompareListDto.Data.GetCompareProduct
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductCompareListDataSerializer : GeneratedSerializer<ProductCompareListDto.Data> {
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.ProductCompareListDto.Data", this, 1).apply {
    // Flag false makes the descriptor report this element as not optional.
    addElement("getCompareProducts", false)
  }

  override fun serialize(encoder: Encoder, value: ProductCompareListDto.Data) {
    val output = encoder.beginStructure(descriptor)
    ProductCompareListDto.Data.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Must match the serializer used in deserialize. The list itself may be null, but its items use
   * the non-nullable CompareProductSerializer, so a null item inside the list is not accepted.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(CompareProductSerializer).nullable)

  override fun deserialize(decoder: Decoder): ProductCompareListDto.Data {
    val input = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: kotlin.collections.List<GetCompareProduct>? = null

    var loop = true
    while (loop) {
      // Only index 0 exists and any other index throws. A missing key leaves the mask at 0 and the
      // local null.
      when (val i = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          local0 = input.decodeNullableSerializableElement(descriptor, i, ListSerializer(CompareProductSerializer), local0)
          bitMask0 = bitMask0 or (1 shl 0)
        }

        else -> throw UnknownFieldException(i)
      }
    }

    input.endStructure(descriptor)
    // serialization constructor: mask of decoded fields, field values, marker
    return ProductCompareListDto.Data(bitMask0, local0, null)
  }
}
