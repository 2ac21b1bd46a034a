package app.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.checkout.model.DeliveryMethodModel
import app.checkout.ui.OrderSummaryUiState
import app.shop.ui.ShopComponents
import app.text.AppColors
import app.text.AppTypography

// What the order summary (DeliverySelection, DeliverySelection.kt) calls under its own names.

/** The delivery method row of the order summary: BarcodeWriterBase's PaymentMethodRow. */
@Composable
fun PaymentMethodRow(method: DeliveryMethodModel, onClick: () -> Unit) = BarcodeWriterBase.PaymentMethodRow(method, onClick)

val OrderSummaryUiState.isLoading: Boolean get() = loading

/** The page's main button: ShopComponents' ActionButton, bordered, with a spinner while [isLoading]. */
@Composable
fun ShopComponents.ActionButton(
    modifier: Modifier, text: String, backgroundColor: Color, borderColor: Color, loaderColor: Color,
    textStyle: TextStyle, enabled: Boolean, isLoading: Boolean, onClick: () -> Unit,
) = app.shop.ui.ActionButton(
    modifier = modifier, buttonText = text, containerColor = backgroundColor, textStyle = textStyle, progressColor = loaderColor,
    enabled = enabled, loading = isLoading, border = BorderStroke(1.dp, borderColor), onClick = onClick,
)

fun AppTypography.h6() = h6
fun AppTypography.title() = title
fun AppTypography.body() = body
fun AppColors.divider() = divider
fun AppColors.primary() = primary
fun AppColors.text() = text
fun AppColors.textSecondary() = textSecondary
fun AppColors.accent() = accent
