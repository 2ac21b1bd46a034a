/*
 * Sends a single-argument call to one of many view-model intent handlers or to one of two
 * focus-handover routines, with the branch chosen by caseId. The function reference's receiver is
 * cast to the type that branch expects, and the argument is cast to that handler's event type. A
 * receiver or argument of the wrong type throws ClassCastException before any handler runs. Intent
 * branches return Unit, while branches 13 and 14 return a FocusOutcome. Any caseId that matches no
 * numbered branch falls to the country picker branch.
 */
package pickup

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import cancelcompleted.CancelCompletedEvent
import app.cancel.CancelOrderAction
import app.countrypicker.ItemClick
import app.address.DeliveryAddressAction
import app.address.DeliveryAddressIntent
import app.expressdelivery.ui.UiEvent
import focus.FocusDirection
import focus.FocusOutcome
import focus.FocusTraversal
import giftwrap.WrapItemsEvent
import interop.FocusTargetNode
import interop.FocusUtils
import notification.NotificationEvent
import notificationsettings.NotificationSettingsEvent
import app.download.ui.OrderEvent
import orders.OrderUiEvent
import ordersuccess.OrderSuccessEvent
import owner.OwnerUtils
import platform.FocusOwnerHost
import app.profile.form.UpdateEvent
import ratings.ReviewAndRatingsEvent
import returncompleted.ReturnCompletedEvent
import returnitems.ReturnItemListEvent
import app.ui.components.ReturnEvent
import review.AddReviewEvent
import app.payment.CardEvent
import app.screens2.ChangeTab
import app.config.WishListAction
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel
import com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.CountryPickerViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel
import com.dralavel.order.presentation.viewmodel.CancelCompletedViewModel
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import com.dralavel.order.presentation.viewmodel.OrderViewModel
import com.dralavel.order.presentation.viewmodel.ReturnCompletedViewModel
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * caseId is the only state this class adds to its base, and it is fixed at construction, so a
 * given instance always runs the same branch of invoke.
 */
class ViewModelDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    							 private val caseId: Int
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    /**
     * Every branch casts both the receiver and p1 before acting, and each handler branch discards
     * the handler's own result and yields Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> { (receiver as PickupPersonDetailsViewModel).processIntent(p1 as PickupPersonIntent); kotlin.Unit }
        1 -> {
            // The parameter type of this reference has no instances, so every call fails
            if (p1 != null) throw ClassCastException()
            // A non-null argument ends in ClassCastException and a null one in
            // NullPointerException, so this branch never returns a value.
            throw NullPointerException()
        }
        2 -> { (receiver as WrapItemsViewModel).processIntent(p1 as WrapItemsEvent); kotlin.Unit }
        3 -> { (receiver as AddReviewViewModel).handleIntent(p1 as AddReviewEvent); kotlin.Unit }
        4 -> { (receiver as CancelCompletedViewModel).handleIntent(p1 as CancelCompletedEvent); kotlin.Unit }
        5 -> { (receiver as ReviewAndRatingsViewModel).handleIntent(p1 as ReviewAndRatingsEvent); kotlin.Unit }
        6 -> { (receiver as CancelOrderViewModel).handleIntent(p1 as CancelOrderAction); kotlin.Unit }
        7 -> { (receiver as OrderDetailViewModel).handleIntent(p1 as OrderEvent); kotlin.Unit }
        // Ids 7 and 8 make the same call, so both reach OrderDetailViewModel.handleIntent with an
        // OrderEvent.
        8 -> { (receiver as OrderDetailViewModel).handleIntent(p1 as OrderEvent); kotlin.Unit }
        9 -> { (receiver as NotificationViewModel).onIntent(p1 as NotificationEvent); kotlin.Unit }
        10 -> { (receiver as ExpressDeliveryViewModel).handleIntent(p1 as UiEvent); kotlin.Unit }
        11 -> { (receiver as OrderViewModel).handleIntent(p1 as OrderUiEvent); kotlin.Unit }
        // Ids 11 and 12 likewise make the same call to OrderViewModel.handleIntent.
        12 -> { (receiver as OrderViewModel).handleIntent(p1 as OrderUiEvent); kotlin.Unit }
        13 -> {
            // Entering the embedded view hands focus over to the Android view hierarchy
            val direction = (p1 as FocusDirection).value
            val node = receiver as FocusTargetNode
            val view = FocusUtils.getEmbeddedView(node)
            // If the embedded view or any of its descendants already holds focus, no handover is
            // needed and DEFAULT is returned.
            if (!view.isFocused && !view.hasFocus()) {
                // The owner is fetched twice and cast once to FocusOwnerHost and once to View, so
                // it must be both, or a ClassCastException follows.
                val focusOwner = (OwnerUtils.requireOwner(node) as FocusOwnerHost).focusOwner
                val hostView = OwnerUtils.requireOwner(node) as View
                // The focused rect gives the Android search a starting area; if the embedded view
                // accepts focus in that direction, the result is DEFAULT, otherwise CANCEL.
                if (FocusTraversal.requestFocusInDirection(
                        view,
                        FocusTraversal.toAndroidDirection(direction),
                        FocusUtils.getFocusedRect(focusOwner, hostView, view)
                    )
                ) FocusOutcome.DEFAULT else FocusOutcome.CANCEL
            } else {
                FocusOutcome.DEFAULT
            }
        }
        14 -> {
            // Leaving the embedded view either moves focus to the next child inside it or back to the host view
            val direction = (p1 as FocusDirection).value
            val node = receiver as FocusTargetNode
            val view = FocusUtils.getEmbeddedView(node)
            // When nothing inside the embedded view is focused, leaving it needs no Android-side
            // work.
            if (!view.hasFocus()) {
                FocusOutcome.DEFAULT
            } else {
                val focusOwner = (OwnerUtils.requireOwner(node) as FocusOwnerHost).focusOwner
                val hostView = OwnerUtils.requireOwner(node) as View
                // A plain View has no children to move to, so focus goes straight back to the
                // host; check throws IllegalStateException with the given message if the host
                // refuses.
                if (view !is ViewGroup) {
                    check(hostView.requestFocus()) { "host view did not take focus" }
                    FocusOutcome.DEFAULT
                } else {
                    val rect = FocusUtils.getFocusedRect(focusOwner, hostView, view)
                    // A direction that toAndroidDirection maps to null makes the search run
                    // downward, as FOCUS_DOWN.
                    val androidDirection = FocusTraversal.toAndroidDirection(direction) ?: View.FOCUS_DOWN
                    val focusFinder = FocusFinder.getInstance()
                    val focusedView = node.focusedView
                    // With a known focused child, the search starts from that child; otherwise it
                    // starts from the focused rect. Both calls need the host to be a ViewGroup.
                    val next = if (focusedView != null) {
                        focusFinder.findNextFocus(hostView as ViewGroup, focusedView, androidDirection)
                    } else {
                        focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                    }
                    // If the next candidate lies inside the embedded view, focus moves there and
                    // CANCEL keeps focus in that view. If there is no candidate, or it lies
                    // outside, the host takes focus and DEFAULT lets the outer traversal go on.
                    if (next != null && FocusUtils.isDescendant(view, next)) {
                        next.requestFocus(androidDirection, rect)
                        FocusOutcome.CANCEL
                    } else {
                        check(hostView.requestFocus()) { "host view did not take focus" }
                        FocusOutcome.DEFAULT
                    }
                }
            }
        }
        15 -> { (receiver as NotificationSettingsViewModel).onIntent(p1 as NotificationSettingsEvent); kotlin.Unit }
        16 -> { (receiver as OrderSuccessViewModel).handleIntent(p1 as OrderSuccessEvent); kotlin.Unit }
        17 -> { (receiver as ReturnCompletedViewModel).handleIntent(p1 as ReturnCompletedEvent); kotlin.Unit }
        // ProfileViewModel, like the notification view models at ids 9 and 15, is reached through
        // onIntent rather than handleIntent.
        18 -> { (receiver as ProfileViewModel).onIntent(p1 as UpdateEvent); kotlin.Unit }
        19 -> { (receiver as ReturnItemListViewModel).handleIntent(p1 as ReturnItemListEvent); kotlin.Unit }
        20 -> { (receiver as SavedCardsViewModel).handleIntent(p1 as CardEvent); kotlin.Unit }
        21 -> { (receiver as ReturnRequestViewModel).handleIntent(p1 as ReturnEvent); kotlin.Unit }
        22 -> { (receiver as TransactionsHistoryViewModel).handleIntent(p1 as ChangeTab); kotlin.Unit }
        23 -> { (receiver as WishListViewModel).handleIntent(p1 as WishListAction); kotlin.Unit }
        24 -> { (receiver as DeliveryAddressMapViewModel).handleIntent(p1 as DeliveryAddressAction); kotlin.Unit }
        // Ids 24 and 25 both go to delivery address view models but expect different event types.
        // Any id not matched above, including negative ids or ids above 25, reaches the else
        // branch, which needs a CountryPickerViewModel receiver and an ItemClick argument.
        25 -> { (receiver as DeliveryAddressSearchViewModel).handleIntent(p1 as DeliveryAddressIntent); kotlin.Unit }
        else -> { (receiver as CountryPickerViewModel).handleIntent(p1 as ItemClick); kotlin.Unit }
    }
}
