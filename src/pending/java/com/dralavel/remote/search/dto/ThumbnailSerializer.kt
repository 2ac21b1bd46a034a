// Relies on serialization internals that are normally only used by plugin-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dralavel.remote.search.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

/** Generated serializer for type [SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto] */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ThumbnailSerializer :
GeneratedSerializer<SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto> {
    /**
     * Two string elements, label at index 0 and url at index 1, in addElement order. The size 2
     * must match these calls, and the same numbering is used by childSerializers and by the when
     * in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto", this, 2).apply {
        // Optional, so a thumbnail without a label still decodes, with label null.
        addElement("label", true)
        addElement("url", true)
    }

    /**
     * Writes the thumbnail through ThumbnailDto.write$Self between beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder,
            value: SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto) {
        val output = encoder.beginStructure(descriptor)
        SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Both children are nullable strings, in the order label, then url.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
            StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto {
        val input = decoder.beginStructure(descriptor)
        var label: String? = null
        var url: String? = null
        // 1 marks label as read and 2 marks url as read. An object with only url yields mask 2 and
        // label null.
        var bitMask_ = 0
        var readAll = true
        while (readAll) {
            // Loops until DECODE_DONE. Indices that are not listed throw UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    bitMask_ = bitMask_ or 1
                    label = input.decodeNullableSerializableElement<String>(descriptor, 0,
                            StringSerializer, label)
                }
                1 -> {
                    bitMask_ = bitMask_ or 2
                    // The previous url is passed in, so if the url index repeats, the last value
                    // decoded is kept.
                    url = input.decodeNullableSerializableElement<String>(descriptor, 1,
                            StringSerializer, url)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure begun at the top of this method.
        input.endStructure(descriptor)
        // Builds the DTO from the mask and both strings, either of which may be null.
        return SearchLandingCmsResponseItemDto.ProductDto.ThumbnailDto(bitMask_, label, url, null)
    }
}
