/*
 * Checks a Result2 against Error and Success; every branch does nothing.
 */
package app.product.coroutines

import app.checkout.result.Result2

private suspend fun ResultStateCheckLambda(it: Result2) = when (it) {
    is Result2.Error -> {
    }
    is Result2.Success -> {

    }else -> {}
}
