/*
 * Serializes and deserializes BrandCmsResponse.ContentCustomElementDto with kotlinx.serialization
 * over six optional elements. The descriptor's element order is the index scheme that
 * childSerializers, the when branches and the constructor arguments all follow. Encoding wraps the
 * DTO's writeSelf in beginStructure and endStructure. Decoding gathers each element into a local,
 * tracks present indices in a bit mask and constructs the DTO from both. The file-level
 * annotations let the code use the library's internal serializer types and reach writeSelf.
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

object ContentCustomElementDtoSerializer : GeneratedSerializer<BrandCmsResponse.ContentCustomElementDto> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc =
                PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ContentCustomElementDto", this, 6)
        // Unlike the category serializers, id is the first element here at index 0, followed by
        // link_label 1, mobile_imageurl 2, name 3, sub_title 4 and url 5. The Int serializer
        // therefore sits first in childSerializers. Every element is optional.
        serialDesc.addElement("id", true)
        serialDesc.addElement("link_label", true)
        serialDesc.addElement("mobile_imageurl", true)
        serialDesc.addElement("name", true)
        serialDesc.addElement("sub_title", true)
        serialDesc.addElement("url", true)
        descriptor = serialDesc
    }

    /**
     * The structure must be opened before writeSelf writes the fields and closed after it.
     */
    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ContentCustomElementDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ContentCustomElementDto.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Index order: only index 0, id, is an Int; indices 1 to 5 are nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ContentCustomElementDto {
        var id: kotlin.Int? = null
        var linkLabel: kotlin.String? = null
        var mobileImageurl: kotlin.String? = null
        var name: kotlin.String? = null
        var subTitle: kotlin.String? = null
        var url: kotlin.String? = null
        // one bit per element index that was present in the input
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Decoding follows the input's key order until DECODE_DONE. A repeated key replaces
            // the earlier value, and an index outside 0 to 5 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer, id)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    linkLabel = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, linkLabel)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    mobileImageurl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer,
                        mobileImageurl)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, name)
                    bitMask0 = bitMask0 or 0b1000
                }
                4 -> {
                    subTitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, subTitle)
                    bitMask0 = bitMask0 or 0b10000
                }
                5 -> {
                    url = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, url)
                    bitMask0 = bitMask0 or 0b100000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: an element carrying only mobile_imageurl gives bitMask0 = 0b100 = 4, with every
        // other local still null. The values after the mask must stay in element index order.
        return BrandCmsResponse.ContentCustomElementDto(bitMask0, id, linkLabel, mobileImageurl, name, subTitle, url, null)
    }
}
