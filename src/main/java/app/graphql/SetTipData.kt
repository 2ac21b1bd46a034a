package app.graphql

/**
 * setTip is nullable, so callers must handle its absence.
 */
data class SetTipData(val setTip: SetTip?) : M5.s_2 {
    override fun toString(): String = "Data(setTip=$setTip)"
}
