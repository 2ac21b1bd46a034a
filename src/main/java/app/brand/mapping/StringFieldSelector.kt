package app.brand.mapping

import app.graphql.ProductShortLabel
import app.graphql.ProductShortLabel2

/**
 * Returns the text of the given label variant, or an empty string when the
 * label or its text is null.
 */
class StringFieldSelector(private val kind: Int) : Function1<Any?, String> {
    /**
     * kind picks the cast: FIRST reads ProductShortLabel, and any other value reads
     * ProductShortLabel2. A non-null argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): String = when (kind) {
        FIRST -> (p1 as ProductShortLabel?)?.content ?: ""
        else -> (p1 as ProductShortLabel2?)?.content ?: ""
    }

    companion object {
        private const val FIRST = 0
        private const val SECOND = 1

        val firstVariantTextSelector = StringFieldSelector(FIRST)
        val secondVariantTextSelector = StringFieldSelector(SECOND)
    }
}
