/*
 * Converts CustomerDto.WishlistsDto, the outermost structure of the nested wishlist shape. That
 * shape runs from WishlistsDto through ItemsV2 to a list of Item plus PageInfo, and from each Item
 * to Product and then PriceRange. Encoding hands the fields to CustomerDto.WishlistsDto.writeSelf
 * inside one structure. Decoding reads "id", "items_count" and "items_v2" in the order reported,
 * marks each with bits 1, 2 and 4, and passes the mask and values to the constructor. The nested
 * items are decoded by ItemsV2Serializer.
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
object WishlistsDtoSerializer : GeneratedSerializer<CustomerDto.WishlistsDto> {
    /**
     * Element order here fixes indices 0 to 2 used by childSerializers and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.CustomerDto.WishlistsDto", this, 3).apply {
            addElement("id", false)
            addElement("items_count", false)
            addElement("items_v2", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: CustomerDto.WishlistsDto,
    ) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        CustomerDto.WishlistsDto.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(this.descriptor)
    }

    /**
     * "id" is a String here, while Product ids are Int, so the two must not share a serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, Int.serializer().nullable, ItemsV2Serializer.nullable)

    override fun deserialize(decoder: Decoder): CustomerDto.WishlistsDto {
        // each set bit marks a field read from the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: Int? = null
        var local2: CustomerDto.ItemsV2? = null
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        loop@ while (true) {
            var index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> break@loop

                0 -> {
                    local0 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, String.serializer(), local0)
                    bitMask0 = 1 or bitMask0
                }

                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, Int.serializer(), local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    // This single call decodes the whole nested page, covering the item list with
                    // every product and the paging data, before the loop continues.
                    local2 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, ItemsV2Serializer, local2)
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(this.descriptor)
        // Example: a wishlist with "id" and "items_v2" but no "items_count" gives mask 1 or 4 = 5
        // and a null count.
        return CustomerDto.WishlistsDto(bitMask0, local0, local1, local2, null)
    }
}
