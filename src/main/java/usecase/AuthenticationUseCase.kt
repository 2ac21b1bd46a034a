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
import app.auth.remote.GuestCartFlow
import app.auth.remote.JoinLoyaltyFlow
import app.auth.remote.LoyaltyRangeFlow
import app.auth.remote.LoyaltyCustomerFlow
import app.auth.model.CreateMukkafaRequestModel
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
import app.model3.SocialMediaResponseModel
import android.app.Activity
import androidx.activity.result.ActivityResultRegistryOwner
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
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

    /** Continue as guest (the guest-login choice): a guest with a new guest cart. */
    suspend fun guestLogin(): FlowResult? =
        flow { GuestCartFlow(repository).invoke(this) }.firstOrNull()

    /** Google sign-in from the guest-login choice: the provider's account, or null. */
    suspend fun googleSignIn(activity: Activity?): SocialMediaResponseModel? =
        activity?.let { socialSignIn.signIn(it) }

    /** Facebook sign-in from the guest-login choice: the provider's account, or null. */
    suspend fun facebookSignIn(owner: ActivityResultRegistryOwner): SocialMediaResponseModel? =
        suspendCancellableCoroutine { continuation -> socialSignIn.collect(owner) { continuation.resume(it) } }

    /** Signs in with a social provider's account (SocialLoginRegistration); the session is stored by the flow. */
    suspend fun socialLogin(profile: SocialMediaResponseModel): FlowResult? =
        socialLogin(
            SocialMediaLoginRequestModel(
                email = profile.email.orEmpty(),
                phone = profile.phone.orEmpty(),
                firstName = profile.firstName.orEmpty(),
                lastName = profile.lastName.orEmpty(),
                token = profile.token.orEmpty(),
                tokenSource = profile.tokenSource,
                devicePlayerId = ""
            )
        ).firstOrNull()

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

    /** Joins the loyalty programme (CysaRiaAccount). */
    fun createMukkafaRequest(cysaRia: CreateMukkafaRequestModel): Flow<FlowResult> =
        flow { JoinLoyaltyFlow(repository, cysaRia).invoke(this) }

    /** The loyalty tiers' ranges (GetCaldezaRangeInfo). */
    fun fetchLoyaltyRange(): Flow<FlowResult> =
        flow { LoyaltyRangeFlow(repository).invoke(this) }

    /** The customer's loyalty membership (GetCustomerInfo) as MukkafaCustomerModel. */
    fun fetchLoyaltyCustomer(): Flow<FlowResult> =
        flow { LoyaltyCustomerFlow(repository).invoke(this) }

    fun logout(): Flow<FlowResult> =
        flow { LogoutFlow(repository).invoke(this) }

    /**
     * Marks the onboarding as seen, so the sign-in opens without it next time, and starts the shop for a user who
     * signed in to nothing: a guest with a new guest cart (GuestCartFlow), as the shell and the account hub take
     * anyone not signed in (logout leaves a guest too).
     */
    fun completeOnboarding(): Flow<FlowResult> =
        flow {
            repository.view.setOnboardingCompleted()
            GuestCartFlow(repository).invoke(this)
        }
}
