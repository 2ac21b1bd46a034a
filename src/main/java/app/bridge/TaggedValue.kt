package app.bridge

/**
 * Holds a tag together with an optional label.
 */
class TaggedValue(val tag: String, val label: String?)
