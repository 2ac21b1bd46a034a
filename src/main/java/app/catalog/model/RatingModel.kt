@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.catalog.model

/** One star row of a product's rating summary: the star value, its share as progress and as percent. */
@kotlinx.serialization.Serializable(with = RatingModelSerializer::class)
data class RatingModel(
    val id: Int,
    val rate: Int,
    val rateProgress: Float,
    val ratingPercentage: Int
) {
    // Used by the serializer; all four elements are required
    constructor(seen: Int, id: Int, rate: Int, rateProgress: Float, ratingPercentage: Int) :
        this(id, rate, rateProgress, ratingPercentage) {
        if (15 != (seen and 15)) {
            kotlinx.serialization.internal.throwMissingFieldException(seen, 15, RatingModelSerializer.descriptor)
        }
    }

    /** The star value of this row, as the rating rows read it. */
    val stars: Int get() = rate

    /** The order Java code calls it in (CatalogData): the bar's fill first, then id, stars and percentage. */
    constructor(progress: Float, itemId: Int, stars: Int, percentage: Int) : this(itemId, stars, progress, percentage)
}
