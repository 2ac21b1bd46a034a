package app.graphql

/**
 * This Data class implements M5.z_2, not M5.s_2 like the others here.
 */
data class MobileIntroData(
    val mobileIntro: MobileIntro?
) : M5.z_2 {
    override fun toString(): String = "Data(getMobileIntro=$mobileIntro)"
}
