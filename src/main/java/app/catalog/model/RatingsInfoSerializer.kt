package app.catalog.model

object RatingsInfoSerializer : hh.E_2<RatingsInfo> {
    val descriptor: hh.g0_2 = hh.g0_2("com.dralavel.product.domain.model.RatingsInfo", this, 5).apply {
        k("rating", false)
        k("productReviewCount", false)
        k("reviewRatingLabel", false)
        k("reviews", false)
        k("reviewStars", false)
    }

    /**
     * Each slot is wrapped with eh.a_2.a, matching the nullable RatingsInfo properties. Slots 0 to
     * 2 use serializers named here because the companion array holds null at those indexes.
     */
    override fun b(): Array<dh.a_2<*>> {
        val childSerializers = RatingsInfo.childSerializers
        return arrayOf(
            eh.a_2.a(hh.v_2.a),
            eh.a_2.a(hh.t0_2.a),
            eh.a_2.a(hh.t0_2.a),
            eh.a_2.a(childSerializers[3]),
            eh.a_2.a(childSerializers[4])
        )
    }

    override fun c(decoder: gh.c_2): RatingsInfo {
        val compositeDecoder = decoder.g(descriptor)
        val childSerializers = RatingsInfo.childSerializers
        // Bit mask of the elements that were present in the input
        var seen = 0
        // Everything starts null. A missing element keeps null here, but seen still reports it to
        // the constructor.
        var rating: Double? = null
        var productReviewCount: String? = null
        var reviewRatingLabel: String? = null
        var reviews: List<Reviews?>? = null
        var reviewStars: List<RatingModel?>? = null
        var shouldDecode = true
        while (shouldDecode) {
            when (val i = compositeDecoder.k(descriptor)) {
                0 -> {
                    // The current value is passed as the last argument of n for each element.
                    rating = compositeDecoder.n(descriptor, 0, hh.v_2.a, (rating))
                    // Bits 1, 2, 4, 8 and 0x10 mark elements 0 to 4, so complete input gives seen
                    // = 31.
                    seen = seen or 1
                }
                1 -> {
                    productReviewCount = compositeDecoder.n(descriptor, 1, hh.t0_2.a, (productReviewCount))
                    seen = seen or 2
                }
                2 -> {
                    reviewRatingLabel = compositeDecoder.n(descriptor, 2, hh.t0_2.a, (reviewRatingLabel))
                    seen = seen or 4
                }
                3 -> {
                    reviews = compositeDecoder.n(
                        descriptor,
                        3,
                        childSerializers[3],
                        (reviews)
                    )
                    seen = seen or 8
                }
                4 -> {
                    reviewStars = compositeDecoder.n(
                        descriptor,
                        4,
                        childSerializers[4],
                        (reviewStars)
                    )
                    // Input without reviewStars ends with seen = 15, which fails the constructor's
                    // check against 31.
                    seen = seen or 0x10
                }
                -1 -> shouldDecode = false
                else -> throw dh.l(i)
            }
        }
        compositeDecoder.a(descriptor)
        return RatingsInfo(seen, rating, productReviewCount, reviewRatingLabel, reviews, reviewStars)
    }

    override fun a(encoder: jh.z_2, value: RatingsInfo) {
        val compositeEncoder = encoder.d(descriptor)
        // All five elements are always written, null values included, so output always carries
        // every key the decoder requires.
        compositeEncoder.b(descriptor, 0, hh.v_2.a, value.rating)
        compositeEncoder.b(descriptor, 1, hh.t0_2.a, value.productReviewCount)
        compositeEncoder.b(descriptor, 2, hh.t0_2.a, value.reviewRatingLabel)
        val childSerializers = RatingsInfo.childSerializers
        compositeEncoder.b(descriptor, 3, childSerializers[3], value.reviews)
        compositeEncoder.b(descriptor, 4, childSerializers[4], value.reviewStars)
        compositeEncoder.a(descriptor)
    }

    override fun d(): fh.g_2 = descriptor
}
