package auth.coroutines;

import android.os.CountDownTimer;

import app.ui.feedback.BaseViewModel;
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel;
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel;

/**
 * One timer class serves the two sign-in view models; kind picks which state is updated, and owner
 * must be of the matching type. The product page's countdown (the third owner R8 merged in here) is
 * ProductDetailsResendTimer.
 */
public final class ResendCountDownTimer extends CountDownTimer {
    public final int kind;
    public final BaseViewModel owner;

    public ResendCountDownTimer(BaseViewModel baseViewModel, int i) {
        // Runs for 60 seconds, ticking once every second.
        super(60000L, 1000L);
        this.kind = i;
        this.owner = baseViewModel;
    }

    public ResendCountDownTimer(OtpViewModel viewModel) {
        this(viewModel, 0);
    }

    public ResendCountDownTimer(ResetPasswordViewModel viewModel) {
        this(viewModel, 1);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // kind 0 expects OtpViewModel, 1 ResetPasswordViewModel; a mismatched owner throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ResendTimerStates.otpTimerFinish((OtpViewModel) this.owner);
                return;
            case 1:
                ResendTimerStates.resetPasswordTimerFinish((ResetPasswordViewModel) this.owner);
                return;
            default:
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Same kind-to-owner mapping as onFinish.
        switch (this.kind) {
            case 0:
                ResendTimerStates.otpTimerTick((OtpViewModel) this.owner, j / 1000);
                return;
            case 1:
                ResendTimerStates.resetPasswordTimerTick((ResetPasswordViewModel) this.owner, j / 1000);
                return;
            default:
                return;
        }
    }
}
