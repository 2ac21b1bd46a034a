/*
 * Serializes RatingsInfo for kotlinx.serialization over five required elements, each of them
 * nullable. deserialize reads elements in any order and keeps a bit for each element seen. It
 * passes that mask to the RatingsInfo constructor, which throws when any of the five is missing.
 * serialize writes every element in index order. The list serializers for reviews and reviewStars
 * come from RatingsInfo.childSerializers, so both directions and childSerializers use the same
 * instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.catalog.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
object RatingsInfoSerializer : GeneratedSerializer<RatingsInfo> {
    /**
     * Index order here fixes the numbers that deserialize's when branches and serialize's calls
     * use; false marks every element as required.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.product.domain.model.RatingsInfo", this, 5).apply {
        addElement("rating", false)
        addElement("productReviewCount", false)
        addElement("reviewRatingLabel", false)
        addElement("reviews", false)
        addElement("reviewStars", false)
    }

    /**
     * Each slot is wrapped with nullable, matching the nullable RatingsInfo properties. Slots 0 to
     * 2 use serializers named here because the companion array holds null at those indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = RatingsInfo.childSerializers
        return arrayOf(
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[3] as KSerializer<Any>).nullable,
            (childSerializers[4] as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): RatingsInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = RatingsInfo.childSerializers
        // Bit mask of the elements that were present in the input
        var seen = 0
        // Each value starts as null, so a key given as explicit null and a missing key both leave
        // null; only the seen bit tells them apart.
        var rating: Double? = null
        var productReviewCount: String? = null
        var reviewRatingLabel: String? = null
        var reviews: List<Reviews?>? = null
        var reviewStars: List<RatingModel?>? = null
        var shouldDecode = true
        while (shouldDecode) {
            // decodeElementIndex returns -1 when the structure ends; any index above 4 throws
            // UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    rating = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), (rating))
                    seen = seen or 1
                }
                1 -> {
                    productReviewCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), (productReviewCount))
                    seen = seen or 2
                }
                2 -> {
                    reviewRatingLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), (reviewRatingLabel))
                    seen = seen or 4
                }
                3 -> {
                    // The companion array is typed KSerializer<*>?, so the entry is cast to the
                    // concrete list type; the unchecked cast warning is suppressed on the object.
                    reviews = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        childSerializers[3] as KSerializer<List<Reviews?>>,
                        (reviews)
                    )
                    seen = seen or 8
                }
                4 -> {
                    reviewStars = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        childSerializers[4] as KSerializer<List<RatingModel?>>,
                        (reviewStars)
                    )
                    // 0x10 is 16, the fifth bit; with all five elements present, seen is
                    // 1+2+4+8+16 = 31, the value the constructor requires.
                    seen = seen or 0x10
                }
                -1 -> shouldDecode = false
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input without reviewRatingLabel gives seen = 27, which the constructor
        // rejects through throwMissingFieldException.
        return RatingsInfo(seen, rating, productReviewCount, reviewRatingLabel, reviews, reviewStars)
    }

    /**
     * All five elements go to the encoder in index order, null or not;
     * encodeNullableSerializableElement takes care of a null list, so the companion's list
     * serializers are used without a nullable wrapper.
     */
    override fun serialize(encoder: Encoder, value: RatingsInfo) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.rating)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.productReviewCount)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.reviewRatingLabel)
        val childSerializers = RatingsInfo.childSerializers
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<Reviews?>>, value.reviews)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<List<RatingModel?>>, value.reviewStars)
        compositeEncoder.endStructure(descriptor)
    }
}
