package unnamed

/** The loyalty tiers, lowest first, by the customer's points (see CaldezaTierUpdater). */
enum class MukafaTier {
    KB_TIER, MB_TIER, GB_TIER, TB_TIER
}
