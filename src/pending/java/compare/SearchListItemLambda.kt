/*
 * The integer value picks the behaviour. Values 0, 2, 6, 7 and 8 return the same item key, and 1
 * returns Unit. Value 3 negates a numeric argument and 4 returns it as Int. Value 5 builds a
 * transition state, and any other value returns true.
 */
package compare

import app.ui.animation.AnimationSpecs
import app.ui.components.createTransitionState
import app.ui.grid.ItemKey
import app.ui.keys.ItemKeys

class SearchListItemLambda(private val value: Int) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        return when (value) {
            0 -> ItemKey(ItemKeys.keyFor(2))
            1 -> Unit
            2 -> ItemKey(ItemKeys.keyFor(2))
            // The argument must be a Number, and toInt truncates, so 2.7 gives -2.
            3 -> -(p as Number).toInt()
            4 -> (p as Number).toInt()
            // The float offset uses instance 3 and the int offset uses instance 4, so an argument
            // of 20 maps to -20 and 20.
            5 -> createTransitionState(
                AnimationSpecs.floatSpec() + AnimationSpecs.floatOffset(SearchListItemLambda(3)),
                AnimationSpecs.intSpec() + AnimationSpecs.intOffset(SearchListItemLambda(4))
            )
            6 -> ItemKey(ItemKeys.keyFor(2))
            7 -> ItemKey(ItemKeys.keyFor(2))
            8 -> ItemKey(ItemKeys.keyFor(2))
            else -> true
        }
    }

}
