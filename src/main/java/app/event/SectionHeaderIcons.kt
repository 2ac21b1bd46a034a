/*
 * Holds three composable lambdas that each draw a Material filled icon in the primary color, for a
 * section header to place as its leading content.
 */
package app.event

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.text.AppColors

/** Leading icons of the home sections' headers. */
object SectionHeaderIcons {
    /**
     * contentDescription is null, so accessibility services treat these icons as decorative.
     */
    val featured: @Composable () -> Unit = { Icon(Icons.Filled.Star, contentDescription = null, tint = AppColors.primary) }
    val categories: @Composable () -> Unit = { Icon(Icons.Filled.List, contentDescription = null, tint = AppColors.primary) }
    val products: @Composable () -> Unit = { Icon(Icons.Filled.ShoppingCart, contentDescription = null, tint = AppColors.primary) }
}
