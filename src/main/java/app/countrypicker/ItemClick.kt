/*
 * Carries one country item as the payload of a click event.
 */
package app.countrypicker

import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel

data class ItemClick (
        val item: CountyItemModel
)
