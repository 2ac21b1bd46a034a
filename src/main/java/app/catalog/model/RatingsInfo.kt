package app.catalog.model

@dh.f_2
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
        // value calls hh.e0_2.j.
        if (31 != (seen and 0x1f)) {
            hh.e0_2.j(seen, 31, RatingsInfoSerializer.descriptor)
        }
    }

    companion object {
        /**
         * Only indexes 3 and 4 are used. They wrap the element serializers for the two list
         * properties.
         */
        val childSerializers = arrayOf<dh.a_2<*>?>(
            null,
            null,
            null,
            hh.d_2(ReviewsSerializer, 0),
            hh.d_2(RatingModelSerializer, 0)
        )
    }
}
