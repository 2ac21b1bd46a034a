package imaging

/** How a source is scaled into a target: covering it (FILL) or inside it (FIT). */
enum class ScaleType { FILL, FIT }
