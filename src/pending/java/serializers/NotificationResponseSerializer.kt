// Plugin-internal serializers are referenced directly, the way generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package serializers

import com.dralavel.remote.home.dto.NotificationResponseDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads NotificationResponseDto field by field but leaves writing to the DTO's own write$Self. Six
 * nullable String elements are kept in one order by the descriptor, childSerializers, the decode
 * branches and the constructor call.
 */
object NotificationResponseSerializer : GeneratedSerializer<NotificationResponseDto> {

    /**
     * Every element here is registered with true, marking all six keys as optional, so absent keys
     * are expected. The count 6 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.NotificationResponseDto",
        this,
        6
    ).apply {
        addElement("title", true)
        addElement("body", true)
        addElement("link_id", true)
        addElement("type", true)
        addElement("id", true)
        addElement("image", true)
    }

    override fun serialize(encoder: Encoder, value: NotificationResponseDto) {
        val compositeEncoder = encoder.beginStructure(
            descriptor
        )
        // write$Self receives the already opened composite encoder and writes the elements itself,
        // so this method only brackets it with beginStructure and endStructure; which elements get
        // written is decided there, not here.
        NotificationResponseDto.`write$Self`(
            value,
            compositeEncoder,
            descriptor
        )

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * One nullable String serializer per element, in descriptor order. The deserialize branches
     * use StringSerializer directly, so this array and those branches must change together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): NotificationResponseDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var flag = true
        // Bit i records that element i was read; input with only title and image gives 1 or 32 =
        // 33, and input with all six keys gives 63.
        var completeFieldMask = 0
        var titleField: String? = null
        var bodyField: String? = null
        var linkIdField: String? = null
        var typeField: String? = null
        // id is decoded as a String here, unlike the Long id of the CMS content.
        var idField: String? = null
        var imageField: String? = null

        do {
            // Loops until decodeElementIndex returns -1; any index beyond 5 throws
            // UnknownFieldException.
            val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (fieldIndex) {
                -1 -> flag = false
                0 -> {
                    // The previous value is passed in, so a repeated key is decoded again and the
                    // later result replaces the earlier one.
                    titleField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        titleField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 0)
                }

                1 -> {
                    bodyField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        bodyField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 1)
                }

                2 -> {
                    linkIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        linkIdField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 2)
                }

                3 -> {
                    typeField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        typeField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 3)
                }

                4 -> {
                    idField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        idField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 4)
                }

                5 -> {
                    imageField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        imageField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 5)
                }

                else -> throw UnknownFieldException(fieldIndex)
            }
        } while (flag)
        // The structure is closed only after the end marker was seen, and before the values are
        // handed to the constructor.
        compositeDecoder.endStructure(descriptor)
        // The values follow the mask in descriptor order; the trailing argument is always null
        // here.
        return NotificationResponseDto(
            completeFieldMask,
            titleField,
            bodyField,
            linkIdField,
            typeField,
            idField,
            imageField,
            null
        )
    }
}
