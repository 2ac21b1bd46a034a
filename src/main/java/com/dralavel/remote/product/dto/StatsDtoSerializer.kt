/*
 * Converts StatsDto to and from a structured format such as JSON using a five-element descriptor,
 * whose indices 0 to 4 tie avg, max, min, sum and total_values to each encode and decode call.
 * serialize writes elements by index and skips nulls unless the encoder asks for defaults.
 * deserialize reads keys in any order into locals, then builds the object once the decoder reports
 * the end. childSerializers must list the serializers in the same index order. The file-level
 * suppression lets it use the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.dralavel.remote.product.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object StatsDtoSerializer : GeneratedSerializer<SearchProductsFilterAndSortDto.DataDto.StatsDto> {
  /**
   * The third argument is the element count and must match the number of addElement calls below.
   */
  override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dralavel.remote.product.dto.SearchProductsFilterAndSortDto.DataDto.StatsDto",
      this, 5).apply {
        // The true flag marks each element optional, so a missing key is not an error and leaves
        // its field null.
        addElement("avg", true)
        addElement("max", true)
        addElement("min", true)
        addElement("sum", true)
        // The serial key total_values differs from the property name totalValues; only index 4
        // links them.
        addElement("total_values", true)
      }

  override fun serialize(encoder: Encoder, `value`:
      SearchProductsFilterAndSortDto.DataDto.StatsDto): Unit {
    val me = this
    val out = encoder.beginStructure(me.descriptor)
    // Null fields are only written when the format asks for defaults
    if (out.shouldEncodeElementDefault(me.descriptor, 0) || value.avg != null) {
      // With avg = null and default encoding off, the avg key is left out entirely; with it on,
      // avg is written as null.
      out.encodeNullableSerializableElement(me.descriptor, 0, Double.serializer(), value.avg)
    }
    if (out.shouldEncodeElementDefault(me.descriptor, 1) || value.max != null) {
      out.encodeNullableSerializableElement(me.descriptor, 1, Double.serializer(), value.max)
    }
    if (out.shouldEncodeElementDefault(me.descriptor, 2) || value.min != null) {
      out.encodeNullableSerializableElement(me.descriptor, 2, Double.serializer(), value.min)
    }
    if (out.shouldEncodeElementDefault(me.descriptor, 3) || value.sum != null) {
      out.encodeNullableSerializableElement(me.descriptor, 3, Double.serializer(), value.sum)
    }
    if (out.shouldEncodeElementDefault(me.descriptor, 4) || value.totalValues != null) {
      out.encodeNullableSerializableElement(me.descriptor, 4, Int.serializer(), value.totalValues)
    }
    out.endStructure(descriptor)
  }

  /**
   * The order must follow the descriptor indices, and each serializer is nullable because every
   * field may be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val d = Double.serializer()
    return arrayOf(
        d.nullable,
        d.nullable,
        d.nullable,
        d.nullable,
        Int.serializer().nullable
    )
  }

  override fun deserialize(decoder: Decoder): SearchProductsFilterAndSortDto.DataDto.StatsDto {
    val me = this
    val inp = decoder.beginStructure(me.descriptor)
    // The loop runs until DECODE_DONE. A key seen twice keeps its later value, because each branch
    // assigns over the local.
    var seenProperties = true
    var i0 : Double? = null
    var i1 : Double? = null
    var i2 : Double? = null
    var i3 : Double? = null
    var i4 : Int? = null

    @Suppress("LABEL_NAME_CLASH")
    loop@ while (seenProperties) {
        // Any index outside 0 to 4 reaches the else branch and aborts decoding with a
        // SerializationException.
        when(val index = inp.decodeElementIndex(me.descriptor)){
          CompositeDecoder.DECODE_DONE-> {
            seenProperties = false
            break@loop
          }
          0 -> {
            i0 = inp.decodeNullableSerializableElement(me.descriptor, 0, Double.serializer(), i0)
          }
          1 -> {
            i1 = inp.decodeNullableSerializableElement(me.descriptor, 1, Double.serializer(), i1)
          }
          2 -> {
            i2 = inp.decodeNullableSerializableElement(me.descriptor, 2, Double.serializer(), i2)
          }
          3 -> {
            i3 = inp.decodeNullableSerializableElement(me.descriptor, 3, Double.serializer(), i3)
          }
          4 -> {
            i4 = inp.decodeNullableSerializableElement(me.descriptor, 4, Int.serializer(), i4)
          }
          else -> throw SerializationException("An unknown field for index $index")
      }
    }
    inp.endStructure(me.descriptor)
    // Keys that never appeared stay null; for example, input {"min": 1.0} yields min = 1.0 with
    // the other four fields null.
    return SearchProductsFilterAndSortDto.DataDto.StatsDto(avg = i0,
        max = i1, min = i2, sum = i3, totalValues = i4)
  }
}
