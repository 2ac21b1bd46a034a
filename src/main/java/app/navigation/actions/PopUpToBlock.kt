/*
 * Holds two reusable popUpTo option blocks that NavigationActionHandler uses in actions 0 and 1.
 * Both keep the target destination on the back stack.
 */
package app.navigation.actions

import androidx.navigation.PopUpToBuilder

/** Option blocks passed to popUpTo when building navigation options. */
enum class PopUpToBlock : Function1<PopUpToBuilder, Unit> {
    popUpToExclusive {
        public override fun invoke(builder: PopUpToBuilder) {
            builder.inclusive = false
        }
    },
    popUpToSaveState {
        public override fun invoke(builder: PopUpToBuilder) {
            // saveState lets a later navigate with restoreState bring back the popped entries'
            // state.
            builder.saveState = true
            builder.inclusive = false
        }
    },
}
