package usecase

import app.auth.model.DeleteAccountOtpVerifyRequestModel
import app.auth.model.ForgotPasswordSendOtpRequestModel
import app.auth.model.GuestOtpVerifyRequestModel
import app.auth.model.PasswordRequestModel
import app.auth.model.RegistrationOtpVerifyRequestModel
import app.auth.model.RegistrationRequestModel
import app.auth.model.ResetPasswordRequestModel
import app.auth.model.SendOtpRequestModel
import app.auth.model.SigninOtpVerifyRequestModel
import app.auth.model.SocialMediaLoginRequestModel
import app.auth.model.VerifyCustomerRequestModel
import app.auth.remote.CustomerInfoFlow
import app.auth.remote.DeleteAccountOtpFlow
import app.auth.remote.GuestOtpVerifyFlow
import app.auth.remote.LogoutFlow
import app.auth.remote.OtpLoginFlow
import app.auth.remote.RegistrationFlow
import app.auth.social.SocialSignIn
import app.auth3.AccountFlow
import app.auth3.LoadFlow
import app.auth3.LoginFlow
import app.auth3.PreferenceSaveCollector
import app.auth3.ProfileUpdateCollector
import app.auth3.SessionFetchCollector
import app.auth3.SessionStatusCollector
import app.auth3.SignInFlow
import app.auth3.TokenRefreshCollector
import app.auth3.VerifyFlow
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The sign-in, registration and session operations the auth screens call. Each returns a flow that
 * emits one FlowResult (success with the response model, or error with a message).
 */
class AuthenticationUseCase(val repository: CartSyncPresenter) {

    /** Google and Facebook sign-in. */
    val socialSignIn = SocialSignIn()

    fun verifyCustomer(request: VerifyCustomerRequestModel): Flow<FlowResult> =
        flow { LoadFlow(repository, request).invoke(this) }

    fun sendLoginOtp(request: SendOtpRequestModel): Flow<FlowResult> =
        flow { LoginFlow(repository, request).invoke(this) }

    fun login(request: PasswordRequestModel): Flow<FlowResult> =
        flow { SessionStatusCollector(repository, request).collect(this) }

    fun loginWithOtp(request: SigninOtpVerifyRequestModel): Flow<FlowResult> =
        flow { OtpLoginFlow(repository, request).invoke(this) }

    fun socialLogin(request: SocialMediaLoginRequestModel): Flow<FlowResult> =
        flow { SignInFlow(repository, request).invoke(this) }

    fun mergeCart(): Flow<FlowResult> =
        flow { SessionFetchCollector(repository).collect(this) }

    fun sendRegistrationOtp(request: RegistrationRequestModel): Flow<FlowResult> =
        flow { AccountFlow(repository, request).invoke(this) }

    fun register(request: RegistrationOtpVerifyRequestModel): Flow<FlowResult> =
        flow { RegistrationFlow(repository, request).invoke(this) }

    fun sendForgotPasswordOtp(request: ForgotPasswordSendOtpRequestModel): Flow<FlowResult> =
        flow { TokenRefreshCollector(repository, request).collect(this) }

    fun resetPassword(request: ResetPasswordRequestModel): Flow<FlowResult> =
        flow { ProfileUpdateCollector(repository, request).collect(this) }

    fun sendGuestOtp(request: SendOtpRequestModel): Flow<FlowResult> =
        flow { PreferenceSaveCollector(repository, request).collect(this) }

    fun verifyGuestOtp(request: GuestOtpVerifyRequestModel): Flow<FlowResult> =
        flow { GuestOtpVerifyFlow(repository, request).invoke(this) }

    fun sendDeleteAccountOtp(value: String, isResend: Boolean): Flow<FlowResult> =
        flow { DeleteAccountOtpFlow(repository, value, isResend).invoke(this) }

    fun verifyDeleteAccountOtp(request: DeleteAccountOtpVerifyRequestModel): Flow<FlowResult> =
        flow { VerifyFlow(repository, request).invoke(this) }

    /** The signed-in customer (GetCustomerInfo) as app.model.CustomerModel. */
    fun fetchCustomer(): Flow<FlowResult> =
        flow { CustomerInfoFlow(repository).invoke(this) }

    fun logout(): Flow<FlowResult> =
        flow { LogoutFlow(repository).invoke(this) }

    /** Marks the onboarding as seen, so the sign-in opens without it next time. */
    fun completeOnboarding(): Flow<FlowResult> =
        flow {
            repository.view.setOnboardingCompleted()
            emit(FlowSuccess(true))
        }
}
