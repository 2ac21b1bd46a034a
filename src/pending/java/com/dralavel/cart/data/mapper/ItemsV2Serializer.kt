/*
 * Converts CustomerDto.ItemsV2, the "items_v2" value inside a wishlist, which pairs a nullable
 * list of items with nullable paging data. Serialization brackets CustomerDto.ItemsV2.writeSelf
 * between beginStructure and endStructure on the same descriptor. Deserialization loops over the
 * element indices the decoder reports. It decodes "items" with ListSerializer(ItemSerializer) and
 * "page_info" with PageInfoSerializer, records which of them appeared in a two-bit mask, and
 * builds the result from mask and values.
 */
package com.dralavel.cart.data.mapper

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ItemsV2Serializer : GeneratedSerializer<CustomerDto.ItemsV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.CustomerDto.ItemsV2", this, 2).apply {
            addElement("items", false)
            addElement("page_info", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: CustomerDto.ItemsV2,
    ) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        CustomerDto.ItemsV2.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(this.descriptor)
    }

    /**
     * Order matches the descriptor: a nullable list of Item for index 0 and nullable PageInfo for
     * index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(ItemSerializer).nullable, PageInfoSerializer.nullable)

    override fun deserialize(decoder: Decoder): CustomerDto.ItemsV2 {
        // each set bit marks a field read from the input
        var bitMask0 = 0
        var local0: List<CustomerDto.Item>? = null
        var local1: CustomerDto.PageInfo? = null
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        // The loop ends only when decodeElementIndex returns -1. Any index other than 0 or 1
        // throws UnknownFieldException, so endStructure is never reached for such input.
        loop@ while (true) {
            var index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> break@loop

                0 -> {
                    // The whole list is decoded in one call, with each entry going through
                    // ItemSerializer; if "items" appears twice, the earlier list is passed as the
                    // previous value and the bit stays set.
                    local0 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, ListSerializer(ItemSerializer), local0)
                    bitMask0 = 1 or bitMask0
                }

                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, PageInfoSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(this.descriptor)
        // Example: a response carrying "page_info" but no "items" gives mask 2 and a null list.
        return CustomerDto.ItemsV2(bitMask0, local0, local1, null)
    }
}
