/*
 * Where a validation came from: set manually or found by inference.
 */
package ui.validation;

public enum ValidationSource {
    MANUAL,
    INFERENCE
}
