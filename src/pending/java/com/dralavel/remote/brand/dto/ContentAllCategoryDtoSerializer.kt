/*
 * Converts BrandCmsResponse.ContentAllCategoryDto to and from a kotlinx.serialization structure of
 * eleven optional elements. The descriptor built in init assigns each key an index. The same order
 * governs the childSerializers array, the branches of deserialize and the argument list of the
 * constructor call that ends decoding. Writing hands the whole value to the DTO's writeSelf inside
 * one structure. Reading collects each element into a local variable and sets one mask bit per
 * index seen. The opt-in and suppression at the top give access to the library's internal types
 * and to writeSelf.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.brand.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContentAllCategoryDtoSerializer : GeneratedSerializer<BrandCmsResponse.ContentAllCategoryDto> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc =
                PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ContentAllCategoryDto", this, 11)
        // Indices follow this order: category_detail_link 0, id 1, link_label 2, mobile_imageurl
        // 3, name 4, sub_title 5, target_category_id 6, target_product_id 7, target_block_type 8,
        // target_type 9, url 10. target_block_type comes before target_type here and in every
        // later list. Inserting a key anywhere but the end shifts all the indices after it. Each
        // element is optional, so none has to be present.
        serialDesc.addElement("category_detail_link", true)
        serialDesc.addElement("id", true)
        serialDesc.addElement("link_label", true)
        serialDesc.addElement("mobile_imageurl", true)
        serialDesc.addElement("name", true)
        serialDesc.addElement("sub_title", true)
        serialDesc.addElement("target_category_id", true)
        serialDesc.addElement("target_product_id", true)
        serialDesc.addElement("target_block_type", true)
        serialDesc.addElement("target_type", true)
        serialDesc.addElement("url", true)
        descriptor = serialDesc
    }

    /**
     * writeSelf emits the elements between beginStructure and endStructure, and the closing call
     * must follow it.
     */
    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ContentAllCategoryDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ContentAllCategoryDto.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Eleven serializers in index order. id, at index 1, is the only Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Every local starts as null. A key that never arrives keeps null and leaves its mask bit at
     * 0.
     */
    override fun deserialize(decoder: Decoder): BrandCmsResponse.ContentAllCategoryDto {
        var categoryDetailLink: kotlin.String? = null
        var id: kotlin.Int? = null
        var linkLabel: kotlin.String? = null
        var mobileImageurl: kotlin.String? = null
        var name: kotlin.String? = null
        var subTitle: kotlin.String? = null
        var targetCategoryId: kotlin.String? = null
        var targetProductId: kotlin.String? = null
        var targetBlockType: kotlin.String? = null
        var targetType: kotlin.String? = null
        var url: kotlin.String? = null
        // one bit per element index that was present in the input
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        // The loop handles keys in input order rather than descriptor order and stops at
        // DECODE_DONE. A duplicate key overwrites the earlier value. An index outside 0 to 10
        // throws UnknownFieldException.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    categoryDetailLink = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer,
                        categoryDetailLink)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    id = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, id)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    linkLabel = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, linkLabel)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    mobileImageurl = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
                        mobileImageurl)
                    bitMask0 = bitMask0 or 0b1000
                }
                4 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, name)
                    bitMask0 = bitMask0 or 0b10000
                }
                5 -> {
                    subTitle = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, subTitle)
                    bitMask0 = bitMask0 or 0b100000
                }
                6 -> {
                    targetCategoryId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer,
                        targetCategoryId)
                    bitMask0 = bitMask0 or 0b1000000
                }
                7 -> {
                    targetProductId = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
                        targetProductId)
                    bitMask0 = bitMask0 or 0b10000000
                }
                8 -> {
                    targetBlockType = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer,
                        targetBlockType)
                    bitMask0 = bitMask0 or 0b100000000
                }
                9 -> {
                    targetType = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, targetType)
                    bitMask0 = bitMask0 or 0b1000000000
                }
                // Index 10 sets bit 1 shl 10 = 1024, the highest of the eleven bits, so the mask
                // stays well inside an Int.
                10 -> {
                    url = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, url)
                    bitMask0 = bitMask0 or 0b10000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments must stay in element index order after the mask. Example: input with only
        // name and target_type yields bitMask0 = 0b10000 or 0b1000000000 = 16 + 512 = 528.
        return BrandCmsResponse.ContentAllCategoryDto(bitMask0, categoryDetailLink, id, linkLabel, mobileImageurl, name, subTitle,
            targetCategoryId, targetProductId, targetBlockType, targetType, url, null)
    }
}
