/*
 * Three kinds of user action: a click, a selection or a text change.
 */
package ui.validation;

public enum ValidationEvent {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
