/*
 * Renders the single-line label for one checkout row, chosen by kind: 0 the custom tip, 1 Mukkafa
 * points, 2 the coupon, and any other kind store credits. Each branch shows either a value from
 * CheckoutUiState or a string resource as a placeholder. All four draw it with the same body
 * style: primary text colour, 14sp text and 18sp line height.
 */
package app.cart.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import checkout.CheckoutUiState
import app.text.AppColors
import app.text.AppTypography

class LabelTextLambda(
    private val state: CheckoutUiState,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // A null or empty tip, or the text "0" or "null", counts as no tip and shows the
                // R.string.add text. For example "5" is shown as is, while "0" falls back to the
                // resource.
                val displayValue =
                    if (state.appliedCustomTip.isNullOrEmpty() || state.appliedCustomTip == "0" || state.appliedCustomTip == "null") {
                        stringResource(R.string.add)
                    } else {
                        state.appliedCustomTip
                    }

                Text(
                    text = displayValue,
                    modifier = Modifier,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )
            }

            1 -> {
                // When Mukkafa is applied the point count is shown via toString; otherwise the
                // literal "Mukkafa Point" is shown, not a string resource.
                val displayValue =
                    if (state.isMukkafaApplied) state.appliedMukkafaPoint.toString() else "Mukkafa Point"

                Text(
                    text = displayValue,
                    modifier = Modifier,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )
            }

            2 -> {
                // Emptiness is tested on appliedCoupon, but the text shown comes from couponCode.
                // A non-empty appliedCoupon with empty couponCode text therefore shows an empty
                // label.
                val displayValue =
                    if (state.appliedCoupon.isNullOrEmpty()) {
                        stringResource(R.string.apply_coupon)
                    } else {
                        state.couponCode.value.text
                    }

                Text(
                    text = displayValue,
                    modifier = Modifier,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )
            }

            else -> {
                // Here the field's own text decides: an empty entry shows R.string.apply, and any
                // typed value is echoed back.
                val displayValue =
                    if (state.storeCredits.value.text.isEmpty()) {
                        stringResource(R.string.apply)
                    } else {
                        state.storeCredits.value.text
                    }

                Text(
                    text = displayValue,
                    modifier = Modifier,
                    maxLines = 1,
                    style = AppTypography.body.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}
