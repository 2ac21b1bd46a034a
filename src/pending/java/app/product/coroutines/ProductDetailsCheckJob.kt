/*
 * Turns the product id into an Int and starts the product-details load with it.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun productDetailsCheckJob (model: ProductDetailsViewModel) {
    val productId = model.productId
    // Non-numeric ids fall back to 0
    val id = if (productId.toIntOrNull() != null) model.productId.toInt() else 0
    // The load is launched in viewModelScope, so this function returns right away and the load
    // outlives the caller's coroutine.
    model.viewModelScope.launch {
        productDetailsLoadCoroutine(
            model = model,
            productId = id
        )
    }
}
