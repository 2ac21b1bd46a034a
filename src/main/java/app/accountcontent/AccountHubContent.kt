/*
 * Draws the account hub's content as stateless composables. Each one reads AccountUiState and
 * reports taps through onEvent, as ready-made AccountEvent values: AccountEntryClick with an entry
 * type, AccountStaticItemClick with a tile type, LoginClick, RegisterClick or ConfirmLogoutClick.
 * The isGuest flag switches the heading, the tiles and the logout button between their two forms.
 * The fixed hubSections list decides which entries appear and in what order. HubRow is the shared
 * clickable row used by the entries and by a guest's order tracking.
 */
package app.accountcontent

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import accountui.AccountEntryClick
import accountui.AccountEntryType
import accountui.ConfirmLogoutClick
import accountui.LoginClick
import accountui.RegisterClick
import app.account.ui.AccountEvent
import app.account.ui.AccountStaticItemClick
import app.account.ui.AccountUiState
import app.myaccount.MyAccountItemType
import app.text.AppColors
import app.text.AppTypography
import app.ui.components.PrimaryButton

// The account hub's content (profile_screen), as the first commit draws it in AccountLazyColumnBuilder's items:
// the customer's heading (or a guest's sign-in offer), the loyalty card, the four tiles, the sections of entries
// (activity, settings, help, about), logout and the app's version.

/** One entry of a section: its label, icon and what it opens; CHANGELANGUAGE also shows the language chosen. */
private class HubEntry(val label: Int, val icon: Int, val type: AccountEntryType)

/**
 * A titled group of entries, drawn in list order under its title, with a thick divider after it.
 */
private class HubSection(val title: Int, val entries: List<HubEntry>)

/** The sections of the hub, in the first commit's order and with its labels and icons. */
private val hubSections = listOf(
    HubSection(app.R.string.my_activity, listOf(
        HubEntry(app.R.string.my_product_reviews, app.R.drawable.ic_product_reviews, AccountEntryType.MYPRODUCTREVIEWS),
        HubEntry(app.R.string.notifications, app.R.drawable.ic_notifications, AccountEntryType.NOTIFICATIONS),
        HubEntry(app.R.string.payment, app.R.drawable.ic_payment_card, AccountEntryType.PAYMENT),
    )),
    HubSection(app.R.string.account_settings, listOf(
        HubEntry(app.R.string.change_language, app.R.drawable.ic_language, AccountEntryType.CHANGELANGUAGE),
        HubEntry(app.R.string.notification_settings, app.R.drawable.ic_notification_settings, AccountEntryType.NOTIFICATIONSETTINGS),
        HubEntry(app.R.string.edit_profile, app.R.drawable.ic_edit_profile, AccountEntryType.EDITPROFILE),
    )),
    HubSection(app.R.string.help_and_support, listOf(
        HubEntry(app.R.string.terms_and_policies, app.R.drawable.ic_terms_policies, AccountEntryType.TERMSPOLICIES),
        HubEntry(app.R.string.browse_faqs, app.R.drawable.ic_browse_faqs, AccountEntryType.BROWSEFAQS),
    )),
    HubSection(app.R.string.about_title, listOf(
        HubEntry(app.R.string.about_us, app.R.drawable.ic_about_us, AccountEntryType.ABOUTUS),
        HubEntry(app.R.string.contact_us, app.R.drawable.ic_contact_us, AccountEntryType.CONTACTUS),
        HubEntry(app.R.string.our_showrooms, app.R.drawable.ic_our_showrooms, AccountEntryType.OURSHOWROOMS),
    )),
)

/** The heading: the customer's name and email with Edit (edit profile); a guest is offered sign-in and registration. */
@Composable
fun HubHeading(uiState: AccountUiState, context: Context, onEvent: (AccountEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The guest check comes first, so a guest sees the sign-in offer even if a customer is
        // set; with neither a guest nor a customer the padded column stays empty.
        if (uiState.isGuest) {
            GuestSignInOffer(onEvent)
        } else if (uiState.customer != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted column takes all the width the Edit button leaves. The email falls
                // back to the customer's own email when the state has none, and is left out when
                // both are null.
                Column(Modifier.weight(1f)) {
                    // Null name parts are dropped before joining and trim removes the leftover
                    // space: first name "Jo" with an empty last name gives "Jo " and then "Jo".
                    Text(listOfNotNull(uiState.firstName, uiState.lastName).joinToString(" ").trim(), style = AppTypography.titleStyle.copy(fontSize = 18.sp))
                    (uiState.email ?: uiState.customer.email)?.let { Text(it, style = AppTypography.bodyStyle.copy(color = AppColors.TextSecondary)) }
                }
                // Sends the same event as the Edit profile entry in the settings section, so both
                // routes lead to the same place.
                TextButton(onClick = { onEvent(AccountEntryClick(AccountEntryType.EDITPROFILE)) }) { Text(stringResource(app.R.string.profile_edit)) }
            }
        }
    }
}

/** A guest's offer: sign in or register. */
@Composable
fun GuestSignInOffer(onEvent: (AccountEvent) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Both buttons have weight 1f, so they split the row's width equally.
        PrimaryButton(Modifier.weight(1f).height(48.dp), buttonText = stringResource(app.R.string.log_in), onClick = { onEvent(LoginClick) })
        PrimaryButton(Modifier.weight(1f).height(48.dp), buttonText = stringResource(app.R.string.profile_register), onClick = { onEvent(RegisterClick) })
    }
}

/** The loyalty card (Caldeza): a member's dashboard, or the programme for others ([onClick]). */
@Composable
fun HubLoyaltyCard(onClick: () -> Unit) {
    // clip comes before background so the fill has rounded corners; clickable comes before the
    // inner padding so the whole card, padding included, reacts to a tap.
    Row(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(AppColors.Primary)
            .clickable(onClick = onClick).padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(app.R.string.profile_caldeza), Modifier.weight(1f), style = AppTypography.titleStyle.copy(color = AppColors.White))
        Text(stringResource(app.R.string.loyalty_rewards_text), style = AppTypography.bodyStyle.copy(color = AppColors.White))
    }
}

/** The four tiles (orders, wish list, addresses, rewards) of a signed-in customer; a guest tracks an order instead. */
@Composable
fun HubTiles(uiState: AccountUiState, onEvent: (AccountEvent) -> Unit) {
    // A guest gets a single row with no icon and no value that opens order tracking; the return
    // skips the tiles entirely.
    if (uiState.isGuest) {
        HubRow(stringResource(app.R.string.view_order), null, null) { onEvent(AccountEntryClick(AccountEntryType.TRACKORDER)) }
        return
    }
    val tiles = listOf(
        app.R.string.orders to MyAccountItemType.ORDER, app.R.string.wishlist to MyAccountItemType.WISHLIST,
        app.R.string.addresses to MyAccountItemType.ADDRESSES, app.R.string.rewards to MyAccountItemType.REWARDS,
    )
    Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 20.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // chunked(2) turns the four tiles into two rows: orders beside wish list, then addresses
        // beside rewards. An odd count would leave the last tile alone, stretched by its weight to
        // the full width.
        tiles.chunked(2).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { (label, type) ->
                    Text(
                        stringResource(label),
                        Modifier.weight(1f).height(56.dp).clip(RoundedCornerShape(4.dp)).background(AppColors.sectionBackground)
                            .clickable { onEvent(AccountStaticItemClick(type)) }.padding(16.dp),
                        style = AppTypography.titleStyle.copy(fontSize = 14.sp),
                    )
                }
            }
        }
    }
}

/** The sections of entries, each followed by a divider; then logout (a signed-in customer) and the app's version. */
@Composable
fun HubSections(uiState: AccountUiState, context: Context, onEvent: (AccountEvent) -> Unit) {
    // One divider sits above the first section and one follows each section, so the four sections
    // are drawn with five dividers.
    HorizontalDivider(Modifier.fillMaxWidth(), thickness = 4.dp, color = AppColors.Divider)
    hubSections.forEach { section ->
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(section.title), style = AppTypography.titleStyle)
            section.entries.forEach { entry ->
                val value = if (entry.type == AccountEntryType.CHANGELANGUAGE) uiState.selectedLanguage else null
                // Only the change-language entry passes a value (the selected language); when that
                // is null, the row shows no value text.
                HubRow(stringResource(entry.label), entry.icon, value) { onEvent(AccountEntryClick(entry.type)) }
            }
        }
        HorizontalDivider(Modifier.fillMaxWidth(), thickness = 4.dp, color = AppColors.Divider)
    }
    // Logout only sends ConfirmLogoutClick; whatever confirmation follows is handled by the
    // event's receiver.
    if (!uiState.isGuest) {
        PrimaryButton(Modifier.padding(16.dp).fillMaxWidth().height(48.dp), buttonText = stringResource(app.R.string.logout), onClick = { onEvent(ConfirmLogoutClick) })
    }
    // Reads the app's own version name from the package manager; if the package is not found the
    // version is null.
    val version = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    // A missing version name fills the format with an empty string, so the line is still shown,
    // just without a number.
    Text(
        stringResource(app.R.string.app_version_format, version.orEmpty()), Modifier.fillMaxWidth().padding(bottom = 32.dp),
        style = AppTypography.regular.copy(color = AppColors.textPrimary, fontSize = 12.sp), textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

@Composable
private fun HubRow(label: String, icon: Int?, value: String?, onClick: () -> Unit) {
    // clickable comes before the vertical padding, so the padding lies inside the tap area.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // Rows without an icon, such as a guest's order tracking, start with the label. The icon
        // has no content description because the label beside it already names the row.
        if (icon != null) Icon(painterResource(icon), contentDescription = null, Modifier.size(20.dp).padding(end = 4.dp), tint = AppColors.textPrimary)
        Text(label, Modifier.weight(1f).padding(start = 8.dp), style = AppTypography.bodyStyle.copy(fontSize = 16.sp))
        // The value sits at the row's end, because the weighted label fills the space in between.
        if (value != null) Text(value, style = AppTypography.bodyStyle.copy(color = AppColors.TextSecondary))
    }
}
