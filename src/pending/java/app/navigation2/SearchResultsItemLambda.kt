/*
 * Draws one of two blocks of composable content inside a lazy list, and the block is picked by
 * switchIndex when the instance is built. Index 0 builds one column per suggested item, each
 * holding a text field with two remembered wrappers around onClick. Any other index builds a
 * single column with a title, one entry per suggested product and a row that shows the current
 * query with an icon. Both paths cast their untyped scope, composer and change-flag arguments, and
 * either take the skip path or emit content. Every opened group is closed by a matching r call, so
 * edits must keep those pairs balanced.
 */
package app.navigation2

import app.model.ProductModel
import amazon.billing.CountryPickerScreens
import amazon.billing.ShopComposables
import app.text.AppTypography

/**
 * state is a plain SearchUiState, not a State, so invoke always draws the content captured when
 * the instance was built; new content needs a new instance.
 */
class SearchResultsItemLambda(
    private val state: SearchUiState,
    private val onClick: (ProductModel) -> Unit,
    private val switchIndex: Int,
) : (Any?, Any?, Any?) -> Unit {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // These three values are read once per call, before the branch, and both paths use them;
        // emptySlot is compared by identity to tell an empty remembered slot from a stored
        // callback.
        val emptySlot = e0.n_2.a
        val startAlignment = q0.b_2.m
        val backgroundShape = x0.Q_2.a
        when (switchIndex) {
            0 -> {
                // A p1 of another type throws ClassCastException before anything is drawn.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                // Skip when the composer reports that nothing changed
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    // One column is built per item; an empty items list draws nothing, yet still
                    // runs this path rather than the skip path.
                    for (item in state.suggestedContentModel.items) {
                        val modifierCompanion = q0.m.a
                        val colorSchemeLocal = b0.s0_2.a
                        val composerImpl = composer as e0.s_2
                        // The background colour is field p of the object read through
                        // colorSchemeLocal, and it is looked up again for every item.
                        val columnModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.a_2.b(
                                    modifierCompanion,
                                    (composerImpl.l(colorSchemeLocal) as b0.p0_2).p,
                                    backgroundShape
                                ),
                                1.0F
                            ),
                            16f,
                            0.0F,
                            2
                        )
                        // These values are applied after the node opens, in this order: policy,
                        // locals, key, materialized modifier.
                        val columnPolicy = J.y_2.a(J.m.c, startAlignment, composer, 0)
                        val columnKeyHash = composerImpl.P
                        val columnLocals = composerImpl.n()
                        val columnMaterialized = q0.a_2.c(composer, columnModifier)
                        val nodeFactory = P0.k_2.b
                        // If composerImpl.a is not an e0.f_2, e0.e_2.y() runs and a
                        // NullPointerException ends the call, so no later item is drawn.
                        if (composerImpl.a !is e0.f_2) {
                            e0.e_2.y()
                            throw NullPointerException()
                        }
                        composerImpl.f0()
                        // O picks between m(nodeFactory) and o0(), and it is read again below to
                        // force the key write.
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        e0.e_2.I(composer, columnPolicy, P0.k_2.g)
                        e0.e_2.I(composer, columnLocals, P0.k_2.f)
                        val setKeyHash = P0.k_2.j
                        // The key is written when O is true or when P() returns something other
                        // than the value read from property P above.
                        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                            W3.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        e0.e_2.I(composer, columnMaterialized, P0.k_2.d)
                        // A null itemName is shown as an empty string.
                        val text = item.itemName ?: ""
                        // Each b0 key here is closed by r(false) before the next b0; keep every
                        // such pair intact.
                        composerImpl.b0(-792157460)
                        val clickChanged = composerImpl.g(onClick)
                        var rememberedClick = composerImpl.P()
                        // J.s0_2(21, onClick) is rebuilt and stored with l0 only when g reports
                        // that onClick changed or the slot still holds emptySlot; otherwise the
                        // stored wrapper is reused.
                        if (clickChanged || rememberedClick === emptySlot) {
                            rememberedClick = J.s0_2(21, onClick)
                            composerImpl.l0(rememberedClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val itemClick = rememberedClick as (Any?) -> Unit
                        composerImpl.r(false)
                        composerImpl.b0(-792148276)
                        // Same pattern with 22, inside its own b0/r(false) pair, so both wrappers
                        // wrap the same onClick.
                        val secondChanged = composerImpl.g(onClick)
                        var rememberedSecond = composerImpl.P()
                        if (secondChanged || rememberedSecond === emptySlot) {
                            rememberedSecond = J.s0_2(22, onClick)
                            composerImpl.l0(rememberedSecond)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val itemSecondAction = rememberedSecond as (Any?) -> Unit
                        composerImpl.r(false)
                        CountryPickerScreens.SuggestedItemField(text, itemClick, itemSecondAction, composer, 0)
                        // Closes this item's column, once per loop pass.
                        composerImpl.r(true)
                    }
                }
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                // Skip when the composer reports that nothing changed
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val modifierCompanion = q0.m.a
                    val colorSchemeLocal = b0.s0_2.a
                    val composerImpl = composer as e0.s_2
                    val filledBackground = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.b(
                            modifierCompanion,
                            (composerImpl.l(colorSchemeLocal) as b0.p0_2).p,
                            backgroundShape
                        ),
                        1.0F
                    )
                    // spacing is also passed to the title and to the query text, so changing it
                    // shifts all three.
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(filledBackground, spacing, 0.0F, 2)
                    val columnPolicy = J.y_2.a(J.m.c, startAlignment, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = q0.a_2.c(composer, columnModifier)
                    val nodeFactory = P0.k_2.b
                    // This check runs once here and is reused for the row below; composerImpl.a is
                    // not read again.
                    val hasValidApplier = composerImpl.a is e0.f_2
                    if (!hasValidApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composer, columnPolicy, P0.k_2.g)
                    e0.e_2.I(composer, columnLocals, P0.k_2.f)
                    val setKeyHash = P0.k_2.j
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        W3.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    e0.e_2.I(composer, columnMaterialized, P0.k_2.d)
                    val title = com.bumptech.glide.e_2.I(composer, 2131952727)
                    val titleStyle = AppTypography.title
                    val titleSize = I6.i_2.D(16)
                    b0.b5_2.b(
                        title, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, spacing, 1), 0L, titleSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524
                    )
                    // This b0 and the r(false) after the loop bracket every product entry, and
                    // each entry has its own inner pair.
                    composerImpl.b0(-1203221909)
                    // An empty products list leaves only the title and the query row.
                    for (product in state.suggestedContentModel.products) {
                        composerImpl.b0(-792096074)
                        val clickChanged = composerImpl.g(onClick)
                        var rememberedClick = composerImpl.P()
                        if (clickChanged || rememberedClick === emptySlot) {
                            // Rebuilt with 23 only when onClick changes or the slot is empty.
                            rememberedClick = J.s0_2(23, onClick)
                            composerImpl.l0(rememberedClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val productClick = rememberedClick as (Any?) -> Unit
                        composerImpl.r(false)
                        ShopComposables.ProductSearchItem(product, productClick, composer, 8)
                    }
                    composerImpl.r(false)
                    // The row takes A.f_2(15, onClick, state), so it uses the same captured
                    // snapshot as the rest of the content.
                    val rowModifier = I6.i_2.r(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.c,
                            x0.x_2.e,
                            backgroundShape
                        ),
                        A.f_2(15, onClick, state)
                    )
                    val verticalAlignment = q0.b_2.k
                    val rowPolicy = J.D0_2.b(J.m.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = q0.a_2.c(composer, rowModifier)
                    val rowNodeFactory = P0.k_2.b
                    // Reuses the column's check, and the same failure path throws
                    // NullPointerException.
                    if (!hasValidApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(rowNodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composer, rowPolicy, P0.k_2.g)
                    e0.e_2.I(composer, rowLocals, P0.k_2.f)
                    val setRowKeyHash = P0.k_2.j
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        W3.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
                    }
                    e0.e_2.I(composer, rowMaterialized, P0.k_2.d)
                    // If state.queryFieldValue.a.a is shoes, the result is the first looked-up
                    // text, then 'shoes', then the second, with no spaces added.
                    val searchText = com.bumptech.glide.e_2.I(composer, 2131951693) + "'" + state.queryFieldValue.a.a + "'" +
                        com.bumptech.glide.e_2.I(composer, 2131952581)
                    val captionStyle = AppTypography.caption
                    // The caption style is copied with colour field f and size I6.i_2.D(16); the
                    // icon below uses the same field f.
                    val searchTextStyle = Y0.O_2.a(
                        captionStyle, (composerImpl.l(colorSchemeLocal) as b0.p0_2).f, I6.i_2.D(16), null, null, 0L,
                        null, 0, 0, 0L, null, null, 16777212
                    )
                    b0.b5_2.b(
                        searchText, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, spacing, 1), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, searchTextStyle, composer, 48, 0, 65532
                    )
                    app.ui.content.U1_2.a(
                        com.bumptech.glide.c_2.y(2131231149, composer, 0), null,
                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, 8f, 0.0F, 0.0F, 0.0F, 14),
                        (composerImpl.l(colorSchemeLocal) as b0.p0_2).f, composer, 440, 0
                    )
                    // The first r(true) closes the row and the second closes the column opened
                    // before the title.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
        }
    }

}
