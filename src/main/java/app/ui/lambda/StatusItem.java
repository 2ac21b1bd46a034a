/*
 * Pairs two int values, one for the unselected and one for the selected image, as an immutable
 * value with field-wise equality.
 */
package app.ui.lambda;

import androidx.fragment.app.B_2;

public final class StatusItem {
    public final int selectedImage;
    public final int unSelectedImage;

    /**
     * The constructor takes unSelectedImage first, the reverse of the field declaration order.
     */
    public StatusItem(int unSelectedImage, int selectedImage) {
        this.unSelectedImage = unSelectedImage;
        this.selectedImage = selectedImage;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StatusItem) && this.unSelectedImage == ((StatusItem) obj).unSelectedImage && this.selectedImage == ((StatusItem) obj).selectedImage;
    }

    public final int hashCode() {
        // Computes 31 * unSelectedImage + selectedImage, since Integer.hashCode returns the value
        // itself; for (2, 5) that is 31 * 2 + 5 = 67.
        return Integer.hashCode(this.selectedImage) + (Integer.hashCode(this.unSelectedImage) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StatusItem(unSelectedImage=");
        sb.append(this.unSelectedImage);
        sb.append(", selectedImage=");
        return B_2.o(sb, this.selectedImage, ')');
    }
}
