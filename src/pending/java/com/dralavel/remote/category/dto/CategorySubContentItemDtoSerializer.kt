/*
 * Encodes and decodes the seven-field content item nested in CategoryListInfoItemDto with
 * kotlinx.serialization, with every element a nullable string. serialize wraps the DTO's
 * write$Self in a begin and end structure. deserialize loops over decoder-supplied indices, stores
 * each value and sets its bit in a presence mask, then calls the DTO constructor with that mask.
 * Keys and indices must stay aligned across the descriptor, childSerializers, the when branches
 * and the constructor arguments.
 */
package com.dralavel.remote.category.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CategorySubContentItemDtoSerializer :
    GeneratedSerializer<CategoryListInfoItemDto.CategorySubContentItemDto> {

    /**
     * The element count of 7 must match the addElement calls; indices follow their order and every
     * key is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dralavel.remote.category.dto.CategoryListInfoItemDto.CategorySubContentItemDto",
            this, 7
        ).apply {
            // Read as a String here, whereas the brand item reads its id as an Int, so the two id
            // keys take different value types.
            addElement("id", isOptional = true)
            addElement("image", isOptional = true)
            addElement("link", isOptional = true)
            addElement("name", isOptional = true)
            addElement("target_type", isOptional = true)
            addElement("target_category_id", isOptional = true)
            addElement("target_block_type", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: CategoryListInfoItemDto.CategorySubContentItemDto) {
        val output = encoder.beginStructure(descriptor)
        CategoryListInfoItemDto.CategorySubContentItemDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Seven nullable string serializers, one per descriptor slot in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): CategoryListInfoItemDto.CategorySubContentItemDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit n records that element n was read; for instance, name plus target_type gives 8 or 16
        // = 24.
        var bitMask = 0
        var id: String? = null
        var image: String? = null
        var link: String? = null
        var name: String? = null
        var targetType: String? = null
        var targetCategoryId: String? = null
        var targetBlockType: String? = null

        var loop = true
        while (loop) {
            // Returns the next index, or -1 when the object ends; any other value throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                0 -> {
                    // A decoded null still sets the bit, so presence is tracked apart from the
                    // value.
                    id = input.decodeNullableSerializableElement(desc, index, StringSerializer, id)
                    bitMask = bitMask or 1
                }

                1 -> {
                    image = input.decodeNullableSerializableElement(desc, index, StringSerializer, image)
                    bitMask = bitMask or 2
                }

                2 -> {
                    link = input.decodeNullableSerializableElement(desc, index, StringSerializer, link)
                    bitMask = bitMask or 4
                }

                3 -> {
                    name = input.decodeNullableSerializableElement(desc, index, StringSerializer, name)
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
        // Closes the structure after every element has been consumed.
        input.endStructure(desc)
        // The bitmask comes first, then the seven values in descriptor order, then a trailing
        // null.
        return CategoryListInfoItemDto.CategorySubContentItemDto(
            bitMask, id, image, link, name, targetType, targetCategoryId, targetBlockType, null
        )
    }
}
