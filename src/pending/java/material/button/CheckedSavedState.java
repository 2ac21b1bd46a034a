/*
 * Saved state that carries one checked flag after the parent data handled by e2.b_2. The flag is
 * written as int 1 or 0 and read back in the same order, and only 1 counts as true.
 */
package material.button;

import app.adapter.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedSavedState extends e2.b_2 {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(2);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        loader = loader == null ? CheckedSavedState.class.getClassLoader() : loader;
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Used when saving; checked stays false until it is assigned.
     */
    public CheckedSavedState(Parcelable superState) {
        super(superState);
    }
}
