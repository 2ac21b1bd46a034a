/*
 * Deferred recomposition callback that calls OtpSheet again with the thirteen captured arguments
 * and the composer it receives.
 */
package amazon.billing

import androidx.compose.runtime.Composer
/**
 * Fields reach OtpSheet in constructor order, so reordering them here changes which OtpSheet
 * parameter receives each value.
 */
internal class FormFieldLambda(
    private val tmp0_enabled: Boolean,
    private val tmp1_isMothersDay: String,
    private val tmp2_allowResend: String,
    private val tmp3_resendSeconds: Boolean,
    private val tmp4_resendCountdownLabel: String,
    private val tmp5_timeExpired: Boolean,
    private val tmp6_onOtpChange: Long,
    private val tmp7_onSubmitOtp: Boolean,
    private val tmp8_onResendOtp: Function0<Unit>,
    private val tmp9_onReturnToLogin: Function0<Unit>,
    private val tmp10_bottomPadding: Function1<Any?, Unit>,
    private val tmp11_height: Function0<Unit>,
    private val tmp12_resetTimer: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming $changed value is ignored. Instead, changedFlags with its lowest bit set is
     * passed through e0.e_2.N, and defaultFlags goes through that same call unchanged, so every
     * call reuses the flags captured at construction.
     */
    override fun invoke(`$composer`: Composer?, `$changed`: Int) {
        OtpSheet(
            tmp0_enabled, tmp1_isMothersDay, tmp2_allowResend, tmp3_resendSeconds,
            tmp4_resendCountdownLabel, tmp5_timeExpired, tmp6_onOtpChange, tmp7_onSubmitOtp,
            tmp8_onResendOtp, tmp9_onReturnToLogin, tmp10_bottomPadding, tmp11_height,
            tmp12_resetTimer, `$composer`, e0.e_2.N(changedFlags or 1), e0.e_2.N(defaultFlags)
        )
    }
}
