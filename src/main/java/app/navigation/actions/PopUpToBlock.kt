package app.navigation.actions

import androidx.navigation.PopUpToBuilder as N_2

/** Option blocks passed to popUpTo when building navigation options. */
enum class PopUpToBlock : Function1<N_2, Unit> {
    popUpToExclusive {
        public override fun invoke(builder: N_2) {
            builder.inclusive = false
        }
    },
    /**
     * Sets the same a = false as popUpToExclusive, and also sets b = true.
     */
    popUpToSaveState {
        public override fun invoke(builder: N_2) {
            builder.saveState = true
            builder.inclusive = false
        }
    },
}
