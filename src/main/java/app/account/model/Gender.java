/*
 * Enum of three genders, each pairing a numeric code with a string resource id used as its display
 * name.
 */
package app.account.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Gender {
    Male(1, R.string.male),
    Female(2, R.string.female),
    Others(3, R.string.label_others);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int label;
    private int labelName;

    /**
     * The first argument (1, 2 or 3) goes into label and the resource id goes into labelName.
     */
    Gender(int value, int label) {
        this.label = value;
        this.labelName = label;
    }

    @NotNull
    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }

    public final int getLabel() {
        return label;
    }
    /**
     * Setters change the single shared enum constant, so every holder sees the new value.
     */
    public final void setLabel(int i) {
        label = i;
    }
    public final int getLabelName() {
        return labelName;
    }
    public final void setLabelName(int i) {
        labelName = i;
    }
}
