package app.ui.util

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import accountui.DismissLogoutClick
import app.account.AccountLogoutAction
import app.common.BarcodeWriterBase
import app.account.ui.AccountLoaded
import app.ui.screens.AppScreens
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.res.stringResource
import accountui.MukafaClick
import accountui.NavigateToAddresses
import accountui.NavigateToEditProfile
import accountui.NavigateToLogin
import accountui.NavigateToManageNotifications
import accountui.NavigateToMukafaDashboard
import accountui.NavigateToNotifications
import accountui.NavigateToOrders
import accountui.NavigateToPayment
import accountui.NavigateToPrivacyPolicy
import accountui.NavigateToRegister
import accountui.NavigateToReviews
import accountui.NavigateToRewards
import accountui.NavigateToTrackOrders
import accountui.NavigateToWishlist
import app.account.ui.NavigateToCaldezaWeb
import app.account.ui.NavigateToFAQScreen
import app.compose.CollectEvents
import com.dralavel.account.presentation.viewmodel.AccountViewModel

/** The profile tab's screen. */
object CustomTotalPriceAdapter {

    /**
     * The profile tab ("profile_screen"): the account hub of AccountViewModel as the first commit's
     * DisplayViewState draws it (the sign-in/registration offer for guests). Each navigation event of the view model goes to the
     * nav graph's callback that opens that screen (app/nav/routes/ScreenContentBuilder, in this
     * order): order_screen, my_coupons_screen, review_screen, edit_profile_screen,
     * notification_settings_screen, wish_list, saved_address_screen, legal_policies_screen, the
     * FAQ / about-us / contact-us policy pages, our_showroom_screen, track_order,
     * notification_screen_new, caldeza_details_screen, saved_cards_screen; sign-in, registration
     * and the loyalty join open AuthenticationActivity. [policyPage], [policyDetails] and
     * [contextAction] are the graph's further policy-page and context callbacks, which no event of
     * the view model leads to.
     */
    @Composable
    fun CustomTotalPriceContent(
        navHost: PaddingValues,
        navigateUp: () -> Unit,
        openLoyalty: () -> Unit,
        openOrders: () -> Unit,
        openCoupons: () -> Unit,
        openReviews: () -> Unit,
        openEditProfile: () -> Unit,
        openNotificationSettings: () -> Unit,
        openWishList: () -> Unit,
        contextAction: () -> Unit,
        openSignIn: () -> Unit,
        openAddresses: () -> Unit,
        openLegalPolicies: () -> Unit,
        openFaq: (String, String) -> Any,
        openAboutUs: (String, String) -> Any,
        openContactUs: (String, String) -> Any,
        openShowrooms: () -> Unit,
        openRegistration: () -> Unit,
        openTrackOrder: () -> Unit,
        policyPage: (String) -> Unit,
        openNotifications: () -> Unit,
        policyDetails: (String, String) -> Any,
        openCaldeza: () -> Unit,
        openSavedCards: () -> Unit,
    ) {
        val activity = LocalContext.current as ComponentActivity
        val viewModel: AccountViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The signed-in customer's name (stored at sign-in) is read into the state for the heading when the hub
        // starts (DisplayViewState); read again once the customer has loaded: loading it stores the name.
        androidx.compose.runtime.LaunchedEffect(state.customer) { viewModel.handleIntent(accountui.NameChangeSubscribe) }
        CollectEvents(viewModel.eventFlow) { event ->
            when (event) {
                NavigateToOrders -> openOrders()
                NavigateToRewards -> openCoupons()
                NavigateToReviews -> openReviews()
                NavigateToEditProfile -> openEditProfile()
                NavigateToManageNotifications -> openNotificationSettings()
                NavigateToWishlist -> openWishList()
                NavigateToAddresses -> openAddresses()
                NavigateToPrivacyPolicy -> openLegalPolicies()
                // Each opens its web page (app.legal.webPageUrl) on the policy page.
                is NavigateToFAQScreen -> when (event.faqType) {
                    "About Us" -> openAboutUs(event.faqType, app.legal.webPageUrl(activity, "about-us"))
                    "Contact Us" -> openContactUs(event.faqType, app.legal.webPageUrl(activity, "contact-us"))
                    else -> openFaq(event.faqType, app.legal.webPageUrl(activity, "faq"))
                }
                // A member goes to her dashboard (caldeza_details_screen), anyone else to the loyalty join.
                is NavigateToCaldezaWeb -> if (event.title == "Our Showrooms") openShowrooms() else openLoyalty()
                NavigateToTrackOrders -> openTrackOrder()
                NavigateToNotifications -> openNotifications()
                NavigateToPayment -> openSavedCards()
                NavigateToLogin -> openSignIn()
                NavigateToRegister -> openRegistration()
                NavigateToMukafaDashboard -> openCaldeza()
                // The language changed: the activity starts again in it (MainActivity applies the stored language).
                app.account.ui.AccountRefreshed -> activity.recreate()
                AccountLoaded -> AppScreens.navigateToAuthenticationCleared(activity)
                else -> Unit
            }
        }
        // The first commit's logout question (ScreenContent's code 10, "Do you want to log out?").
        if (state.showLogoutBottomSheet) app.generalcontent.ui.ScreenContent(10, { viewModel.handleIntent(AccountLogoutAction) }, { viewModel.handleIntent(DismissLogoutClick) })
        // The language sheet that the CHANGELANGUAGE entry opens; a choice closes it (the view model, kept across the
        // activity's restart, would open it again on the restarted hub).
        if (state.showBottomSheet) AlertDialog(
            onDismissRequest = { viewModel.handleIntent(accountui.LanguageDismiss) },
            confirmButton = { TextButton(onClick = { viewModel.handleIntent(accountui.LanguageDismiss); viewModel.handleIntent(accountui.LanguageChangeToEnglish) }, Modifier.testTag("language_english")) { Text(stringResource(app.R.string.english)) } },
            dismissButton = { TextButton(onClick = { viewModel.handleIntent(accountui.LanguageDismiss); viewModel.handleIntent(accountui.LanguageChange) }, Modifier.testTag("language_arabic")) { Text(stringResource(app.R.string.app_string_arabic)) } },
        )
        // The first commit's hub (DisplayViewState: AccountLazyColumnBuilder's list of heading, loyalty card, tiles,
        // sections, logout and version; its error view or spinner), above the shell's bottom bar.
        Box(Modifier.padding(navHost)) {
            BarcodeWriterBase.DisplayViewState(state, { viewModel.handleIntent(it) }, { viewModel.handleIntent(MukafaClick) })
        }
    }
}
