/*
 * Saved state that adds one int, edge, after the superclass state, filled either from a Parcel or
 * from the behavior's h field.
 */
package app.sidesheet;

import app.adapter.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends e2.b_2
{
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR;
    public final int edge;
    
    static {
        // Android finds this static CREATOR field by name to rebuild instances.
        CREATOR = new SavedStateCreator(4);
    }
    
    public SideSheetSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass reads its part, matching writeToParcel, which writes edge
        // last.
        this.edge = parcel.readInt();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.edge);
    }
    
    public SideSheetSavedState(final AbsSavedState absSavedState, final SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.edge = sideSheetBehavior.h;
    }
}
