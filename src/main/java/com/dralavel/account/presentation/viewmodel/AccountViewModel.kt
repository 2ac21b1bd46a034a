/*
 * Holds the account screen's state and turns each account intent into either a state change or a
 * one-off navigation request sent through sendRequest. Construction seeds the guest flag and the
 * language label from DataStoreRepository, then loads the customer in viewModelScope. Retry
 * repeats that load, and the loaded customer decides where a Mukafa tap leads. Language changes
 * and logout hand the view model itself to LanguageChangeHandler and AccountDataLoader. The static
 * setError lets any code holding the view model mark the content as failed, and every path writes
 * to the same mutableUiState.
 */
package com.dralavel.account.presentation.viewmodel

import account.presentation.coroutines.LanguageChangeHandler
import account.presentation.coroutines.AccountDataLoader
import account.usecase.AccountUseCase
import app.account.AccountLogoutAction
import account.usecase.invoke
import accountui.AccountEntryClick
import accountui.AccountEntryType
import accountui.AccountIntent
import app.myaccount.MyAccountItemType
import app.account.ui.AccountStaticItemClick
import app.account.ui.AccountUiState
import accountui.AgeVerification
import accountui.ConfirmLogoutClick
import accountui.DismissLogoutClick
import accountui.LanguageChange
import accountui.LanguageChangeToEnglish
import accountui.LanguageDismiss
import accountui.LoginClick
import accountui.MukafaClick
import accountui.NameChangeSubscribe
import accountui.NavigateToAddresses
import accountui.NavigateToEditProfile
import app.account.ui.NavigateToFAQScreen
import accountui.NavigateToLogin
import accountui.NavigateToManageNotifications
import accountui.NavigateToMukafaDashboard
import app.account.ui.NavigateToCaldezaWeb
import accountui.NavigateToNotifications
import accountui.NavigateToOrders
import accountui.NavigateToPayment
import accountui.NavigateToPrivacyPolicy
import accountui.NavigateToRegister
import accountui.NavigateToReviews
import accountui.NavigateToRewards
import accountui.NavigateToTrackOrders
import accountui.NavigateToWishlist
import accountui.OpenAgeVerification
import accountui.RegisterClick
import accountui.Retry
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.usecase.CheckoutUseCase
import com.dralavel.account.R
import datastore.DataStoreRepository
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.account.model.LanguageArabic
import app.account.model.LanguageEnglish
import app.product.flow.ShopRepository
import status.LoadStatus

/**
 * init overwrites isGuest and selectedLanguage in this initial state during construction, so no
 * collector can see the constructor's defaults for those two fields.
 */
class AccountViewModel(
    val dataStoreRepository: DataStoreRepository,
    checkoutUseCase: CheckoutUseCase,
    val shopRepository: ShopRepository,
    val accountUseCase: AccountUseCase,
    val application: Application,
) :
    BaseViewModel<AccountUiState, Any, Any>(
        initialState = AccountUiState(LoadStatus.Idle, true, false, false, null, "English", null, null, null, null)
    ) {

    init {
        // The label comes from string resources: a stored language of "ar" picks
        // R.string.app_string_arabic, and any other stored value shows R.string.english.
        mutableUiState.update {
            it.copy(
                isGuest = dataStoreRepository.featureFlags.isGuest(),
                selectedLanguage = if (dataStoreRepository.getAppLanguage() == "ar") application.getString(
                    R.string.app_string_arabic
                ) else application.getString(R.string.english)
            )
        }

        // customer stays null until getCustomer returns. Until then, Caldeza taps go to the web
        // page.
        viewModelScope.launch {
            // The result replaces customer whatever it holds. If a Retry load is also running,
            // whichever call finishes last decides the stored customer.
            val customer = accountUseCase.getCustomer()
            mutableUiState.update { it.copy(customer = customer) }
        }
    }

    /**
     * Intents arrive as Any and are cast to AccountIntent, so any other object throws
     * ClassCastException before the when runs. AccountIntent values with no branch fall into the
     * final else and are ignored.
     */
    override fun handleIntent(intent: Any) {
        intent as AccountIntent
        when (intent) {
            AgeVerification -> {
                sendRequest(OpenAgeVerification)
            }

            is AccountEntryClick -> {
                // Entry types without a branch, such as any added later, do nothing here.
                when (intent.entryType) {
                    AccountEntryType.MYPRODUCTREVIEWS -> sendRequest(NavigateToReviews)
                    AccountEntryType.NOTIFICATIONS -> sendRequest(NavigateToNotifications)
                    // This entry only opens the language bottom sheet. The language switch itself
                    // waits for LanguageChange or LanguageChangeToEnglish.
                    AccountEntryType.CHANGELANGUAGE -> mutableUiState.update {
                        it.copy(
                            showBottomSheet = true
                        )
                    }

                    AccountEntryType.NOTIFICATIONSETTINGS -> {
                        // The guest check reads the feature flags directly rather than
                        // uiState.isGuest. For a guest the tap produces no request at all.
                        if (!dataStoreRepository.featureFlags.isGuest())
                            sendRequest(NavigateToManageNotifications)
                    }

                    AccountEntryType.EDITPROFILE -> sendRequest(NavigateToEditProfile)
                    AccountEntryType.TERMSPOLICIES -> sendRequest(NavigateToPrivacyPolicy)
                    // The three FAQ-style entries share one destination and are told apart only by
                    // the faqType string.
                    AccountEntryType.BROWSEFAQS -> sendRequest(NavigateToFAQScreen(faqType = "FAQ"))
                    AccountEntryType.ABOUTUS -> sendRequest(NavigateToFAQScreen(faqType = "About Us"))
                    AccountEntryType.CONTACTUS -> sendRequest(NavigateToFAQScreen(faqType = "Contact Us"))
                    // The showrooms entry reuses the Caldeza web destination with its own title.
                    AccountEntryType.OURSHOWROOMS -> sendRequest(NavigateToCaldezaWeb("Our Showrooms"))
                    AccountEntryType.TRACKORDER -> sendRequest(NavigateToTrackOrders)
                    AccountEntryType.PAYMENT -> sendRequest(NavigateToPayment)
                    else -> {}
                }
            }


            is LanguageDismiss -> mutableUiState.update { it.copy(showBottomSheet = false) }
            is LanguageChange -> mutableUiState.update { it.copy(selectedLanguage = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629") }.also {
                // The label is set to the fixed literal at once, and LanguageChangeHandler then
                // runs for LanguageArabic.INSTANCE in a coroutine. showBottomSheet is not cleared
                // in this branch.
                viewModelScope.launch {
                    LanguageChangeHandler(this@AccountViewModel, LanguageArabic.INSTANCE)
                }
            }

            is LanguageChangeToEnglish -> mutableUiState.update { it.copy(selectedLanguage = "English") }.also {
                // This mirrors LanguageChange, with the label "English" and
                // LanguageEnglish.INSTANCE.
                viewModelScope.launch {
                    LanguageChangeHandler(this@AccountViewModel, LanguageEnglish.INSTANCE)
                }
            }

            is AccountStaticItemClick -> {
                when (intent.type) {
                    MyAccountItemType.ORDER -> sendRequest(NavigateToOrders)
                    MyAccountItemType.WISHLIST -> sendRequest(NavigateToWishlist)
                    MyAccountItemType.ADDRESSES -> sendRequest(NavigateToAddresses)
                    MyAccountItemType.REWARDS -> sendRequest(NavigateToRewards)
                    else -> {}
                }
            }

            is LoginClick -> {
                // setSortOrder("ACCOUNT") is written before navigating, and RegisterClick does the
                // same, so login and register leave the same stored value.
                dataStoreRepository.setSortOrder("ACCOUNT")
                sendRequest(NavigateToLogin)
            }

            is RegisterClick -> {
                dataStoreRepository.setSortOrder("ACCOUNT")
                sendRequest(NavigateToRegister)
            }

            is NameChangeSubscribe -> {
                // The names are read again from DataStoreRepository on each NameChangeSubscribe,
                // so the state shows whatever was last stored.
                mutableUiState.update {
                    it.copy(
                        firstName = dataStoreRepository.getFirstName(),
                        lastName = dataStoreRepository.getLastName()
                    )
                }
            }

            is Retry -> {
                viewModelScope.launch {
                    // Only customer is replaced, so a LoadStatus.Error placed in contentViewState
                    // by setError stays until other code changes it.
                    val customer = accountUseCase.getCustomer()
                    mutableUiState.update { it.copy(customer = customer) }
                }
            }

            is ConfirmLogoutClick -> {
                // This only shows the confirmation sheet. The logout itself runs on
                // AccountLogoutAction.
                mutableUiState.update { it.copy(showLogoutBottomSheet = true) }
            }

            is DismissLogoutClick -> {
                mutableUiState.update { it.copy(showLogoutBottomSheet = false) }
            }

            is AccountLogoutAction -> {
                // The sheet is hidden before AccountDataLoader starts in viewModelScope with this
                // view model.
                mutableUiState.update { it.copy(showLogoutBottomSheet = false) }
                viewModelScope.launch { AccountDataLoader(this@AccountViewModel) }
            }

            is MukafaClick -> {
                // Only a signed-in customer with a non-empty caldezaMemberId and isCaldezaMember set
                // to true reaches the dashboard. Guests, a null customer and partial membership
                // all open the web page.
                if (uiState.value.isGuest)
                    sendRequest(NavigateToCaldezaWeb("Caldeza"))
                else if (uiState.value.customer?.caldezaMemberId.isNullOrEmpty() || uiState.value.customer?.isCaldezaMember != true)
                    sendRequest(NavigateToCaldezaWeb("Caldeza"))
                else
                    sendRequest(NavigateToMukafaDashboard)
            }

            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun setError(
            viewModel: AccountViewModel,
            e: ErrorInfo
        ) {
            // Only contentViewState changes. The customer, names and both sheet flags keep their
            // current values.
            viewModel.mutableUiState.update {
                it.copy(
                    contentViewState = LoadStatus.Error(e)
                )
            }
        }
    }
}
