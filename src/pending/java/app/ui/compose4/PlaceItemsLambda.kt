package app.ui.compose4

import N0.c0_2
import N0.d0_2

class PlaceItemsLambda(
    private val listState: AnimatedState,
    private val items: List<d0_2>,
    private val mainSize: Int,
    private val crossSize: Int) : Function1<c0_2, Unit> {
    override operator fun invoke(layout: c0_2) {
        // Starts from the animated value, truncated toward zero.
        var mainAxisPosition = (listState.animatable.d() as Number).toFloat().toInt()
        for (item in items) {
            // Centre each item in its slot, stacking the slots one after another.
            c0_2.f(layout, item, (mainSize - item.a_3) / 2, mainAxisPosition + ((crossSize - item.d) / 2))
            // Slot k begins at the start plus k times crossSize.
            mainAxisPosition += crossSize
        }
    }
}
