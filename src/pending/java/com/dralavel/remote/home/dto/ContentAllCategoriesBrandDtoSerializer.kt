/*
 * Reads and writes ContentAllCategoriesBrandDto through the kotlinx encoder and decoder
 * interfaces. The descriptor fixes six keys and their indices, childSerializers gives each index
 * its element serializer, and deserialize maps the same indices onto locals and a bit mask before
 * calling the DTO constructor. These three orders and the constructor's argument order must change
 * together, since a shifted index would put one key's value into another field.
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

object ContentAllCategoriesBrandDtoSerializer :
    GeneratedSerializer<HomeCmsResponseDto.ContentAllCategoriesBrandDto> {
    /**
     * write$Self receives the composite encoder opened here, so it must run between beginStructure
     * and endStructure.
     */
    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ContentAllCategoriesBrandDto) {
        val output = encoder.beginStructure(descriptor)
        HomeCmsResponseDto.ContentAllCategoriesBrandDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Every element is marked optional by the second argument, so any key may be absent; each name
     * is the exact key in the data, and its position is the index decodeElementIndex returns.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentAllCategoriesBrandDto", this, 6).apply {
            addElement("category_detail_link", true)
            addElement("id", true)
            addElement("mobile_imageurl", true)
            addElement("name", true)
            addElement("sub_title", true)
            addElement("url", true)
        }

    /**
     * Index 1 is the only Int element; the others are nullable strings, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ContentAllCategoriesBrandDto {
        var categoryDetailLink: String? = null
        var id: Int? = null
        var mobileImageurl: String? = null
        var name: String? = null
        var subTitle: String? = null
        var url: String? = null
        // Bit i is set once element i is read; input holding only id and url leaves 0x02 or 0x20,
        // which is 0x22.
        var bitField0: Int = 0
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Keys may arrive in any order; -1 from decodeElementIndex ends the object, and any index
        // outside 0 to 5 throws UnknownFieldException.
        loop@while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // A null value in the data gives null here; if the key repeats, the later
                    // value replaces this one and the bit stays set.
                    categoryDetailLink = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, categoryDetailLink)
                    bitField0 = bitField0 or 0x00000001
                }
                1 -> {
                    id = dec.decodeNullableSerializableElement(descriptor, i, IntSerializer, id)
                    bitField0 = bitField0 or 0x00000002
                }
                2 -> {
                    mobileImageurl = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, mobileImageurl)
                    bitField0 = bitField0 or 0x00000004
                }
                3 -> {
                    name = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, name)
                    bitField0 = bitField0 or 0x00000008
                }
                4 -> {
                    subTitle = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, subTitle)
                    bitField0 = bitField0 or 0x00000010
                }
                5 -> {
                    url = dec.decodeNullableSerializableElement(descriptor, i, StringSerializer, url)
                    bitField0 = bitField0 or 0x00000020
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure has to follow the loop so the decoder finishes this object before its
        // caller reads further.
        dec.endStructure(descriptor)
        // The mask comes first, then the six values in descriptor order, then null; an element
        // never read stays null with its bit clear.
        return HomeCmsResponseDto.ContentAllCategoriesBrandDto(
            bitField0,
            categoryDetailLink,
            id,
            mobileImageurl,
            name,
            subTitle,
            url,
            null
        )
    }
}
