/*
 * Defines a review record with all fields nullable, serialized by kotlinx.serialization under a
 * fixed serial name.
 */
package app.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dralavel.product.domain.model.Reviews")
data class Reviews(
	val id: Int?,
	val userName: String?,
	val ratingValue: Double?,
	val reviewText: String?,
	val place: String?,
	val date: String?
) {
	/**
	 * This constructor takes the rating first and always sets place to the fixed text "Place".
	 */
	constructor(ratingValue: Double?, id: Int?, userName: String?, reviewText: String?, date: String?) : this(
		id, userName, ratingValue, reviewText,"Place", date)
}
