/*
 * Converts BrandCmsResponse.ContentFourImageDto to and from any kotlinx.serialization format as a
 * structure of four optional elements. The element index links everything. Index i in the
 * descriptor, the i-th childSerializers entry, the branch for i in deserialize and the mask bit 1
 * shl i all refer to the same property, so reordering or adding an element means changing all four
 * together. deserialize gathers values into locals and builds the DTO only after the decoder
 * reports the end. serialize hands the whole write to the DTO's write$Self.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ContentFourImageDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ContentFourImageDtoSerializer : GeneratedSerializer<ContentFourImageDto> {

    /**
     * The serial name is the full nested class path. The count 4 must equal the number of
     * addElement calls that follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.brand.dto.BrandCmsResponse.ContentFourImageDto", this, 4
    ).apply {
        // The second argument marks each element optional, so input missing any of these keys
        // still decodes. The matching local stays null and its bit stays clear.
        addElement("banner", true)
        addElement("id", true)
        addElement("link", true)
        addElement("mobile_banner", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ContentFourImageDto {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements present in the input
            var seen = 0
            var bannerId: String? = null
            var id: Int? = null
            var link: String? = null
            var mobileBannerId: String? = null

            while (true) {
                // The decoder may return elements in any order. Any index other than 0..3 or
                // DECODE_DONE falls to the else branch and fails.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        // The current value is passed as the previous one, so a repeated key
                        // replaces the earlier value. OR-ing the same bit again leaves the mask
                        // unchanged.
                        bannerId = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), bannerId
                        )
                        seen = seen or 1
                    }

                    1 -> {
                        id = decodeNullableSerializableElement(
                            descriptor, index, Int.serializer(), id
                        )
                        seen = seen or 2
                    }

                    2 -> {
                        link = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), link
                        )
                        seen = seen or 4
                    }

                    3 -> {
                        mobileBannerId = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), mobileBannerId
                        )
                        seen = seen or 8
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // The mask goes in as the first constructor argument. If only banner and mobile_banner
            // arrive, seen is 1 or 8 = 9. An element sent as explicit null still sets its bit, so
            // the mask records presence, not non-null values.
            ContentFourImageDto(seen, bannerId, id, link, mobileBannerId, null)
        }
    }

    override fun serialize(encoder: Encoder, value: ContentFourImageDto) {
        encoder.encodeStructure(descriptor) {
            ContentFourImageDto.`write$Self`(value, this, descriptor)
        }
    }
}
