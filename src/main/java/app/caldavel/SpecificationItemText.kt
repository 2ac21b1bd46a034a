package app.caldavel

/** A specification's value under the name the specification list reads. */
val SpecificationItem.description: String get() = content
