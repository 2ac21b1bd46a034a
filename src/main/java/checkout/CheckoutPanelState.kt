package checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.dralavel.com.R

// CheckoutUiState's loyalty points, coupon and note under the names the checkout's panels (DetailsPanelContent) read.

/** The loyalty points used on the cart (null: none). */
val CheckoutUiState.appliedPoints: Double? get() = appliedMukkafaPoint
val CheckoutUiState.isPointsApplied: Boolean get() = isMukkafaApplied
val CheckoutUiState.isPointsLoading: Boolean get() = isMukkafaLoader
val CheckoutUiState.pointsInput: TextFieldValue get() = mukkafaPoint

/** The customer's points balance (whole points, as the panel shows what is left once points are used). */
val CheckoutUiState.pointsBalance: PointsBalance get() = PointsBalance(mukkafabalance?.takeIf { it.isNotBlank() }?.let { it.toDoubleOrNull()?.toInt()?.toString() ?: it })

/** A points balance as the panel shows it. */
data class PointsBalance(val amount: String?)

val CheckoutUiState.appliedCouponCode: String get() = appliedCoupon.orEmpty()
val CheckoutUiState.couponInput: TextFieldValue get() = couponCode
val CheckoutUiState.noteInput: TextFieldValue get() = orderNote

/** The points field's hint. */
@Composable
fun PointsPlaceholder(state: CheckoutUiState) = Text(stringResource(R.string.loyalty_points_text))

/** The coupon field's hint. */
@Composable
fun CouponPlaceholder(state: CheckoutUiState) = Text(stringResource(R.string.apply_coupon))

/** The note field's hint. */
@Composable
fun NotePlaceholder() = Text(stringResource(R.string.additional_notes))
