/*
 * Declares the account hub's events: an enum of list entries, a click event that carries one
 * entry, single-instance AccountEvent objects for buttons and dialog choices, and NavigationEvent
 * objects that name destinations. Handlers match on the types; only AccountEntryClick carries
 * data.
 */
package accountui

import app.account.ui.AccountEvent
import app.account.ui.NavigationEvent

/** The account hub's intents share AccountEvent with the screen's events. */
typealias AccountIntent = AccountEvent

/** An entry of the account hub's list. */
enum class AccountEntryType {
    /**
     * Each constant stands for one row of the hub's list and reaches handlers through
     * AccountEntryClick.
     */
    MYPRODUCTREVIEWS, NOTIFICATIONS, CHANGELANGUAGE, NOTIFICATIONSETTINGS, EDITPROFILE, TERMSPOLICIES, BROWSEFAQS,
    ABOUTUS, CONTACTUS, OURSHOWROOMS, TRACKORDER, PAYMENT
}

/**
 * One event covers every list row, so handlers branch on entryType instead of on separate event
 * classes.
 */
data class AccountEntryClick(val entryType: AccountEntryType) : AccountEvent()

/**
 * These objects carry no data, so each is a single instance that handlers match by type.
 */
object AgeVerification : AccountEvent()
object LanguageDismiss : AccountEvent()
object LanguageChange : AccountEvent()
object LanguageChangeToEnglish : AccountEvent()
object LoginClick : AccountEvent()
object RegisterClick : AccountEvent()
object NameChangeSubscribe : AccountEvent()
object Retry : AccountEvent()
object ConfirmLogoutClick : AccountEvent()
object DismissLogoutClick : AccountEvent()
object MukafaClick : AccountEvent()

/**
 * Destinations are NavigationEvent subtypes, kept apart from the AccountEvent inputs above.
 */
object OpenAgeVerification : NavigationEvent()
object NavigateToReviews : NavigationEvent()
object NavigateToNotifications : NavigationEvent()
object NavigateToManageNotifications : NavigationEvent()
object NavigateToEditProfile : NavigationEvent()
object NavigateToPrivacyPolicy : NavigationEvent()
object NavigateToTrackOrders : NavigationEvent()
object NavigateToPayment : NavigationEvent()
object NavigateToOrders : NavigationEvent()
object NavigateToWishlist : NavigationEvent()
object NavigateToAddresses : NavigationEvent()
object NavigateToRewards : NavigationEvent()
object NavigateToLogin : NavigationEvent()
object NavigateToRegister : NavigationEvent()
object NavigateToMukafaDashboard : NavigationEvent()
