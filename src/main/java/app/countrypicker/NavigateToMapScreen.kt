/*
 * Carries one country item as the payload of a map navigation event.
 */
package app.countrypicker

import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel

data class NavigateToMapScreen (
        val item: CountyItemModel
)
