/*
 * Renders three screen pieces through the composer passed in: a search text field inside a box, a
 * top bar with a titled message and optional action and menu, and a screen chosen from an order
 * detail view state. searchBar and titledMessage first fold the caller's changed and defaults
 * masks into a dirty mask of three-bit fields, one per parameter. They skip the body when that
 * mask and F() allow, and otherwise fill in defaulted parameters before emitting content. All
 * three methods end by storing a restart lambda in the scope returned by v(), passing the resolved
 * arguments and the original masks.
 */
package app.common

import Q0.W_2
import R.i0_2
import R.j0_2
import android.content.Context
import app.actions.DispatchLambda
import app.actions.ForwardingLambda
import app.core.UiComponent
import app.download.ui.OrderDetailUiState
import app.productui.ProductViews
import app.state.AccountStatus
import app.state.ErrorState
import app.state.LoadStatus
import app.text.AppColors
import app.text.AppTypography
import app.ui.compose.ComposableInvokeLambda
import app.ui.compose.ContentLambda
import app.ui.compose.SearchBarIcons
import app.ui.compose.StyledTextLambda
import app.ui.compose.UnitLambda
import app.ui.compose5.DeliveryAddressComposablesKt
import app.ui.compose5.OrderItemComposables
import app.ui.lambda.ScreenContentLambda
import app.ui.recompose.ViewStateRestartLambda
import app.ui.retry.RetryLambda
import app.ui.screen.ViewStateContentLambda
import app.ui.topbar.LabeledIconRowLambda
import app.ui.topbar.NoOpLambda
import app.ui.util.UiHelpers
import splash.ui.SearchBarRestartLambda

/**
 * Holds the search bar, the titled message and the view-state screen
 * composables, and a cached state field.
 */
abstract class BarcodeWriterBase : UiComponent {

    /**
     * All three composables are static through JvmStatic and take the composer and changed as
     * trailing parameters; searchBar and titledMessage also take defaults.
     */
    companion object {
        /**
         * cachedState is a mutable static field reachable from Java through JvmField, and it
         * starts as null.
         */
        @JvmField
        var cachedState: z0.b_2? = null

        /**
         * Shows a search text field with a leading icon, a placeholder and, when allowed, a close
         * icon; typed text goes to searchText and the keyboard search action goes to the resolved
         * onSearchClicked. Parameter k owns bits 3k+1 to 3k+3 of dirty, so modifier uses 0xe and
         * showClose uses 0x1c00000.
         */
        @JvmStatic
        fun searchBar(
            modifier: q0.p_2,
            textFieldModifier: q0.p_2,
            textFieldValue: e1.B_2,
            searchText: (String) -> Unit,
            placeholder: String?,
            closeButtonClicked: () -> Unit,
            onSearchClicked: (() -> Unit)?,
            showClose: Boolean?,
            composer: e0.o_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(279022381)
            // Bit flags telling which parameters changed since the last composition
            var dirty: Int
            // A defaulted parameter gets field value 6. Otherwise, if the caller left the field
            // zero, g or i picks between 4 and 2. Example: modifier is not defaulted, changed is 0
            // and g returns true, so dirty becomes 4.
            if (defaults and 1 != 0) {
                dirty = changed or 6
            } else if (changed and 0xe == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.g(textFieldModifier)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (composerImpl.g(textFieldValue)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (composerImpl.i(searchText)) 2048 else 1024)
            }
            var placeholderText = placeholder
            // placeholder has no value-6 branch: a defaulted placeholder, or one where g is false,
            // records 8192 (field value 2), and its field is cleared once the default is handled.
            if (changed and 0xe000 == 0) {
                dirty = dirty or (if (defaults and 0x10 == 0 && composerImpl.g(placeholder)) 16384 else 8192)
            }
            if (defaults and 0x20 != 0) {
                dirty = dirty or 196608
            } else if (changed and 0x70000 == 0) {
                dirty = dirty or (if (composerImpl.i(closeButtonClicked)) 131072 else 65536)
            }
            // The raw mask 0x40 is kept because it is tested again when the default lambda is
            // substituted.
            val searchClickedDefault = defaults and 0x40
            var searchClicked = onSearchClicked
            if (searchClickedDefault != 0) {
                dirty = dirty or 0x180000
            } else if (changed and 0x380000 == 0) {
                dirty = dirty or (if (composerImpl.i(onSearchClicked)) 1048576 else 524288)
            }
            val showCloseDefault = defaults and 0x80
            var closeShown = showClose
            if (showCloseDefault != 0) {
                dirty = dirty or 0xc00000
            } else if (changed and 0x1c00000 == 0) {
                dirty = dirty or (if (composerImpl.g(showClose)) 8388608 else 4194304)
            }
            // The mask 0x16db6db keeps bit 0 plus the 2 and 8 bits of each of the eight fields,
            // and 4793490 (0x492492) is the 2 bit in every field. The body is skipped only when
            // every field holds 2 or 6, bit 0 is clear and F() is true. A single field of 4, as
            // set when g or i returned true, forces the body to run.
            if (dirty and 0x16db6db == 4793490 && composerImpl.F()) {
                composerImpl.U()
            } else {
                composerImpl.W()
                // With bit 0 of changed set and D() false, no defaults are substituted:
                // placeholder, onSearchClicked and showClose keep the values passed in, and only
                // the placeholder field is cleared.
                if (changed and 1 != 0 && !composerImpl.D()) {
                    composerImpl.U()
                    if (defaults and 0x10 != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    // Defaults resolve to a string resource looked up with the composer, to
                    // UnitLambda.INSTANCE and to true, so the restart lambda later receives
                    // concrete values.
                    if (defaults and 0x10 != 0) {
                        placeholderText = com.bumptech.glide.e_2.I(composerImpl, 2131952655)
                        dirty = dirty and 0xe000.inv()
                    }
                    if (searchClickedDefault != 0) {
                        searchClicked = UnitLambda.INSTANCE
                    }
                    if (showCloseDefault != 0) {
                        closeShown = true
                    }
                }
                composerImpl.s()
                val keyboardController = composerImpl.l(Q0.t0_2.n) as Q0.a1_2?
                val measurePolicy = J.t.e(q0.b_2.a, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = q0.a_2.c(composerImpl, modifier)
                val constructor = P0.k_2.b
                var trailingIcon: m0.a_2? = null
                if (composerImpl.a !is e0.f_2) {
                    e0.e_2.y()
                }
                // Box node emitted around the text field
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.o0()
                }
                e0.e_2.I(composerImpl, measurePolicy, P0.k_2.g)
                e0.e_2.I(composerImpl, localMap, P0.k_2.f)
                val setKeyHash = P0.k_2.j
                // The key hash is written through W3.a_2.v when O is true or when P() returns a
                // different value, so an unchanged hash is not applied again.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    W3.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                e0.e_2.I(composerImpl, materialized, P0.k_2.d)
                // The text style is AppTypography.body recoloured with AppColors.primaryText, with
                // 14 and 18.2 passed through I6.i_2.D and I6.i_2.C before Y0.O_2.a merges them.
                val baseStyle = AppTypography.body
                val textColor = AppColors.primaryText
                val lineHeight = I6.i_2.C(18.2)
                val textStyle = Y0.O_2.a(
                    baseStyle, textColor, I6.i_2.D(14), null, null, 0L, null, 0, 0,
                    lineHeight, null, null, 16646140
                )
                val backgroundColor = x0.x_2.h
                // Most colour slots reuse textColor or x0.x_2.h; one slot takes field w of the
                // b0.p0_2 read from the composer, and the sixth slot is 0L.
                val colors = app.ui.content.T4_2.d(
                    textColor,
                    backgroundColor,
                    (composerImpl.l(b0.s0_2.a) as b0.p0_2).w,
                    backgroundColor,
                    backgroundColor,
                    0L,
                    textColor,
                    backgroundColor,
                    backgroundColor,
                    composerImpl,
                    2147477188
                )
                // Remembered search action, recreated when the keyboard controller or callback changes
                composerImpl.b0(-1832998719)
                // The action is rebuilt when g reports keyboardController as different or when the
                // onSearchClicked field equals 4 (1048576 is 4 shifted left 18). A defaulted
                // onSearchClicked has field 6 (0x180000), so in that case only the
                // keyboardController check can rebuild it.
                val searchActionChanged = composerImpl.g(keyboardController) or ((dirty and 0x380000) == 1048576)
                var searchAction = composerImpl.P()
                val empty = e0.n_2.a
                // The value from P is compared by identity with e0.n_2.a, so that value also leads
                // to a new DispatchLambda being created and handed to l0.
                if (searchActionChanged || searchAction === empty) {
                    searchAction = DispatchLambda(10, keyboardController, searchClicked)
                    composerImpl.l0(searchAction)
                }
                val onSearch = searchAction as Function1<*, *>
                composerImpl.r(false)
                val keyboardActions = i0_2(47, onSearch)
                val keyboardOptions = j0_2.a(j0_2.g, 2, 1, 3)
                // Close icon only for non-blank text when requested
                composerImpl.b0(-1832975076)
                // Comparing closeShown == true makes a null showClose that was passed explicitly
                // hide the close icon, in the same way as false.
                if (!Pg.j_2.Y(textFieldValue.a.a) && closeShown == true) {
                    trailingIcon = m0.b_2.c(936763184, composerImpl, ContentLambda(closeButtonClicked, 0))
                }
                composerImpl.r(false)
                composerImpl.b0(-1833038023)
                // The ForwardingLambda around searchText follows the same pattern: it is rebuilt
                // only when the searchText field equals 4 (2048) or P gives e0.n_2.a. A defaulted
                // searchText (field 6, 0xc00) never triggers a rebuild by itself.
                val searchTextChanged = (dirty and 0x1c00) == 2048
                var valueChange = composerImpl.P()
                if (searchTextChanged || valueChange === empty) {
                    valueChange = ForwardingLambda(9, searchText)
                    composerImpl.l0(valueChange)
                }
                val onValueChange = valueChange as Function1<*, *>
                composerImpl.r(false)
                // The flags remap dirty to the callee's positions. Shifting right 6 and masking
                // 0xe moves textFieldValue's field (bits 7 to 9) to the first slot, and shifting
                // left 3 and masking 0x380 moves textFieldModifier's field (bits 4 to 6) to the
                // third slot. Example: a textFieldValue field of 4 (256) becomes 4.
                app.ui.content.W4_2.a(
                    textFieldValue,
                    onValueChange,
                    textFieldModifier,
                    false,
                    false,
                    textStyle,
                    null,
                    m0.b_2.c(-1543439442, composerImpl, StyledTextLambda(placeholderText, 2)),
                    SearchBarIcons.leadingIcon,
                    trailingIcon,
                    null,
                    null,
                    null,
                    false,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    null,
                    null,
                    colors,
                    composerImpl,
                    ((dirty shr 6) and 0xe) or 0x6c00000 or ((dirty shl 3) and 0x380),
                    12582912,
                    0,
                    3963992
                )
                composerImpl.r(true)
            }
            // The restart lambda gets the resolved placeholderText, searchClicked and closeShown
            // with the original changed and defaults; when v() returns null, nothing is stored.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = SearchBarRestartLambda(
                    modifier, textFieldModifier, textFieldValue, searchText, placeholderText,
                    closeButtonClicked, searchClicked, closeShown, changed, defaults
                )
            }
        }


        /**
         * Draws a top bar through b0.l.c with three composable slots. The first is a
         * LabeledIconRowLambda with the optional image, mainText, subText and the menu action, the
         * second is a ContentLambda built on back, and the third is a ScreenContentLambda with the
         * action button text and click. Its seven parameters use the same three-bit field layout
         * as searchBar.
         */
        @JvmStatic
        fun titledMessage(
            mainText: String,
            subText: String,
            actionButton: String?,
            actionClick: (() -> Unit)?,
            back: () -> Unit,
            painter: C0.b_2?,
            menuClick: (() -> Unit)?,
            composer: e0.o_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(671354164)
            // Bit flags telling which parameters changed since the last composition
            var dirty: Int
            if (defaults and 1 != 0) {
                dirty = changed or 6
            } else if (changed and 0xe == 0) {
                dirty = (if (composerImpl.g(mainText)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.g(subText)) 32 else 16)
            }
            val actionButtonDefault = defaults and 4
            var actionButton2 = actionButton
            if (actionButtonDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (composerImpl.g(actionButton)) 256 else 128)
            }
            val actionClickDefault = defaults and 8
            var actionClick2 = actionClick
            if (actionClickDefault != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (composerImpl.i(actionClick)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                dirty = dirty or 0x6000
            } else if (changed and 0xe000 == 0) {
                dirty = dirty or (if (composerImpl.i(back)) 16384 else 8192)
            }
            // painter is never checked with g. When it is defaulted, its field is set to 2
            // (0x10000); otherwise it keeps whatever the caller put in changed.
            val painterDefault = defaults and 0x20
            if (painterDefault != 0) {
                dirty = dirty or 0x10000
            }
            val menuClickDefault = defaults and 0x40
            var menuClick2 = menuClick
            if (menuClickDefault != 0) {
                dirty = dirty or 0x180000
            } else if (changed and 0x380000 == 0) {
                dirty = dirty or (if (composerImpl.i(menuClick)) 1048576 else 524288)
            }
            val image2: C0.b_2?
            // The painter is not tracked, so skipping is only possible when it is defaulted
            if (painterDefault == 32 && (0x2db6db and dirty) == 599186 && composerImpl.F()) {
                // On a skip the parameters stay as passed, so a defaulted actionButton,
                // actionClick or menuClick reaches the restart lambda as it came in.
                composerImpl.U()
                image2 = painter
            } else {
                // Unlike searchBar, bit 0 of changed is not checked here. Defaults resolve
                // whenever the body runs, to null, NoOpLambda.noop4, null and NoOpLambda.noop5.
                if (actionButtonDefault != 0) {
                    actionButton2 = null
                }
                if (actionClickDefault != 0) {
                    actionClick2 = NoOpLambda.noop4
                }
                if (painterDefault != 0) {
                    image2 = null
                } else {
                    image2 = painter
                }
                if (menuClickDefault != 0) {
                    menuClick2 = NoOpLambda.noop5
                }
                // v2 comes from b0.e5_2.a applied to field p of the composer's b0.p0_2, and v3
                // wraps q0.m.a through withShadow; both go into b0.l.c between the slots.
                val v2 = b0.e5_2.a((composerImpl.l(b0.s0_2.a) as b0.p0_2).p, composerImpl)
                val v3 = DeliveryAddressComposablesKt.withShadow(q0.m.a, 2, null, 0L, 0L, 30)
                b0.l.c(
                    m0.b_2.c(
                        3977968,
                        composerImpl,
                        LabeledIconRowLambda(image2, mainText, subText, menuClick2, 1)
                    ),
                    v3,
                    m0.b_2.c(
                        -1364482642,
                        composerImpl,
                        ContentLambda(back, 23)
                    ),
                    m0.b_2.c(
                        -1423725979,
                        composerImpl,
                        ScreenContentLambda(actionButton2, actionClick2, 2)
                    ),
                    0.0f, null, v2, composerImpl, 3510, 176
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart lambda stores the resolved actionButton2, actionClick2, image2 and
                // menuClick2 together with changed and defaults.
                scope.d = ComposableInvokeLambda(
                    mainText, subText, actionButton2, actionClick2, back, image2, menuClick2, changed, defaults, 4
                )
            }
        }

        /**
         * Chooses content by viewState.contentViewState. The LoadStatus object shows contentScreen
         * around a ViewStateContentLambda for viewState and uiIntent, an ErrorState shows its
         * error message with a retry built from viewState and selectedCategory, AccountStatus
         * shows a ProgressIndicator, and any other value emits nothing. No dirty mask is built, so
         * the body runs on every call and changed is only passed on to the restart lambda.
         */
        @JvmStatic
        fun viewStateScreen(viewState: OrderDetailUiState, uiIntent: (Any?) -> Unit, composer: e0.o_2, changed: Int) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(-1173158332)
            // selectedCategory is the Context read through W_2.b, cast as nullable, and only the
            // retry lambda uses it.
            val selectedCategory = composerImpl.l(W_2.b) as Context?

            val loadStatus = viewState.contentViewState
            // LoadStatus and AccountStatus are matched with ==, and ErrorState is matched with is,
            // so the error branch can read loadStatus.error through the smart cast.
            if (loadStatus == LoadStatus) {
                // Each branch opens b0 with its own key and closes with r(false); a new branch
                // keeps that pairing with a distinct key.
                composerImpl.b0(1383522733)
                UiHelpers.contentScreen(
                    null, null, null, false, null, null, null, false,
                    ViewStateContentLambda(29, viewState, uiIntent), composerImpl, 0, 255
                )
                composerImpl.r(false)
            } else if (loadStatus is ErrorState) {
                composerImpl.b0(1415279784)
                // The error view gets q0.m.a combined with x0.x_2.e and x0.Q_2.a, the error
                // message, and a RetryLambda holding viewState and selectedCategory.
                ProductViews.renderErrorState(
                    androidx.compose.foundation.a_2.b(q0.m.a, x0.x_2.e, x0.Q_2.a),
                    loadStatus.error.message,
                    RetryLambda(20, viewState, selectedCategory),
                    null,
                    composerImpl,
                    6,
                    8
                )
                composerImpl.r(false)
            } else if (loadStatus == AccountStatus) {
                composerImpl.b0(1415842744)
                OrderItemComposables.ProgressIndicator(composerImpl, 0)
                composerImpl.r(false)
            } else {
                // Any other state emits no content but keeps the same b0 and r(false) pairing.
                composerImpl.b0(1415886175)
                composerImpl.r(false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart lambda reuses the same viewState and uiIntent, so a rerun picks its
                // branch from the same state object.
                scope.d = ViewStateRestartLambda(viewState, uiIntent, changed, 15)
            }
        }
    }

}
