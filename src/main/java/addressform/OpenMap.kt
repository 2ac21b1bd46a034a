package addressform

/** Event of the address form: open the map picker at these coordinates (their Double text). */
data class OpenMap(val latitude: String, val longitude: String)
