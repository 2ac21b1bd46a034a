/*
 * Converts CustomerDto.PageInfo, three nullable integers named "current_page", "page_size" and
 * "total_pages". Encoding wraps CustomerDto.PageInfo.writeSelf in a structure for this descriptor.
 * Decoding fills one local per element as the decoder reports indices 0 to 2, and ORs bits 1, 2
 * and 4 into a mask. It then passes the mask, the three values and a null to the
 * CustomerDto.PageInfo constructor. ItemsV2Serializer delegates its "page_info" element here.
 */
package com.dralavel.cart.data.mapper

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PageInfoSerializer : GeneratedSerializer<CustomerDto.PageInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.CustomerDto.PageInfo", this, 3).apply {
            addElement("current_page", false)
            addElement("page_size", false)
            addElement("total_pages", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: CustomerDto.PageInfo,
    ) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        CustomerDto.PageInfo.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(this.descriptor)
    }

    /**
     * Three nullable Int serializers, one per descriptor element in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): CustomerDto.PageInfo {
        // each set bit marks a field read from the input
        var bitMask0 = 0
        var local0: Int? = null
        var local1: Int? = null
        var local2: Int? = null
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        // Elements may arrive in any order, and absent ones leave their local null and their bit
        // clear. Reaching -1 is the only normal exit.
        loop@ while (true) {
            var index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> break@loop

                0 -> {
                    local0 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, Int.serializer(), local0)
                    bitMask0 = 1 or bitMask0
                }

                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, Int.serializer(), local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, Int.serializer(), local2)
                    // Each element owns one bit equal to 1 shifted by its index, so index 2 gives
                    // 4.
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(this.descriptor)
        // Example: input with "current_page" and "total_pages" but no "page_size" gives mask 1 or
        // 4 = 5, with local1 null.
        return CustomerDto.PageInfo(bitMask0, local0, local1, local2, null)
    }
}
