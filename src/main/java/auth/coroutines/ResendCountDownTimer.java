package auth.coroutines;

import android.os.CountDownTimer;

import app.cart.update.ProductDetailsUiState;
import app.checkout.OtpUiState;
import app.ui.feedback.BaseViewModel;
import auth.resetpassword.ResetPasswordState;
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel;
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel;
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel;

/**
 * One timer class serves three view models; kind picks which state is updated, and owner must be
 * of the matching type.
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

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // kind 0 expects OtpViewModel, 1 ResetPasswordViewModel, and any other value
        // ProductDetailsViewModel; a mismatched owner throws ClassCastException.
        switch (this.kind) {
            case 0:
                Ug.F0_2 mutableStateFlow = ((OtpViewModel) this.owner).uiState;
                // Re-reads the current value and rebuilds the copy until j accepts it, so the
                // update is based on the latest state.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    OtpUiState it = (OtpUiState) value;
                    if (mutableStateFlow.j(value, OtpUiState.copy(it, null, null, 0L, false, false, null, false, false, false, false, false, null, null, null, null, null, 65527))) {
                        return;
                    }
                }
            case 1:
                Ug.F0_2 mutableStateFlow2 = ((ResetPasswordViewModel) this.owner).uiState;
                // This branch writes once through k, with no retry loop.
                mutableStateFlow2.k(ResetPasswordState.copy((ResetPasswordState) mutableStateFlow2.getValue(), null, 0L, false, false, null, null, false, false, 16379));
                return;
            default:
                Ug.F0_2 mutableStateFlow3 = ((ProductDetailsViewModel) this.owner).uiState;
                while (true) {
                    Object value2 = mutableStateFlow3.getValue();
                    ProductDetailsUiState it2 = (ProductDetailsUiState) value2;
                    if (mutableStateFlow3.j(value2, ProductDetailsUiState.copy(it2, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, null, null, null, null, null, null, null, null, 0L, false, false, null, null, null, -1, 62))) {
                        return;
                    }
                }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Same kind-to-owner mapping as onFinish.
        switch (this.kind) {
            case 0:
                Ug.F0_2 mutableStateFlow = ((OtpViewModel) this.owner).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    OtpUiState it = (OtpUiState) value;
                    // Remaining time is passed in whole seconds, truncated: 59500 ms gives 59.
                    if (mutableStateFlow.j(value, OtpUiState.copy(it, null, null, j / 1000, false, false, null, false, false, false, false, false, null, null, null, null, null, 65531))) {
                        return;
                    }
                }
            case 1:
                Ug.F0_2 mutableStateFlow2 = ((ResetPasswordViewModel) this.owner).uiState;
                mutableStateFlow2.k(ResetPasswordState.copy((ResetPasswordState) mutableStateFlow2.getValue(), null, j / 1000, false, false, null, null, false, false, 16381));
                return;
            default:
                Ug.F0_2 mutableStateFlow3 = ((ProductDetailsViewModel) this.owner).uiState;
                while (true) {
                    Object value2 = mutableStateFlow3.getValue();
                    ProductDetailsUiState it2 = (ProductDetailsUiState) value2;
                    if (mutableStateFlow3.j(value2, ProductDetailsUiState.copy(it2, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, null, null, null, null, null, null, null, null, j / 1000, false, false, null, null, null, Integer.MAX_VALUE, 63))) {
                        return;
                    }
                }
        }
    }
}
