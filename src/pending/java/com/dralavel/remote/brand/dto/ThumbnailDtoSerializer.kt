/*
 * Converts ProductCmsDto.ThumbnailDto, two optional strings label and url, to and from a
 * kotlinx.serialization format. serialize wraps the DTO's write$Self in a structure opened with
 * this descriptor. deserialize reads the two keys in any order, marks each one it sees in a bit
 * mask and builds the DTO after the decoder signals the end.
 */
package com.dralavel.remote.brand.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ThumbnailDtoSerializer : GeneratedSerializer<BrandCmsResponse.ProductCmsDto.ThumbnailDto> {
    /**
     * label is index 0 and url is index 1. Both are optional, so an empty object reaches the
     * constructor as two nulls with mask 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto.ThumbnailDto", this, 2).apply {
            addElement("label", true)
            addElement("url", true)
        }

    override fun serialize(encoder: Encoder, value: BrandCmsResponse.ProductCmsDto.ThumbnailDto) {
        val output = encoder.beginStructure(descriptor)
        BrandCmsResponse.ProductCmsDto.ThumbnailDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both entries are nullable String serializers, one per descriptor index.
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BrandCmsResponse.ProductCmsDto.ThumbnailDto {
        var label: String? = null
        var url: String? = null

        var index: Int
        val input = decoder.beginStructure(descriptor)
        // One bit per element index that was present in the input
        var bitMask = 0

        inputLoop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, label) as String?
                    bitMask = bitMask or 1
                }
                1 -> {
                    // A url given as null sets mask value 2 just as a real string would, unlike a
                    // missing url.
                    url = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, url) as String?
                    bitMask = bitMask or 2
                }
                -1 -> {
                    break@inputLoop
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Example: label and url both present give bitMask 3.
        return BrandCmsResponse.ProductCmsDto.ThumbnailDto(bitMask, label, url, null)
    }
}
