package app.shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * ShopComponents' composables under the name that their callers write (ShopComponents.X), as the
 * compiled code's facade held them.
 */
object ShopComponents {
    @Composable
    fun LoadingSkeleton() = app.shop.ui.LoadingSkeleton()

    /** A form's main button (the registration form's): its text, a spinner while [isLoading], no tap unless [isEnabled]. */
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier, textStyle: TextStyle, isLoading: Boolean, isEnabled: Boolean, onClick: () -> Unit) =
        buttons.AppButton(modifier = modifier, text = text, textStyle = textStyle, enabled = isEnabled, isLoading = isLoading, onClick = onClick)
}
