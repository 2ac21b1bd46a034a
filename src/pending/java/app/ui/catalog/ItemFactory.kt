package app.ui.catalog

import app.model.BannerModel

// Grid span lambdas (span of 6), plus a handler that ignores the banner it receives.
class ItemFactory(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0, 1 and 3 produce the same span of 6; any input of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The cast still runs, so passing a non-banner fails here.
        2      -> {
            (p1 as BannerModel); Unit
        }

        else   -> {
            (p1 as L.A_2)
            L.b_2(R6.h_2.k(6))
        }
    }

    companion object {
        val primarySpan: ItemFactory = ItemFactory(0)
        val secondarySpan: ItemFactory = ItemFactory(1)
        val ignoreBanner: ItemFactory = ItemFactory(2)
        val tertiarySpan: ItemFactory = ItemFactory(3)
    }
}
