/*
 * Converts BrandCmsResponse.ContentAllCategoriesBrandDto through a serializer object over six
 * optional elements at indices 0–5: category_detail_link, id, mobile_imageurl, name, sub_title and
 * url. Writing goes through the DTO's `write$Self`. Reading collects each element into a local,
 * records its index as a bit in a mask, and hands both to the DTO constructor. The two file
 * annotations opt in to the internal serialization API and suppress the visibility diagnostics, so
 * the internal descriptor and serializer classes can be used from this package.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.brand.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContentAllCategoriesBrandDtoSerializer : GeneratedSerializer<BrandCmsResponse.ContentAllCategoriesBrandDto> {
    override
    /**
     * The key strings must match the payload exactly, for example mobile_imageurl. The count 6
     * must equal the number of addElement calls.
     */
    val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ContentAllCategoriesBrandDto", this, 6).apply {
        addElement("category_detail_link", true)
        addElement("id", true)
        addElement("mobile_imageurl", true)
        addElement("name", true)
        addElement("sub_title", true)
        addElement("url", true)
    }

    override
    /**
     * One nullable serializer per element in descriptor order. Only index 1, id, is an Int; the
     * rest are Strings.
     */
    fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    override
    fun serialize(encoder: Encoder, value: BrandCmsResponse.ContentAllCategoriesBrandDto) = encoder.encodeStructure(descriptor) {
        BrandCmsResponse.ContentAllCategoriesBrandDto.`write$Self`(value, this, descriptor)
    }

    override
    fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // Reading all six elements gives 0x3F (bits 0–5). A payload with only name and url gives
        // 0x8 or 0x20 = 0x28.
        var bitMask0 = 0
        var local0: String? = null
        var local1: Int? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var loop = true
        while (loop) {
            val elemIndex = decodeElementIndex(descriptor)
            when (elemIndex) {
                -1 -> loop = false
                0 -> {
                    local0 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // id is read as an Int here, whereas BrandCmsResponse's block_id uses Long.
                    local1 = decodeNullableSerializableElement(descriptor, elemIndex, IntSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = decodeNullableSerializableElement(descriptor, elemIndex, StringSerializer, local5)
                    bitMask0 = bitMask0 or 0x20
                }
                else -> throw UnknownFieldException(elemIndex)
            }
        }
        // Arguments follow descriptor order after the mask; the final argument is passed as null.
        BrandCmsResponse.ContentAllCategoriesBrandDto(bitMask0, local0, local1, local2, local3, local4, local5, null)
    }

}
