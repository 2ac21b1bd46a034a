package app.onboarding

/** An Offset(x, y) as Compose packs it: x in the high 32 bits, y in the low, as packFloats does. */
fun packOffset(x: Float, y: Float): Long = packFloats(x, y)
