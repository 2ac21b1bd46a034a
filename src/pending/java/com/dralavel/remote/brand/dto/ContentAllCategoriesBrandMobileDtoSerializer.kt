/*
 * Serializes and deserializes BrandCmsResponse.ContentAllCategoriesBrandMobileDto with
 * kotlinx.serialization. A descriptor of six optional elements fixes an index for each JSON key,
 * and childSerializers, the decode branches and the constructor arguments all rely on that same
 * order. Encoding delegates to the DTO's writeSelf between beginStructure and endStructure.
 * Decoding loops over element indices, fills local variables and records in a bit mask which keys
 * appeared, then passes that mask to the constructor. The file-level opt-in and suppression let
 * the code use the library's internal serializer types and call writeSelf.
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

object ContentAllCategoriesBrandMobileDtoSerializer : GeneratedSerializer<BrandCmsResponse.ContentAllCategoriesBrandMobileDto> {
    override val descriptor: SerialDescriptor

    /**
     * The addElement order sets the element indices, from category_detail_link at 0 through url at
     * 5. Reordering these lines without also reordering childSerializers and the deserialize
     * branches would decode values into the wrong properties. The true flag marks every element
     * optional, so the input needs none of these keys.
     */
    init {
        val serialDesc =
                PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ContentAllCategoriesBrandMobileDto", this, 6)
        serialDesc.addElement("category_detail_link", true)
        serialDesc.addElement("id", true)
        serialDesc.addElement("mobile_imageurl", true)
        serialDesc.addElement("name", true)
        serialDesc.addElement("sub_title", true)
        serialDesc.addElement("url", true)
        descriptor = serialDesc
    }

    /**
     * writeSelf writes the fields into the structure opened here. endStructure must come after it
     * so the format can close the object.
     */
    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ContentAllCategoriesBrandMobileDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ContentAllCategoriesBrandMobileDto.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * The entries follow element index order. Only index 1, id, is an Int; the other five are
     * nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ContentAllCategoriesBrandMobileDto {
        var categoryDetailLink: kotlin.String? = null
        var id: kotlin.Int? = null
        var mobileImageurl: kotlin.String? = null
        var name: kotlin.String? = null
        var subTitle: kotlin.String? = null
        var url: kotlin.String? = null
        // one bit per element index that was present in the input
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        // Elements are read in whatever order the input presents them until DECODE_DONE. A
        // repeated key runs the same branch again, overwrites the earlier value and leaves its bit
        // set. Any index other than DECODE_DONE or 0 to 5 reaches the else branch and throws
        // UnknownFieldException.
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
        // Example: input holding only id and url gives bitMask0 = 0b10 or 0b100000 = 34. An absent
        // key and a key sent as explicit null both leave the local null, so only the mask records
        // which keys were actually present.
        return BrandCmsResponse.ContentAllCategoriesBrandMobileDto(bitMask0, categoryDetailLink, id, mobileImageurl, name, subTitle, url,
            null)
    }
}
