/*
 * Routes one value to two stored callbacks. The kind picks the type the value is cast to, and
 * whether one callback is chosen or both are called in order. Kind 5 instead returns a new o0.b_2
 * built from a fresh id.
 */
package app.ui.catalog

import app.address.delivery.DeliveryNavigationEvent
import app.address.delivery.NavigateToAddDeliveryAddress
import app.address.delivery.NavigateToOrderSummary
import app.builder.BuilderScope
import app.config.ConfigScope

// Sends an event to one of two handlers by its type, or runs both handlers on
// the same value, depending on kind.
class ForwardingHandler(
    val first: Function1<Any?, Any?>?,
    val second: Function1<Any?, Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not a NavigationEvent makes this cast throw, and other event
                // subtypes do nothing.
                val event = p1 as NavigationEvent
                when (event) {
                    is NavigateToProductListScreen -> first!!.invoke(event.item)
                    is NavigateToBrandListScreen -> second.invoke(event.item)
                    else -> Unit
                }
                return Unit
            }

            1 -> {
                val scope = p1 as BuilderScope
                // This kind needs first to be non-null; only kind 2 accepts a null first.
                first!!.invoke(scope)
                second.invoke(scope)
                return Unit
            }

            2 -> {
                // The safe call lets first be null, and second still runs.
                first?.invoke(p1)
                second.invoke(p1)
                return Unit
            }

            3 -> {
                val scope = p1 as ConfigScope
                first!!.invoke(scope)
                second.invoke(scope)
                return Unit
            }

            4 -> {
                // Both targets get the delivery-or-pickup type as a string, not the event itself.
                val event = p1 as DeliveryNavigationEvent
                when (event) {
                    is NavigateToOrderSummary -> first!!.invoke(event.deliveryOrPickupType.toString())
                    is NavigateToAddDeliveryAddress -> second.invoke(event.deliveryOrPickupType.toString())
                    else -> Unit
                }
                return Unit
            }

            5 -> {
                val invalid = p1 as o0.j_2
                // The field is read and incremented under its lock, so concurrent calls get
                // distinct ids; the value from before the increment is used.
                val id =
                    synchronized(o0.l.b) { o0.l.d++ }
                return o0.b_2(id, invalid, first, second)
            }

            else -> {
                // Any kind outside 0 to 5 calls first and then second on the raw value.
                first!!.invoke(p1)
                second.invoke(p1)
                return Unit
            }
        }
    }
}
