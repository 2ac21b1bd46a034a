/*
 * Deferred recomposition callback that calls emailSignupForm again with the nine captured
 * arguments and the composer it receives.
 */
package amazon.billing

import androidx.compose.runtime.Composer
import app.common.CardField
import v0.r_2

/**
 * Values are passed by position in constructor order, so reordering these fields changes which
 * emailSignupForm parameter gets each one.
 */
internal class ReturnScreenLambda(
    private val tmp0_state: CardField,
    private val tmp1_enabled: Boolean,
    private val tmp2_focusManager: r_2,
    private val tmp3_onEmailChange: Function1<String, Unit>,
    private val tmp4_onClearEmailError: Function0<Unit>,
    private val tmp5_onPasswordChange: Function0<Unit>,
    private val tmp6_onClearPasswordError: Function0<Unit>,
    private val tmp7_onClearFormError: Function0<Unit>,
    private val tmp8_onTogglePasswordVisibility: Function0<Unit>,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * The incoming $changed value is ignored. changedFlags with its lowest bit set goes through
     * e0.e_2.N, and no default-flags argument is passed.
     */
    override fun invoke(`$composer`: Composer?, `$changed`: Int) {
        emailSignupForm(
            tmp0_state, tmp1_enabled, tmp2_focusManager, tmp3_onEmailChange,
            tmp4_onClearEmailError, tmp5_onPasswordChange, tmp6_onClearPasswordError,
            tmp7_onClearFormError, tmp8_onTogglePasswordVisibility, `$composer`,
            e0.e_2.N(changedFlags or 1)
        )
    }
}
