// Plugin-internal serializers are referenced directly, the way generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package serializers

import com.dralavel.remote.home.dto.ContentDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes ContentDto as a structure of 19 nullable elements. The element order declared
 * in descriptor is the contract shared by five places: childSerializers, the when branches of the
 * decode loop, the constructor call and the encode sequence. Inserting, removing or reordering one
 * element means changing all five together.
 */
object HomeCmsContentSerializer : GeneratedSerializer<ContentDto> {

    /**
     * Formats see the serial name given here, not the Kotlin class name. The count 19 sizes the
     * descriptor's internal arrays and must equal the number of addElement calls below. Passing
     * this lets the descriptor take its element descriptors from childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dralavel.remote.home.dto.HomeCmsResponseDto.Content",
        this,
        19
    ).apply {
        // Each name is the key a format such as JSON uses for that element, and its position here
        // is the element index. false marks every element as non-optional in the descriptor, yet
        // deserialize does not check which keys arrived; it only records them in the mask it hands
        // to ContentDto.
        addElement("alt", false)
        addElement("block_title", false)
        addElement("block_type", false)
        addElement("content_four_image", false)
        addElement("enable", false)
        addElement("id", false)
        addElement("image", false)
        addElement("is_background_full", false)
        addElement("link", false)
        addElement("link_id", false)
        addElement("link_text", false)
        addElement("link_type", false)
        addElement("main_title", false)
        addElement("mobile_image", false)
        addElement("offer_end_date", false)
        addElement("offer_label", false)
        addElement("product_count", false)
        addElement("products", false)
        addElement("title", false)
    }

    /**
     * Supplies one serializer per element, and the descriptor uses them for each element's
     * descriptor. deserialize and serialize do not call this method and pick their serializers
     * directly, so a change here must be mirrored in both of them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 3 and 17 are taken from ContentDto's own childSerializers array rather than
        // built here, so contentFourImage and products use the same serializers that deserialize
        // and serialize use.
        val listDesc =
            ContentDto.childSerializers[3]
        val productsDesc =
            ContentDto.childSerializers[17]
        // Entry i must serve element i of descriptor. Every entry is wrapped in nullable because
        // every property is nullable, so an explicit null decodes to null instead of reaching the
        // inner serializer.
        return arrayOf(
            StringSerializer.nullable, // alt
            StringSerializer.nullable, // blockTitle
            StringSerializer.nullable, // blockType
            listDesc.nullable,         // contentFourImage
            BooleanSerializer.nullable, // enable
            LongSerializer.nullable,    // id
            StringSerializer.nullable, // image
            BooleanSerializer.nullable, // isBackgroundFull
            StringSerializer.nullable, // link
            StringSerializer.nullable, // linkId
            StringSerializer.nullable, // linkText
            StringSerializer.nullable, // linkType
            StringSerializer.nullable, // mainTitle
            StringSerializer.nullable, // mobileImage
            StringSerializer.nullable, // offerEndDate
            StringSerializer.nullable, // offerLabel
            IntSerializer.nullable,     // productCount
            productsDesc.nullable,     // products
            StringSerializer.nullable  // title
        )
    }

    override fun deserialize(decoder: Decoder): ContentDto {
        // Reading the property once into a local keeps every call in this method on one descriptor
        // instance.
        val descriptor = descriptor
        // beginStructure must be matched by the endStructure call after the loop; the composite
        // decoder it returns yields both the element indices and the element values.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // flag keeps the loop running until the decoder reports the end of the structure.
        var flag = true
        // Bit i is set once element i has been read; with 19 elements only bits 0 to 18 are used,
        // well within an Int. For input holding only alt and id, the mask ends as 1 or 32 = 33.
        var completeFieldMask = 0
        // Every local starts at null, so an element the input never mentions reaches ContentDto as
        // null with its bit left clear.
        var altField: String? = null
        var blockTitleField: String? = null
        var blockTypeField: String? = null
        var contentFourImageField: List<*>? = null
        var enableField: Boolean? = null
        var idField: Long? = null
        var imageField: String? = null
        var isBackgroundFullField: Boolean? = null
        var linkField: String? = null
        var linkIdField: String? = null
        var linkTextField: String? = null
        var linkTypeField: String? = null
        var mainTitleField: String? = null
        var mobileImageField: String? = null
        var offerEndDateField: String? = null
        var offerLabelField: String? = null
        var productCountField: Int? = null
        var productsField: List<*>? = null
        var titleField: String? = null

        do {
            // Returns the index of the next element present in the input, in whatever order the
            // input lists them, or -1 (CompositeDecoder.DECODE_DONE) when no elements remain.
            val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (fieldIndex) {
                -1 -> flag = false
                0 -> {
                    // The current value is passed as the previous value, so a key that occurs
                    // twice is handed to the element serializer again and the later result is what
                    // gets stored; the bit is simply set again.
                    altField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        altField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 0)
                }

                1 -> {
                    blockTitleField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        blockTitleField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 1)
                }

                2 -> {
                    blockTypeField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        blockTypeField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 2)
                }

                3 -> {
                    // The result is cast to List<*>? to fit the local; a non-null value that is
                    // not a List fails here with ClassCastException.
                    contentFourImageField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        ContentDto.childSerializers[3],
                        contentFourImageField
                    ) as List<*>?
                    completeFieldMask = completeFieldMask or (1 shl 3)
                }

                // enable and isBackgroundFull are the two Boolean elements. Apart from id,
                // productCount and the two lists, all other elements are Strings.
                4 -> {
                    enableField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        BooleanSerializer,
                        enableField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 4)
                }

                // id is the only Long element; the other numeric element, productCount, is read as
                // Int.
                5 -> {
                    idField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        LongSerializer,
                        idField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 5)
                }

                6 -> {
                    imageField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        imageField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 6)
                }

                7 -> {
                    isBackgroundFullField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        BooleanSerializer,
                        isBackgroundFullField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 7)
                }

                8 -> {
                    linkField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        linkField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 8)
                }

                9 -> {
                    linkIdField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        linkIdField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 9)
                }

                10 -> {
                    linkTextField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        linkTextField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 10)
                }

                11 -> {
                    linkTypeField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        linkTypeField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 11)
                }

                12 -> {
                    mainTitleField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        StringSerializer,
                        mainTitleField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 12)
                }

                13 -> {
                    mobileImageField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        StringSerializer,
                        mobileImageField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 13)
                }

                14 -> {
                    offerEndDateField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        StringSerializer,
                        offerEndDateField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 14)
                }

                15 -> {
                    offerLabelField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        StringSerializer,
                        offerLabelField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 15)
                }

                16 -> {
                    productCountField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        IntSerializer,
                        productCountField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 16)
                }

                // products follows the same path as contentFourImage: its serializer comes from
                // ContentDto.childSerializers[17], the result is cast to List<*>?, and bit 17
                // (value 131072) is set.
                17 -> {
                    productsField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        ContentDto.childSerializers[17],
                        productsField
                    ) as List<*>?
                    completeFieldMask = completeFieldMask or (1 shl 17)
                }

                // title is the last element, index 18, so the highest mask bit is 1 shl 18 =
                // 262144, and input containing all 19 keys yields 524287.
                18 -> {
                    titleField = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        18,
                        StringSerializer,
                        titleField
                    )
                    completeFieldMask = completeFieldMask or (1 shl 18)
                }

                else -> throw UnknownFieldException(fieldIndex)
            }
        } while (flag)
        // Closing the structure lets the decoder consume the end of the object. It runs only after
        // -1 was returned, so an UnknownFieldException above leaves the structure unclosed.
        compositeDecoder.endStructure(descriptor)
        // After the mask, the arguments follow descriptor order. The mask tells ContentDto which
        // keys were present: an absent key and an explicit null both give a null value, but only
        // the explicit null sets the bit.
        return ContentDto(
            completeFieldMask,
            altField,
            blockTitleField,
            blockTypeField,
            contentFourImageField,
            enableField,
            idField,
            imageField,
            isBackgroundFullField,
            linkField,
            linkIdField,
            linkTextField,
            linkTypeField,
            mainTitleField,
            mobileImageField,
            offerEndDateField,
            offerLabelField,
            productCountField,
            productsField,
            titleField
        )
    }

    /**
     * Writes all 19 elements in index order with the same serializers deserialize uses, regardless
     * of which keys were present when the value was read. A null property is still passed to the
     * encoder, which decides whether a null is written.
     */
    override fun serialize(encoder: Encoder, value: ContentDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Read once so that elements 3 and 17 are written with the same serializers deserialize
        // decoded them with.
        val childSerializers = ContentDto.childSerializers
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.alt)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.blockTitle)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer, value.blockType
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            childSerializers[3],
            value.contentFourImage
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            4,
            BooleanSerializer,
            value.enable
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            5,
            LongSerializer,
            value.id
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer, value.image
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            7,
            BooleanSerializer,
            value.isBackgroundFull
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            8,
            StringSerializer, value.link
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            9,
            StringSerializer, value.linkId
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            10,
            StringSerializer, value.linkText
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            11,
            StringSerializer, value.linkType
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            12,
            StringSerializer, value.mainTitle
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            13,
            StringSerializer, value.mobileImage
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            14,
            StringSerializer, value.offerEndDate
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            15,
            StringSerializer, value.offerLabel
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            16,
            IntSerializer,
            value.productCount
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            17,
            childSerializers[17],
            value.products
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            18,
            StringSerializer, value.title
        )
        // Closes the structure opened above; without it the encoder leaves the object
        // unterminated.
        compositeEncoder.endStructure(descriptor)
    }
}
