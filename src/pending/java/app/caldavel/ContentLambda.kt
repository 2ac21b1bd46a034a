/*
 * Dispatches on id between two composables that each take catalog as a different type.
 */
package app.caldavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.model.RatingModel
import app.nav.PagerConfig

class ContentLambda(
    val catalog: Any,
    val error: Int,
    val trueh: Int,
    val id: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Id 0 needs catalog to be a RatingModel and other ids need a PagerConfig, or the cast throws
     * ClassCastException. error and trueh swap roles between branches: one is a data argument and
     * the other is the flag source.
     */
    override fun invoke(p1: Composer, p2: Int) = when (id) {
        0 -> app.ui.components.UiComposables.ratingRow(
            catalog as RatingModel,
            error,
            p1,
            updateChangedFlags(trueh or 1)
        )
        else -> app.ui.compose5.FeedComposables.TypographyPreview(
            catalog as PagerConfig,
            p1,
            updateChangedFlags(error or 1),
            trueh
        )
    }
}
