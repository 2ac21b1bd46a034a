package app.catalog.model

object RatingModelSerializer : hh.E_2<RatingModel> {
    /**
     * Element indexes 0 to 3 follow this registration order and must match b(), the decode
     * branches and the encode calls.
     */
    val descriptor: hh.g0_2 = hh.g0_2("com.dralavel.product.domain.model.RatingModel", this, 4).apply {
        k("id", false)
        k("rate", false)
        k("rateProgress", false)
        k("ratingPercentage", false)
    }

    override fun b(): Array<dh.a_2<*>> {
        // Index 2 uses hh.D_2 for the float rateProgress; the other three share hh.L_2.
        return arrayOf(hh.L_2.a, hh.L_2.a, hh.D_2.a, hh.L_2.a)
    }

    override fun c(decoder: gh.c_2): RatingModel {
        val compositeDecoder = decoder.g(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        // These defaults stay when an element is missing; seen records which elements arrived.
        var id = 0
        var rate = 0
        var rateProgress = 0f
        var ratingPercentage = 0
        var shouldDecode = true
        while (shouldDecode) {
            when (val i = compositeDecoder.k(descriptor)) {
                0 -> {
                    id = compositeDecoder.v(descriptor, 0)
                    // Bits 1, 2, 4 and 8 mark elements 0 to 3; input with only id and rate gives
                    // seen = 3.
                    seen = seen or 1
                }
                1 -> {
                    rate = compositeDecoder.v(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    rateProgress = compositeDecoder.f(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    ratingPercentage = compositeDecoder.v(descriptor, 3)
                    seen = seen or 8
                }
                - 1 -> shouldDecode = false
                else -> throw dh.l(i)
            }
        }
        compositeDecoder.a(descriptor)
        return RatingModel(seen, id, rate, rateProgress, ratingPercentage)
    }

    override fun a(encoder: jh.z_2, value: RatingModel) {
        val compositeEncoder = encoder.d(descriptor)
        // The as cast throws ClassCastException if the composite encoder is not a jh.z_2.
        val jsonEncoder = compositeEncoder as jh.z_2
        jsonEncoder.p(descriptor, 0, value.id)
        jsonEncoder.p(descriptor, 1, value.rate)
        // rateProgress takes two calls, j with index 2 and then l with the float, unlike the
        // single p calls for the ints.
        jsonEncoder.j(descriptor, 2)
        jsonEncoder.l(value.rateProgress)
        jsonEncoder.p(descriptor, 3, value.ratingPercentage)
        compositeEncoder.a(descriptor)
    }

    override fun d(): fh.g_2 = descriptor
}
