/*
 * Encodes and decodes the seven-field brand item nested in CategoryListInfoItemDto with
 * kotlinx.serialization. Writing is delegated to the DTO's write$Self. deserialize reads elements
 * by descriptor index, records each one seen in a bitmask, and passes the bitmask, the values and
 * a trailing null to the DTO constructor. The descriptor, childSerializers, the when branches and
 * the constructor arguments share one index order.
 */
package com.dralavel.remote.category.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CategorySubContentBrandItemDtoSerializer : GeneratedSerializer<CategoryListInfoItemDto.CategorySubContentBrandItemDto> {
    /**
     * Element indices 0 to 6 follow the addElement order; all are optional, so absent keys leave
     * their properties null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.category.dto.CategoryListInfoItemDto.CategorySubContentBrandItemDto", this, 7).apply {
            addElement("alt", true)
            // Unlike the sibling content item, id here decodes with IntSerializer, so it must be
            // an integer that fits in an Int.
            addElement("id", true)
            addElement("image", true)
            addElement("link", true)
            addElement("target_type", true)
            addElement("target_category_id", true)
            addElement("target_block_type", true)
        }

    override fun serialize(encoder: Encoder, value: CategoryListInfoItemDto.CategorySubContentBrandItemDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        CategoryListInfoItemDto.CategorySubContentBrandItemDto.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each slot must sit at its element's descriptor index; only id uses a non-string
        // serializer.
        return arrayOf(
            StringSerializer.nullable,//alt
            IntSerializer.nullable,//id
            StringSerializer.nullable,//image
            StringSerializer.nullable,//link
            StringSerializer.nullable,//target_type
            StringSerializer.nullable,//target_category_id
            StringSerializer.nullable,//target_block_type
        )
    }

    override fun deserialize(decoder: Decoder): CategoryListInfoItemDto.CategorySubContentBrandItemDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit n marks element n as read; input with only image and link gives 4 or 8 = 12.
        var bitMask = 0
        var alt: String? = null
        var id: Int? = null
        var image: String? = null
        var link: String? = null
        var targetType: String? = null
        var targetCategoryId: String? = null
        var targetBlockType: String? = null
        var loop = true

        while (loop) {
            // Yields the next element index, or -1 when the object ends; any other value stops
            // decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                0 -> {
                    alt = input.decodeNullableSerializableElement(desc, index, StringSerializer, alt)
                    bitMask = bitMask or 1
                }

                1 -> {
                    // A null value still sets the bit, so presence and non-null are tracked
                    // separately.
                    id = input.decodeNullableSerializableElement(desc, index, IntSerializer, id)
                    bitMask = bitMask or 2
                }

                2 -> {
                    image = input.decodeNullableSerializableElement(desc, index, StringSerializer, image)
                    bitMask = bitMask or 4
                }

                3 -> {
                    link = input.decodeNullableSerializableElement(desc, index, StringSerializer, link)
                    bitMask = bitMask or 8
                }

                4 -> {
                    targetType = input.decodeNullableSerializableElement(desc, index, StringSerializer, targetType)
                    bitMask = bitMask or 16
                }

                5 -> {
                    targetCategoryId = input.decodeNullableSerializableElement(desc, index, StringSerializer, targetCategoryId)
                    bitMask = bitMask or 32
                }

                6 -> {
                    targetBlockType = input.decodeNullableSerializableElement(desc, index, StringSerializer, targetBlockType)
                    bitMask = bitMask or 64
                }

                -1 -> {
                    loop = false
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Finishes the structure only after the loop ends, before the DTO is built.
        input.endStructure(desc)
        // Arguments are the bitmask, then the seven values in descriptor order, then a trailing
        // null.
        return CategoryListInfoItemDto.CategorySubContentBrandItemDto(bitMask, alt, id, image, link, targetType, targetCategoryId, targetBlockType, null)
    }
}
