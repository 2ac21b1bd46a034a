/*
 * Reads and writes ContentAllCategoryDto, a twelve-element record in which only id is an Int and
 * every other element is a nullable string. The descriptor assigns each key an index,
 * childSerializers supplies a serializer per index, and deserialize turns the stream of indices
 * back into locals plus a twelve-bit mask that it hands to the DTO constructor. serialize passes
 * the value and one open structure to the DTO's write$Self. Index order is shared by the
 * descriptor, the serializer array, the when branches and the constructor arguments, so an element
 * added or moved must be changed in all four.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.home.dto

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

object ContentAllCategoryDtoSerializer :
    GeneratedSerializer<HomeCmsResponseDto.ContentAllCategoryDto> {
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentAllCategoryDto) {
        val output = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentAllCategoryDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Keys are not in alphabetical order: url sits at 10 and target_block_type at 11, and that
     * position, not the name, is what the other members rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentAllCategoryDto", this, 12).apply {
            // Every key is optional, so partial objects decode with the absent fields left null.
            addElement("category_detail_link", true)
            addElement("id", true)
            addElement("link_label", true)
            addElement("mobile_imageurl", true)
            addElement("name", true)
            addElement("sub_title", true)
            // This key ends in an underscore and is matched exactly as written.
            addElement("search_prefix_", true)
            // The target ids are decoded as strings, unlike id, which is an Int.
            addElement("target_category_id", true)
            addElement("target_product_id", true)
            addElement("target_type", true)
            addElement("url", true)
            addElement("target_block_type", true)
        }

    /**
     * Entry 1 is the Int serializer; the eleven others are nullable strings, listed in descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentAllCategoryDto {
        var categoryDetailLink: String? = null
        var id: Int? = null
        var linkLabel: String? = null
        var mobileImageurl: String? = null
        var name: String? = null
        var subTitle: String? = null
        var searchPrefix: String? = null
        var targetCategoryId: String? = null
        var targetProductId: String? = null
        var targetType: String? = null
        var url: String? = null
        var targetBlockType: String? = null
        // Twelve bits, 0x001 through 0x800, one per element; input with just category_detail_link
        // and target_block_type ends with 0x001 or 0x800, which is 0x801.
        var bitField0: Int = 0
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Elements come in whatever order the data holds them; the loop stops on -1 and rejects an
        // index above 11 with UnknownFieldException.
        loop@while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // A repeated key replaces the earlier value here and sets the same bit again;
                    // null in the data yields null.
                    categoryDetailLink = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, categoryDetailLink)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    id = dec.decodeNullableSerializableElement(descriptor, i, IntSerializer, id)
                    bitField0 = bitField0 or 0x00000002
                }
                2 -> {
                    linkLabel = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, linkLabel)
                    bitField0 = bitField0 or 0x00000004
                }
                3 -> {
                    mobileImageurl = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, mobileImageurl)
                    bitField0 = bitField0 or 0x00000008
                }
                4 -> {
                    name = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, name)
                    bitField0 = bitField0 or 0x00000010
                }
                5 -> {
                    subTitle = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, subTitle)
                    bitField0 = bitField0 or 0x00000020
                }
                6 -> {
                    // Index 6 is the search_prefix_ key; its local name drops the trailing
                    // underscore.
                    searchPrefix = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, searchPrefix)
                    bitField0 = bitField0 or 0x00000040
                }
                7 -> {
                    targetCategoryId = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetCategoryId)
                    bitField0 = bitField0 or 0x00000080
                }
                8 -> {
                    targetProductId = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetProductId)
                    bitField0 = bitField0 or 0x00000100
                }
                9 -> {
                    targetType = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetType)
                    bitField0 = bitField0 or 0x00000200
                }
                10 -> {
                    url = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, url)
                    bitField0 = bitField0 or 0x00000400
                }
                11 -> {
                    targetBlockType = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, targetBlockType)
                    bitField0 = bitField0 or 0x00000800
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must run after the loop so the decoder has consumed this object.
        dec.endStructure(descriptor)
        // Arguments are the mask, the twelve values in descriptor order, then null; keys never
        // seen keep null values and clear bits.
        return HomeCmsResponseDto.ContentAllCategoryDto(
            bitField0,
            categoryDetailLink,
            id,
            linkLabel,
            mobileImageurl,
            name,
            subTitle,
            searchPrefix,
            targetCategoryId,
            targetProductId,
            targetType,
            url,
            targetBlockType,
            null
        )
    }
}
