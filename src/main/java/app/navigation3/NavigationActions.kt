/*
 * Supplies the navigation option blocks used when navigating, each a one-argument lambda whose
 * behaviour is fixed by index. Flag blocks receive a PopUpToBuilder and set inclusive to false, so
 * the pop-up target stays on the back stack. Pop-up-to blocks receive a NavOptionsBuilder and pop
 * back to a named route, passing the flag block from the companion as the inner configuration. The
 * companion creates every instance once, and two aliases reuse existing ones.
 */
package app.navigation3

import app.navigation.screens.GuestLoginScreen
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/** Navigation option blocks and their pop-up-to blocks, chosen by [index]. */
class NavigationActions(arity: kotlin.Int, val index: kotlin.Int) : Lambda<kotlin.Unit>(arity), Function1<Any?, kotlin.Unit> {
  /**
   * p1 must match what its index expects: PopUpToBuilder for flag blocks, NavOptionsBuilder for pop-up-to blocks, and
   * String for index 18. Any other type throws ClassCastException.
   */
  override operator fun invoke(p1: Any?): kotlin.Unit {
    // Even indices up to 16, odd ones from 19 to 27 and the else branch are flag blocks. Each
    // pop-up-to block uses the instance one index lower; for example, index 13 pops to cart_screen
    // using cartRoute, which is index 12, so cart_screen remains on the stack.
    when (index) {
      0->{ (p1 as PopUpToBuilder).inclusive = false }
      1->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homeRoute)
      2->{ (p1 as PopUpToBuilder).inclusive = false }
      3->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homeSecondRoute)
      4->{ (p1 as PopUpToBuilder).inclusive = false }
      5->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homeProfileRoute)
      6->{ (p1 as PopUpToBuilder).inclusive = false }
      7->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homeSettingsRoute)
      8->{ (p1 as PopUpToBuilder).inclusive = false }
      // Besides popping to home_screen, this block sets launchSingleTop, so a destination already
      // on top is not pushed again; index 20 repeats this with homeScreenTwoRoute.
      9->{
        val options = p1 as NavOptionsBuilder
        options.launchSingleTop = true
        options.popUpTo("home_screen", homeScreenRoute)
      }
      10->{ (p1 as PopUpToBuilder).inclusive = false }
      11->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homeNotificationsRoute)
      12->{ (p1 as PopUpToBuilder).inclusive = false }
      13->(p1 as NavOptionsBuilder).popUpTo("cart_screen", cartRoute)
      14->{ (p1 as PopUpToBuilder).inclusive = false }
      15->(p1 as NavOptionsBuilder).popUpTo("cart_screen", cartDetailRoute)
      16->{ (p1 as PopUpToBuilder).inclusive = false }
      // The only target taken from a screen object rather than from a literal route string.
      17->(p1 as NavOptionsBuilder).popUpTo(GuestLoginScreen.INSTANCE.route, orderRoute)
      // Checks only that p1 is a String and then discards it, so no option is changed.
      18->p1 as kotlin.String
      19->{ (p1 as PopUpToBuilder).inclusive = false }
      20->{
        val options = p1 as NavOptionsBuilder
        options.launchSingleTop = true
        options.popUpTo("home_screen", homeScreenTwoRoute)
      }
      21->{ (p1 as PopUpToBuilder).inclusive = false }
      22->(p1 as NavOptionsBuilder).popUpTo("cart_screen", cartScreenThreeRoute)
      23->{ (p1 as PopUpToBuilder).inclusive = false }
      24->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homeContactRoute)
      25->{ (p1 as PopUpToBuilder).inclusive = false }
      26->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homePrivacyRoute)
      27->{ (p1 as PopUpToBuilder).inclusive = false }
      28->(p1 as NavOptionsBuilder).popUpTo("HomeNavigation", homeFaqRoute)
      else->{ (p1 as PopUpToBuilder).inclusive = false }
    }
  }

  /**
   * Every constructor call passes arity 1, matching Function1, and indices 0 to 29 in field order,
   * so a field's position gives its index.
   */
  companion object {
    @JvmField
    public val homeRoute: NavigationActions = NavigationActions(1, 0)

    @JvmField
    public val homeAltRoute: NavigationActions = NavigationActions(1, 1)

    @JvmField
    public val homeSecondRoute: NavigationActions = NavigationActions(1, 2)

    @JvmField
    public val homeThirdRoute: NavigationActions = NavigationActions(1, 3)

    @JvmField
    public val homeProfileRoute: NavigationActions = NavigationActions(1, 4)

    @JvmField
    public val homeOrdersRoute: NavigationActions = NavigationActions(1, 5)

    @JvmField
    public val homeSettingsRoute: NavigationActions = NavigationActions(1, 6)

    @JvmField
    public val homeHelpRoute: NavigationActions = NavigationActions(1, 7)

    @JvmField
    public val homeScreenRoute: NavigationActions = NavigationActions(1, 8)

    @JvmField
    public val homeFavoritesRoute: NavigationActions = NavigationActions(1, 9)

    @JvmField
    public val homeNotificationsRoute: NavigationActions = NavigationActions(1, 10)

    @JvmField
    public val homeSearchRoute: NavigationActions = NavigationActions(1, 11)

    @JvmField
    public val cartRoute: NavigationActions = NavigationActions(1, 12)

    @JvmField
    public val cartCheckoutRoute: NavigationActions = NavigationActions(1, 13)

    @JvmField
    public val cartDetailRoute: NavigationActions = NavigationActions(1, 14)

    @JvmField
    public val cartSummaryRoute: NavigationActions = NavigationActions(1, 15)

    @JvmField
    public val orderRoute: NavigationActions = NavigationActions(1, 16)

    @JvmField
    public val orderHistoryRoute: NavigationActions = NavigationActions(1, 17)

    @JvmField
    public val orderDetailRoute: NavigationActions = NavigationActions(1, 18)

    @JvmField
    public val homeScreenTwoRoute: NavigationActions = NavigationActions(1, 19)

    @JvmField
    public val cartScreenTwoRoute: NavigationActions = NavigationActions(1, 20)

    @JvmField
    public val cartScreenThreeRoute: NavigationActions = NavigationActions(1, 21)

    @JvmField
    public val homeAboutRoute: NavigationActions = NavigationActions(1, 22)

    @JvmField
    public val homeContactRoute: NavigationActions = NavigationActions(1, 23)

    @JvmField
    public val homeTermsRoute: NavigationActions = NavigationActions(1, 24)

    @JvmField
    public val homePrivacyRoute: NavigationActions = NavigationActions(1, 25)

    @JvmField
    public val homeLegalRoute: NavigationActions = NavigationActions(1, 26)

    @JvmField
    public val homeFaqRoute: NavigationActions = NavigationActions(1, 27)

    @JvmField
    public val homeFeedbackRoute: NavigationActions = NavigationActions(1, 28)

    /**
     * Index 29 has no case of its own and falls to the else branch, so it is a flag block.
     */
    @JvmField
    public val homeRatingRoute: NavigationActions = NavigationActions(1, 29)

    /**
     * The order-success route after checkout (CheckoutNavLambda 1 and 9): the cart graph is popped
     * back to cart_screen (kept) before the order-success screen opens.
     */
    @JvmField
    public val orderTrackingOptions: NavigationActions = cartCheckoutRoute

    /**
     * Alias of index 15, which pops to cart_screen with cartDetailRoute. Like
     * orderTrackingOptions, it keeps cart_screen and differs only in which flag instance
     * configures the pop.
     */
    @JvmField
    public val orderTrackingReplaceOptions: NavigationActions = cartSummaryRoute
  }
}
