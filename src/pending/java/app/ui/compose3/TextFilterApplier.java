/*
 * One class with two behaviours, chosen by which constructor runs. Mode 0 works on a state object
 * and a Y2.j_2 target. a resets the target's d to the shared false holder, and b sets the state to
 * TRUE and d to a new true holder. Mode 1 holds a TextView and a filter through weak references,
 * so this object does not keep them alive. There, b re-runs the view's whole text through
 * m2.i_2.a().g and writes back any changed text while keeping its selection.
 */
package app.ui.compose3;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import e0.e0_2;
import e0.n0_2;

import java.lang.ref.WeakReference;

import m2.g_2;

public final class TextFilterApplier extends g_2 {
    public final Object filterRef;
    public final Object stateRef;
    /**
     * 0 selects the state/target behaviour. Any other value, here only 1, takes the default branch
     * of the switches.
     */
    public final int mode;

    public TextFilterApplier(TextView textView, o2.c_2 filter) {
        super();
        this.mode = 1;
        this.stateRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    public TextFilterApplier(n0_2 state, Y2.j_2 retValue) {
        super();
        this.mode = 0;
        this.stateRef = state;
        this.filterRef = retValue;
    }

    @Override
    public void a() {
        switch (this.mode) {
            case 0:
                // Uses the shared ValueHolder(false) from TextPaintUtils rather than a new object,
                // so every reset points at the same instance.
                ValueHolder sharedInstance = TextPaintUtils.defaultStyle;

                ((Y2.j_2) this.filterRef).d = sharedInstance;
                return;
            // a does nothing in mode 1.
            default:
        }
    }

    @Override
    public void b() {
        switch (this.mode) {
            case 0:
                Boolean loaded = Boolean.TRUE;
                e0_2 state = (e0_2) this.stateRef;
                state.setValue(loaded);
                // The state is set before d, and each call to b creates a new true holder.
                ValueHolder retValue = new ValueHolder(true);
                ((Y2.j_2) this.filterRef).d = retValue;
                return;
            default:
                TextView view = (TextView) ((WeakReference) this.stateRef).get();
                InputFilter filter = (InputFilter) ((WeakReference) this.filterRef).get();
                // If the view or filter has been garbage-collected, or the view has no filter
                // array, nothing happens.
                if (filter != null && view != null) {
                    InputFilter[] currentFilters = view.getFilters();
                    if (currentFilters != null) {
                        InputFilter[] filters = currentFilters;
                        int index = 0;

                        for (int count = filters.length; index < count; ++index) {
                            InputFilter item = filters[index];
                            // The match is by identity, so an equal but different filter object
                            // does not count. Only the first match is handled before returning.
                            if (item == filter) {
                                // A detached view is left untouched even though it holds the
                                // filter.
                                if (!view.isAttachedToWindow()) {
                                    return;
                                }

                                CharSequence currentFilteredText = view.getText();
                                // The whole text is passed, from 0 to its length, with null
                                // treated as length 0.
                                CharSequence updatedText = m2.i_2.a().g(0, currentFilteredText == null ? 0 : currentFilteredText.length(), 0, currentFilteredText);
                                // This is a reference comparison. Getting the same object back
                                // means there is nothing to write, so setText and the selection
                                // work are skipped.
                                if (currentFilteredText == updatedText) {
                                    return;
                                }

                                // Selection.getSelectionStart and getSelectionEnd give -1 when
                                // there is no selection. The offsets are read from updatedText and
                                // later applied back to updatedText.
                                int selectionStart = Selection.getSelectionStart(updatedText);
                                int selectionEnd = Selection.getSelectionEnd(updatedText);
                                view.setText(updatedText);
                                if (updatedText instanceof Spannable) {
                                    // For example, start 3 and end 7 restore the range 3 to 7.
                                    // Start 3 with end -1 puts the cursor at 3. Both -1 leaves the
                                    // selection unset.
                                    if (selectionStart >= 0 && selectionEnd >= 0) {
                                        Selection.setSelection((Spannable) updatedText, selectionStart, selectionEnd);
                                    } else if (selectionStart >= 0) {
                                        Selection.setSelection((Spannable) updatedText, selectionStart);
                                    } else if (selectionEnd >= 0) {
                                        Selection.setSelection((Spannable) updatedText, selectionEnd);
                                    }
                                }

                                return;
                            }
                        }

                    }
                }
        }
    }
}
