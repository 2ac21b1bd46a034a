/*
 * Encodes and decodes BrandCmsResponse.ContentBannerDto through kotlinx.serialization using a
 * five-element descriptor. The element order defines the indices shared by childSerializers, the
 * decode branches and the constructor arguments. Serialization opens a structure and lets the
 * DTO's writeSelf fill it. Deserialization reads elements into locals, marks each index it saw in
 * a bit mask and builds the DTO from the mask and the values. The file annotations permit use of
 * the library's internal serializer classes and writeSelf.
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

object ContentBannerDtoSerializer : GeneratedSerializer<BrandCmsResponse.ContentBannerDto> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc =
                PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ContentBannerDto", this, 5)
        // alt is index 0, id 1, link 2, mobile_image 3 and type 4. All five are optional, and only
        // id is an Int.
        serialDesc.addElement("alt", true)
        serialDesc.addElement("id", true)
        serialDesc.addElement("link", true)
        serialDesc.addElement("mobile_image", true)
        serialDesc.addElement("type", true)
        descriptor = serialDesc
    }

    /**
     * writeSelf must run between these two calls so the structure is opened before and closed
     * after the fields.
     */
    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ContentBannerDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ContentBannerDto.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ContentBannerDto {
        var alt: kotlin.String? = null
        var id: kotlin.Int? = null
        var link: kotlin.String? = null
        var mobileImage: kotlin.String? = null
        var type: kotlin.String? = null
        // one bit per element index that was present in the input
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Keys can arrive in any order. A duplicate overwrites the earlier value with its bit
            // already set, and any index beyond 4 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    alt = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, alt)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    id = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, id)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    link = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, link)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    mobileImage = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, mobileImage)
                    bitMask0 = bitMask0 or 0b1000
                }
                4 -> {
                    type = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, type)
                    bitMask0 = bitMask0 or 0b10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: a banner holding only alt and link gives bitMask0 = 0b1 or 0b100 = 5. The mask,
        // not the null locals, separates keys left out from keys sent as null.
        return BrandCmsResponse.ContentBannerDto(bitMask0, alt, id, link, mobileImage, type, null)
    }
}
