/*
 * Encodes and decodes ThumbnailDto, a pair of label and url, in the same hand-written plugin style
 * as the other DTO serializers. The descriptor fixes label at index 0 and url at index 1.
 * deserialize fills two nullable locals in any key order, and childSerializers gives both fields
 * as nullable strings.
 */
package com.dralavel.remote.home.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("DuplicatedCode")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ThumbnailDtoSerializer : GeneratedSerializer<HomeCmsResponseDto.ProductCmsDto.ThumbnailDto> {

    /**
     * Both elements are optional, so an empty object yields a ThumbnailDto whose label and url are
     * both null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto.ThumbnailDto", this, 2).apply {
        addElement("label", true)
        addElement("url", true)
    }

    override fun serialize(encoder: Encoder, value: HomeCmsResponseDto.ProductCmsDto.ThumbnailDto) {
        encoder.encodeStructure(descriptor) {
            HomeCmsResponseDto.ProductCmsDto.ThumbnailDto.`write$Self$remote_prodRelease`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): HomeCmsResponseDto.ProductCmsDto.ThumbnailDto {
        // These locals live outside the decodeStructure block so that the DTO can be built after
        // the structure has ended; a missing key leaves its value at null.
        var label: String? = null
        var url: String? = null
        decoder.decodeStructure(descriptor) {
            var index: Int
            do {
                val decodeElementIndex = decodeElementIndex(descriptor)
                index = decodeElementIndex
                // -1 marks the end of the structure
                if (decodeElementIndex != -1) {
                    // Any index other than 0 or 1, apart from the -1 end marker, throws
                    // UnknownFieldException.
                    if (index == 0) {
                        label = decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                    } else if (index == 1) {
                        url = decodeNullableSerializableElement(descriptor, index, String.serializer(), url)
                    } else {
                        throw UnknownFieldException(index)
                    }
                } else {
                    break
                }
            } while (true)
            // The block yields Unit because its only job is filling the captured locals.
            Unit
        }
        // For {"url": "a.png"} the loop reads index 1 and then -1, giving ThumbnailDto(null,
        // "a.png").
        return HomeCmsResponseDto.ProductCmsDto.ThumbnailDto(label, url)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable)
    }
}
