package app.graphql

/**
 * The single field is nullable, so a response with no useRewardPoints result still yields a Data.
 */
data class Data(
    val useRewardPoints: UseRewardPoints?
) : M5.s_2
