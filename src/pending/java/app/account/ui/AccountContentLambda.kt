/*
 * Packs the account callbacks and the values refOne to refFour into a (Composer, Int) function
 * that repeats one UiHelpers.resolveSpanOffset call each time it runs. The file-level suppression
 * gives access to declarations marked internal in other modules, which is how updateChangedFlags
 * is reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.ui

import J.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.util.UiHelpers

/**
 * Constructor values are kept unchanged and forwarded in the same order, with onEvent and onRetry
 * placed between onItem and onCancel.
 */
class AccountContentLambda(
    val refOne: w0_2,
    val onBack: () -> Unit,
    val onEditProfile: () -> Unit,
    val onAddresses: () -> Unit,
    val onOrders: () -> Unit,
    val onWishlist: () -> Unit,
    val onSettings: () -> Unit,
    val onLanguage: () -> Unit,
    val onCurrency: () -> Unit,
    val onHelp: () -> Unit,
    val onContactUs: () -> Unit,
    val onTerms: () -> Unit,
    val onPrivacy: () -> Unit,
    val onTextPrompt: (String, String) -> Unit,
    val onSelect: (String, String) -> Unit,
    val onSelectWithArg: (String, String) -> Unit,
    val onDelete: () -> Unit,
    val onRefresh: () -> Unit,
    val onItem: () -> Unit,
    val onEvent: (AccountEvent) -> Unit,
    val onRetry: () -> Unit,
    val onCancel: (String, String) -> Unit,
    val onConfirm: () -> Unit,
    val onLogout: () -> Unit,
    val refTwo: Int,
    val refThree: Int,
    val refFour: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only refTwo is OR-ed with 1 first, which sets its lowest bit: 4 becomes 5, and 5 stays
        // 5. All three values then pass through updateChangedFlags.
        UiHelpers.resolveSpanOffset(
            refOne,
            onBack,
            onEditProfile,
            onAddresses,
            onOrders,
            onWishlist,
            onSettings,
            onLanguage,
            onCurrency,
            onHelp,
            onContactUs,
            onTerms,
            onPrivacy,
            onTextPrompt,
            onSelect,
            onSelectWithArg,
            onDelete,
            onRefresh,
            onItem,
            onEvent,
            onRetry,
            onCancel,
            onConfirm,
            onLogout,
            p1,
            updateChangedFlags(refTwo or 1),
            updateChangedFlags(refThree),
            updateChangedFlags(refFour)
        )
    }
}
