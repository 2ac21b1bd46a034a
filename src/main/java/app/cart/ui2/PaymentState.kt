package app.cart.ui2

import com.dralavel.com.R

/** The tabs of the delivery-or-pickup screen, each with its icon and label. */
enum class PaymentState(val iconRes: Int, val labelRes: Int) {
    DELIVERY(R.drawable.ic_delivery_truck, R.string.home_delivery),
    PICKUP(R.drawable.ic_store_pickup, R.string.store_pickup)
}
