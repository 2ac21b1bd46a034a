/*
 * Holds one serializable option record, and every field defaults to null, so a missing key decodes
 * to null instead of failing.
 */
package order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dralavel.order.domain.model.customizableOptions")
data class customizableOptions(
    val optionId: String? = null,
    val type: String? = null,
    val price: String? = null,
    val currency: String? = null,
    val title: String? = null,
    val description: String? = null,
    val fittingText: String? = null,
    val logo: String? = null,
    val viewMoreLink: String? = null
)
