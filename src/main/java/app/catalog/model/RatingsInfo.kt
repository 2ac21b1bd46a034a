/*
 * Holds a rating, review count, label, reviews and star entries, and is serialized by
 * RatingsInfoSerializer. The extra constructor taking a bit mask is what that serializer calls.
 * The companion supplies the list serializers it shares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.catalog.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@kotlinx.serialization.Serializable(with = RatingsInfoSerializer::class)
data class RatingsInfo(
    val rating: Double?,
    val productReviewCount: String?,
    val reviewRatingLabel: String?,
    val reviews: List<Reviews?>?,
    val reviewStars: List<RatingModel?>?
){
    // Used by the serializer; all five elements are required
    constructor(
        seen: Int,
        rating: Double?,
        productReviewCount: String?,
        reviewRatingLabel: String?,
        reviews: List<Reviews?>?,
        reviewStars: List<RatingModel?>?
    ) : this(rating, productReviewCount, reviewRatingLabel, reviews, reviewStars) {
        // Only the low five bits count; 31 means all five elements were present, and any other
        // value calls throwMissingFieldException.
        if (31 != (seen and 0x1f)) {
            // Example: seen = 15 means reviewStars was absent, so this throws.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 31, RatingsInfoSerializer.descriptor)
        }
    }

    companion object {
        /**
         * Indexes follow the descriptor's element order; slots 3 and 4 serialize lists whose
         * entries may be null, through Reviews.serializer() and RatingModelSerializer.
         */
        val childSerializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            null,
            ListSerializer(Reviews.serializer().nullable),
            ListSerializer(RatingModelSerializer.nullable)
        )
    }
}
