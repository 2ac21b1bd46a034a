/*
 * Animates listState.animatable to minus the character's digitStrings position times
 * selectedIndex, using the K0_2 spec when animate is set and e_2.i() otherwise.
 */
package app.ui.compose4

import A.D_2
import A.K0_2
import A.e_2
import Rg.K_2
import digits.digitStrings

suspend fun K_2.ScrollToIndexSuspend(
    character: Char,
    animate: Boolean,
    listState: AnimatedState
) {
    // An absent character yields -1, so with selectedIndex 40 the target becomes 40.0 rather than
    // a negative value.
    val index = digitStrings().indexOfFirst { it == character.toString() }

    if (animate) {
        val animationSpec = K0_2(1500, 1000, D_2.a)
        require(listState.selectedIndex != -1)
        listState.animatable.animateTo(
            (-index * listState.selectedIndex).toFloat(), // Move by predetermined offset.
            animationSpec
        )
    } else {
        require(listState.selectedIndex != -1)
        listState.animatable.animateTo(
            (-index * listState.selectedIndex).toFloat(), // Move by predetermined offset.
            e_2.i()
        )
    }

}
