/*
 * Groups repository dependencies for injection as one object; several properties share the same
 * repository type, so each is told apart only by its property name.
 */
package order

import javax.inject.Inject

data class OrderUseCase @Inject constructor(
    val getOrderSuccess: OrderSuccessRepository,
    val getOrders: GetOrderRepository,
    val getOrderDetailsUseCase: OrderSuccessRepository,
    val getOrderInvoice: GetOrderRepository,
    val applyFilters: GetOrderFilterRepository,
    val getOrderReturnDetails: GetOrderFilterRepository,
    val orderReturn : GetOrderFilterRepository
)
