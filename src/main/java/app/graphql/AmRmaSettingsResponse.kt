package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class AmRmaSettingsResponse(
    val amRmaSettings: AmRmaSettings?,
) :  z_2 {
    /**
     * Prints under the key getAmRmaSettings, not the property name.
     */
    override fun toString(): String = "Data(getAmRmaSettings=$amRmaSettings)"
}
