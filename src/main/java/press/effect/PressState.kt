package press.effect

/** Whether a finger is down on the element that PressScaleModifier shrinks. */
enum class PressState { Idle, Pressed }
