/*
 * Accessibility delegate shared by four material widgets, with type choosing how target is cast: 0
 * a MaterialButtonToggleGroup, 1 a CheckableImageButton, 2 a NavigationMenuItemView, and any other
 * value the datepicker k_2. In d, every case first lets the wrapped View.AccessibilityDelegate
 * fill the node, then adds its own data. c adds a checked flag to the event only for type 1.
 */
package material.button;

import R1.i_2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class ViewAccessibilityDelegate extends Q1.b_2 {
    public final int type;
    public final Object target;

    public ViewAccessibilityDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void c(View view, AccessibilityEvent event) {
        switch (this.type) {
            case 1:
                super.c(view, event);
                // Copies the button's r field into the event's checked flag after the base
                // handling.
                event.setChecked(((CheckableImageButton)this.target).r);
                break;
            default:
                super.c(view, event);
        }

    }

    @Override
    public final void d(View view, i_2 info) {
        Object target = this.target;
        View.AccessibilityDelegate delegate = this.a_3;
        AccessibilityNodeInfo nodeInfo = info.a;
        switch (this.type) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                int groupConstant = MaterialButtonToggleGroup.M;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)target;
                if (view instanceof MaterialButton) {
                    // Counts earlier MaterialButton children accepted by group.c to get the view's
                    // column: if the children are A (accepted), B (rejected) and C, then C gets
                    // column 1.
                    int visibleIndex = 0;

                    for(int childIndex = 0; childIndex < group.getChildCount(); ++childIndex) {
                        if (group.getChildAt(childIndex) == view) {
                            // Row 0 with span 1 and the counted column with span 1; selected comes
                            // from the button's Q field.
                            nodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, visibleIndex, 1, false, ((MaterialButton)view).Q));
                            return;
                        }

                        if (group.getChildAt(childIndex) instanceof MaterialButton && group.c(childIndex)) {
                            ++visibleIndex;
                        }
                    }
                }

                // Reached when the loop does not find view among the group's children, so column
                // -1 is used.
                nodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, -1, 1, false, ((MaterialButton)view).Q));
                break;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                CheckableImageButton button = (CheckableImageButton)target;
                nodeInfo.setCheckable(button.x);
                nodeInfo.setChecked(button.r);
                break;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                NavigationMenuItemView itemView = (NavigationMenuItemView)target;
                nodeInfo.setCheckable(itemView.c0);
                break;
            default:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                k_2 picker = (k_2)target;
                // Visibility 0 is View.VISIBLE, so one string resource is passed to info.l while
                // picker.N is shown and the other otherwise.
                info.l(picker.N.getVisibility() == 0 ? picker.getString(2131952407) : picker.getString(2131952405));
        }

    }
}
