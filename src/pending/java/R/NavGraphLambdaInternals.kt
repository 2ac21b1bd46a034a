/*
 * Runs one of two unrelated callbacks through a single Function1, picked by caseIndex on each
 * invoke. The six untyped slots mean different things per branch, as the casts show. In branch 0,
 * context is a k0_2, navController an n1_2, onSkip a W.k0_2, onConfirm a TextFieldValue and onHide
 * a t. In branch 1, context is a SheetState, navController, onSkip and onConfirm are Strings for
 * W0.a_2, and onHide is a K_2. A caller must fill the slots to suit its branch, or invoke throws
 * ClassCastException.
 */
package R

import G4.e_2
import N0.w_2
import Q0.D0_2
import Q0.n1_2
import Rg.K_2
import W0.j_2
import W0.k_2
import Y0.N_2
import app.ui.content.E_2
import androidx.compose.material3.SheetState as L3_2
import androidx.compose.material3.SheetValue as M3_2
import androidx.compose.ui.text.input.TextFieldValue as B_2
import e1.t

/**
 * The two Compose library callbacks that R8 merged into the class of [NavGraphLambda], separated
 * from its graph-building branch: branch 0 is CoreTextField's layout callback, branch 1
 * ModalBottomSheet's accessibility actions. Nothing in the app builds them (the general
 * constructor has no caller).
 */
class NavGraphLambdaInternals : Function1<Any?, Unit> {
    /**
     * Any value other than 0 or 1 makes invoke do nothing.
     */
    val caseIndex: Int
    val context: Any?
    val navController: Any?
    val onSkip: Any?
    val onConfirm: Any?
    val enabled: Boolean
    val onHide: Any?

    constructor(
        context: Any?,
        enabled: Boolean,
        navController: Any?,
        onSkip: Any?,
        onConfirm: Any?,
        onHide: Any?,
        caseIndex: Int,
    ) {
        // The parameters come in a different order from the fields, with enabled second and
        // caseIndex last, and callers pass them by position.
        this.caseIndex = caseIndex
        this.context = context
        this.enabled = enabled
        this.navController = navController
        this.onSkip = onSkip
        this.onConfirm = onConfirm
        this.onHide = onHide
    }

    /**
     * receiver must be a w_2 for branch 0 and a k_2 for branch 1, or the cast throws.
     */
    override fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                // Tracks the text field's layout coordinates and refreshes handle visibility and the input session.
                val coordinates = receiver as w_2
                val textFieldState = context as k0_2
                // The coordinates are stored before the enabled check, so a disabled field still
                // keeps them current.
                textFieldState.h = coordinates
                val layoutProxy = textFieldState.d()
                if (layoutProxy != null) {
                    layoutProxy.b = coordinates
                }
                if (enabled) {
                    val handleState = textFieldState.a()
                    val cursorHandleVisible = textFieldState.o
                    val textValue = onConfirm as B_2
                    val selectionManager = onSkip as W.k0_2
                    // In the Selection state, r() runs only when both l.value and the n1_2's a()
                    // are true; otherwise l() runs. m and n then take e_2.x with true and with
                    // false.
                    if (handleState == X.Selection) {
                        if (textFieldState.l.value as Boolean && (navController as n1_2).a()) {
                            selectionManager.r()
                        } else {
                            selectionManager.l()
                        }
                        textFieldState.m.value = e_2.x(selectionManager, true)
                        textFieldState.n.value = e_2.x(selectionManager, false)
                        cursorHandleVisible.value = N_2.b(textValue.b)
                    } else if (textFieldState.a() == X.Cursor) {
                        cursorHandleVisible.value = e_2.x(selectionManager, true)
                    }
                    g0_2.w(textFieldState, textValue, onHide as t)
                    val currentLayoutProxy = textFieldState.d()
                    if (currentLayoutProxy != null) {
                        val inputSession = textFieldState.e
                        // If any guard fails (no session, b() false, missing or non-j() inner
                        // coordinates, no decoration coordinates), the update is skipped silently.
                        if (inputSession != null && textFieldState.b()) {
                            val innerCoordinates = currentLayoutProxy.b
                            if (innerCoordinates != null && innerCoordinates.j()) {
                                val decorationCoordinates = currentLayoutProxy.c
                                if (decorationCoordinates != null) {
                                    val transformAction = D0_2(innerCoordinates, 2)
                                    val innerBounds = W.a0_2.c(innerCoordinates)
                                    val decorationBounds = innerCoordinates.g(decorationCoordinates, false)
                                    // Only an active session receives the layout update.
                                    if (inputSession.a.b.get() == inputSession) {
                                        inputSession.b.e(
                                            onConfirm as B_2, onHide as t, currentLayoutProxy.a,
                                            transformAction, innerBounds, decorationBounds
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // Adds expand, collapse and dismiss accessibility actions to the sheet.
                val semantics = receiver as k_2
                val sheetState = context as L3_2
                // A disabled sheet, or one with a single anchor, gets no actions.
                if (sheetState.c.d().a.size > 1 && enabled) {
                    val currentValue = sheetState.b()
                    val partiallyExpanded = M3_2.PartiallyExpanded
                    val draggableState = sheetState.c
                    val scope = onHide as K_2
                    // At most one of expand and collapse is added. Expand comes only from
                    // PartiallyExpanded when d allows Expanded, and collapse from any other value
                    // when d allows PartiallyExpanded. E_2 gets 0, 1 or 2 to tell the three
                    // actions apart.
                    if (currentValue == partiallyExpanded) {
                        if ((draggableState.d.invoke(M3_2.Expanded) as Boolean)) {
                            semantics.d(j_2.r, W0.a_2(navController as String, E_2(scope, sheetState, 0)))
                        }
                    } else if ((draggableState.d.invoke(partiallyExpanded) as Boolean)) {
                        semantics.d(j_2.s, W0.a_2(onSkip as String, E_2(scope, sheetState, 1)))
                    }
                    // This action depends only on sheetState's b flag being false, not on the
                    // current value.
                    if (!sheetState.b) {
                        semantics.d(j_2.t_2, W0.a_2(onConfirm as String, E_2(scope, sheetState, 2)))
                    }
                }
            }
            else -> Unit
        }
    }
}
