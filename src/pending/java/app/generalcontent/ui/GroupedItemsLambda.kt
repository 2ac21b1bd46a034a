/*
 * Renders one of two kinds of content from a single three-argument function object, picked by the
 * variant set at construction. Variants 0 to 2 emit a card sized from count times spacing, then
 * count rows of count PlaceholderCell entries with dividers between columns. Any other variant
 * walks TableData.rows and emits a TableCellView per cell with the same kind of divider. Divider
 * heights are read from an e0_2 state given to a HeightMeasurer callback: the shared holder in the
 * grid branch, or a per-row state created in the table branch. Every b0 call here is followed by
 * one r(false), and every f0() block by one r(true), so edits must keep that pairing.
 */
package app.generalcontent.ui

import J.D0_2
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.w3_2
import cells.TableCells
import dimens.Dimensions
import e0.e0_2
import e0.e1_2
import e0.f0_2
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import model.CellData
import model.TableData
import placeholder.PlaceholderCells
import placeholder.PlaceholderModifiers
import app.text.AppColors

// Variants 0 to 2 draw a grid of placeholder cells inside a card; any other variant draws the rows of a TableData.
class GroupedItemsLambda : Lambda<Any>, Function3<Any?, Any?, Any?, Any> {
    /**
     * Chooses the branch in invoke; 0, 1 and 2 also pick the CardContents entry, the b0 keys and
     * the HeightMeasurer tag, while the table constructor fixes it at 3.
     */
    val variant: Int
    /**
     * Unrounded per-cell value: the grid card uses count times this, and each grid cell and table
     * cell uses this value rounded with roundToInt before Dimensions.toDp.
     */
    val spacing: Double
    /**
     * Rows and columns of the grid; in the table branch it is only compared with 2 to choose row
     * padding, since the row and cell counts there come from TableData.
     */
    val count: Int
    /**
     * Passed to g() for every grid cell and table row; a true result forces a new HeightMeasurer
     * built with it.
     */
    val selection: l1.b_2
    /**
     * Typed Any because it holds an e0_2 for variants 0 to 2 and a TableData for variant 3; invoke
     * casts it by variant, so a mismatched pair throws ClassCastException.
     */
    val holder: Any

    /**
     * Grid constructor; callers pass a variant of 0 to 2, because any other value sends invoke to
     * the table branch, which casts holder to TableData.
     */
    constructor(
        spacing: Double,
        count: Int,
        selection: l1.b_2,
        holder: e0_2,
        variant: Int,
    ) : super(3) {
        this.variant = variant
        this.spacing = spacing
        this.count = count
        this.selection = selection
        this.holder = holder
    }

    /**
     * Table constructor; its argument order differs from the grid constructor, with the table
     * first and spacing last, and variant is fixed at 3.
     */
    constructor(
        table: TableData,
        count: Int,
        selection: l1.b_2,
        spacing: Double,
    ) : super(3) {
        variant = 3
        holder = table
        this.count = count
        this.selection = selection
        this.spacing = spacing
    }

    /**
     * Receives a scope, a composer and an integer flag word, emits content through the composer
     * and returns Unit on every path.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        when (variant) {
            0, 1, 2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                // When the flag masked with 0x51 equals 16 and F() on the composer returns true,
                // only U() is called and nothing below runs.
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    val baseModifier = q0.m.a
                    val gap = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, gap, 0f, 2)
                    val size = count
                    val cellWidth = spacing
                    // The card size is count times spacing rounded once: for example, 3 × 40.5 =
                    // 121.5, which roundToInt turns into 122 before Dimensions.toDp, with 44f
                    // applied by the outer d_2.f call.
                    val cardModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.s(
                            paddedModifier,
                            Dimensions.toDp(composer, (size * cellWidth).roundToInt()),
                        ),
                        44f,
                    )
                    val localShapes = H3_2.a
                    val composerImpl = composer as e0.s_2
                    // The card's contents lambda depends on the variant, and its shape is the
                    // value l returns for H3_2.a, cast to F3_2.
                    w3_2.e(
                        androidx.compose.foundation.a_2.a(
                            PlaceholderModifiers.withShape(cardModifier, (composerImpl.l(localShapes) as F3_2).a),
                            TableCells.cardBackground(composer),
                            null,
                            6,
                        ),
                        null,
                        w3_2.s(x0.x_2.h, 0L, 0L, composer, 6, 14),
                        null,
                        null,
                        when (variant) {
                            0 -> CardContents.first
                            1 -> CardContents.second
                            else -> CardContents.third
                        },
                        composer,
                        196608,
                        26,
                    )
                    // Emits size rows of size cells each, so a count of 3 gives 9 PlaceholderCell
                    // calls and 2 dividers per row.
                    for (row in 0 until size) {
                        // Only rows with an index above 2 get the 16f gap in the third slot; with
                        // count 3 the rows run from 0 to 2, so every row gets 0f.
                        val rowModifier = androidx.compose.foundation.layout.a_2.q(
                            baseModifier,
                            gap,
                            0f,
                            if (row >
                                2
                            ) {
                                gap
                            } else {
                                0f
                            },
                            0f,
                            10,
                        )
                        val rowPolicy = D0_2.b(J.m.a, q0.b_2.j, composer, 0)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materializedModifier = q0.a_2.c(composer, rowModifier)
                        val nodeFactory = P0.k_2.b
                        // The composer's field a must be an e0.f_2; otherwise e0.e_2.y() runs and
                        // throw null raises a NullPointerException.
                        if (composerImpl.a !is e0.f_2) {
                            e0.e_2.y()
                            throw null
                        }
                        composerImpl.f0()
                        // When O is true, m(nodeFactory) is called, and otherwise o0(); the row
                        // policy, locals and modifier are then set through e0.e_2.I in that order.
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        e0.e_2.I(composer, rowPolicy, P0.k_2.g)
                        e0.e_2.I(composer, localMap, P0.k_2.f)
                        val setKeyHash = P0.k_2.j
                        // updateKeyHash runs only when O is true or P() differs from the P field
                        // captured before f0(), so an unchanged value is not written again.
                        if (composerImpl.O || composerImpl.P() != keyHash) {
                            ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        e0.e_2.I(composer, materializedModifier, P0.k_2.d)
                        for (column in 0 until size) {
                            val cellModifier = androidx.compose.foundation.layout.d_2.s(
                                baseModifier,
                                Dimensions.toDp(composer, cellWidth.roundToInt()),
                            )
                            // Each variant passes its own constant to b0, and the r(false) after
                            // the callback lookup pairs with it.
                            composerImpl.b0(
                                when (variant) {
                                    0 -> 2107852814
                                    1 -> 2107924238
                                    else -> 2107995694
                                },
                            )
                            val currentSelection = selection
                            val selectionChanged = composerImpl.g(currentSelection)
                            var remembered = composerImpl.P()
                            // LazyListBuilder hands the same itemsState to all three grids, so
                            // every divider in those grids reads this one state.
                            val heightState = holder as e0_2
                            // A new HeightMeasurer tagged variant + 3 (3, 4 or 5) is built and
                            // passed to l0 only when g(selection) is true or P() returns e0.n_2.a;
                            // otherwise the value from P() is reused.
                            if (selectionChanged || remembered == e0.n_2.a) {
                                remembered = HeightMeasurer(currentSelection, heightState, variant + 3)
                                composerImpl.l0(remembered)
                            }
                            val onPositioned = remembered as (Any) -> Any
                            composerImpl.r(false)
                            val measuredModifier = androidx.compose.ui.layout.a_2.d(cellModifier, onPositioned)
                            val heightValue: e1_2 = heightState
                            PlaceholderCells.PlaceholderCell(
                                androidx.compose.foundation.layout.a_2
                                    .q(measuredModifier, 0f, gap, 0f, 14f, 5),
                                composer,
                                0,
                            )
                            composerImpl.b0(
                                when (variant) {
                                    0 -> 289846218
                                    1 -> 289917645
                                    else -> 289989101
                                },
                            )
                            // Dividers go only between cells: with size 3, after columns 0 and 1
                            // but never after the last one, using field a of the l1.e_2 in
                            // heightState and 1f for d_2.s.
                            if (column < size - 1) {
                                w3_2.p(
                                    androidx.compose.foundation.layout.d_2.s(
                                        androidx.compose.foundation.layout.d_2.f(
                                            baseModifier,
                                            (heightValue.value as l1.e_2).a,
                                        ),
                                        1f,
                                    ),
                                    0f,
                                    AppColors.divider,
                                    composer,
                                    0,
                                    2,
                                )
                            }
                            // Pairs with the b0 issued just before the divider check; the r(true)
                            // after the column loop pairs with this row's f0().
                            composerImpl.r(false)
                        }
                        composerImpl.r(true)
                    }
                }
                return Unit
            }

            else -> {
                // Table branch: one outer column node, then for each entry of TableData.rows a row
                // node of TableCellView entries with dividers between them.
                val visibilityScope = scope as z.n_2
                val composer = composerArg as e0.o_2
                val baseModifier = q0.m.a
                val columnModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1f)
                val columnPolicy = J.y_2.a(J.m.c, q0.b_2.m, composer, 0)
                val composerImpl = composer as e0.s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = q0.a_2.c(composer, columnModifier)
                val nodeFactory = P0.k_2.b
                val hasApplier = composerImpl.a is e0.f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw null
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                e0.e_2.I(composer, columnPolicy, P0.k_2.g)
                e0.e_2.I(composer, localMap, P0.k_2.f)
                val setKeyHash = P0.k_2.j
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                e0.e_2.I(composer, materializedModifier, P0.k_2.d)
                // Rows are cast to List<List<*>>; an empty rows list emits only the outer column.
                for (cells in (holder as TableData).rows as List<List<*>>) {
                    composerImpl.b0(-1922289388)
                    var remembered = composerImpl.P()
                    val emptySlot = e0.n_2.a
                    // Each row gets its own state, made by e0.e_2.C from l1.e_2(0f) only when P()
                    // returns e0.n_2.a and reused afterwards, unlike the single shared holder of
                    // the grid branch.
                    if (remembered == emptySlot) {
                        remembered = e0.e_2.C(l1.e_2(0f), f0_2.e)
                        composerImpl.l0(remembered)
                    }
                    val heightState = remembered as e0_2
                    composerImpl.r(false)
                    val wrappedModifier = androidx.compose.foundation.layout.d_2.w(baseModifier, null, 3)
                    val gap = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2
                        .q(wrappedModifier, gap, 0f, if (count > 2) gap else 0f, 0f, 10)
                    composerImpl.b0(-1922271392)
                    val currentSelection = selection
                    val selectionChanged = composerImpl.g(currentSelection)
                    var callback = composerImpl.P()
                    // Same rebuild rule as the grid cells, but the callback is tagged 1 and bound
                    // to this row's own state.
                    if (selectionChanged || callback == emptySlot) {
                        callback = HeightMeasurer(currentSelection, heightState, 1)
                        composerImpl.l0(callback)
                    }
                    val onPositioned = callback as (Any) -> Any
                    composerImpl.r(false)
                    val measuredModifier = androidx.compose.ui.layout.a_2.d(rowModifier, onPositioned)
                    val rowPolicy = D0_2.b(J.m.a, q0.b_2.j, composer, 0)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    val rowMaterializedModifier = q0.a_2.c(composer, measuredModifier)
                    val rowNodeFactory = P0.k_2.b
                    // Reuses the applier test made before the outer column, so field a is not
                    // checked again for each row.
                    if (!hasApplier) {
                        e0.e_2.y()
                        throw null
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(rowNodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composer, rowPolicy, P0.k_2.g)
                    e0.e_2.I(composer, rowLocalMap, P0.k_2.f)
                    val rowSetKeyHash = P0.k_2.j
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    e0.e_2.I(composer, rowMaterializedModifier, P0.k_2.d)
                    var index = 0
                    // index is used only so that the last cell in a row gets no divider.
                    for (item in cells) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            yg.b_2.t()
                            throw null
                        }
                        val cell = item as CellData
                        // Each cell's modifier gets spacing rounded through Dimensions.toDp, and
                        // the view gets primary and secondary from the CellData; an item that is
                        // not a CellData throws at the cast above.
                        TableCells.TableCellView(
                            androidx.compose.foundation.layout.a_2
                                .q(
                                    androidx.compose.foundation.layout.d_2.s(
                                        baseModifier,
                                        Dimensions.toDp(composer, spacing.roundToInt()),
                                    ),
                                    0f,
                                    8f,
                                    0f,
                                    14f,
                                    5,
                                ),
                            cell.primary,
                            cell.secondary,
                            composer,
                            0,
                            0,
                        )
                        composerImpl.b0(623273519)
                        // A row of n cells gets n − 1 dividers, each sized from the height stored
                        // in this row's state.
                        if (index < cells.size - 1) {
                            w3_2.p(
                                androidx.compose.foundation.layout.d_2.s(
                                    androidx.compose.foundation.layout.d_2.f(
                                        baseModifier,
                                        (heightState.value as l1.e_2).a,
                                    ),
                                    1f,
                                ),
                                0f,
                                AppColors.divider,
                                composer,
                                0,
                                2,
                            )
                        }
                        composerImpl.r(false)
                        index = nextIndex
                    }
                    composerImpl.r(true)
                }
                // Pairs with the f0() issued for the outer column before the rows loop.
                composerImpl.r(true)
                return Unit
            }
        }
    }
}
