package account.usecase

import app.checkout.result.Result2
import app.model.CustomerModel
import app.product.flow.ShopRepository
import app.product.flow.collectAccountRewards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/** The signed-in customer (GetCustomerInfo) as a flow of results. */
fun customerFlow(repository: ShopRepository): Flow<Any?> = flow<Any?> { collectAccountRewards(repository) }

/** Loads the signed-in customer once; null when signed out or when the request fails. */
suspend operator fun FlowHolder.invoke(): CustomerModel? =
    ((createFlow().firstOrNull() as? Result2<*>) as? Result2.Success<*>)?.data as? CustomerModel
