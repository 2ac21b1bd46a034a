package app.graphql

import M5.z_2

data class TipDataResponse(
    val tipData: GetTipData?,
) :  z_2 {
    /**
     * Prints under the key getTipData, not the property name tipData.
     */
    override fun toString(): String = "Data(getTipData=$tipData)"
}
