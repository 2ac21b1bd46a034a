/*
 * Fills the K.h_2 receiver with five entries in a fixed order: a TopItemLambda, a
 * SpacerItemLambda, then GroupedItemsLambda grids for variants 0, 1 and 2. Each entry is built
 * through m0.a_2 with its own constant and true, then passed to K.h_2.S. All three grids share
 * spacing, selection and the itemsState holder, and all use a count of 3.
 */
package app.generalcontent.ui

import e0.e0_2
import kotlin.jvm.internal.Lambda

class LazyListBuilder(
    val spacing: Double,
    val selection: l1.b_2,
    val firstState: e0_2,
    val secondState: e0_2,
    val padding: Float,
    val itemsState: e0_2,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        val listScope = receiver as K.h_2
        val first = firstState
        val second = secondState
        val topSpacing = spacing
        val topSelection = selection
        val topItem = TopItemLambda(3, topSpacing, topSelection, first, second)
        K.h_2.S(listScope, m0.a_2(1312906526, true, topItem))

        val spacerSpacing = spacing
        val spacerPadding = padding
        val spacerItem = SpacerItemLambda(3, spacerSpacing, spacerPadding, 1)
        K.h_2.S(listScope, m0.a_2(-187487851, true, spacerItem))

        val firstSelection = selection
        val firstItems = itemsState
        val firstSpacing = spacing
        // A count of 3 gives each grid 3 rows of 3 cells, and passing the same itemsState to all
        // three grids means their dividers read one state.
        val firstGroup = GroupedItemsLambda(firstSpacing, 3, firstSelection, firstItems, 0)
        K.h_2.S(listScope, m0.a_2(1030791766, true, firstGroup))

        val secondSelection = selection
        val secondItems = itemsState
        val secondSpacing = spacing
        val secondGroup = GroupedItemsLambda(secondSpacing, 3, secondSelection, secondItems, 1)
        K.h_2.S(listScope, m0.a_2(-2045895913, true, secondGroup))

        val thirdSelection = selection
        val thirdItems = itemsState
        val thirdSpacing = spacing
        val thirdGroup = GroupedItemsLambda(thirdSpacing, 3, thirdSelection, thirdItems, 2)
        K.h_2.S(listScope, m0.a_2(-827616296, true, thirdGroup))
        return Unit
    }
}
