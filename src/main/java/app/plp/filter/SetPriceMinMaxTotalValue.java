/*
 * A final price action holding a minimum and a maximum float, with equality and hashing based on
 * both values.
 */
package app.plp.filter;

import app.ui7.ValueHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetPriceMinMaxTotalValue extends PriceAction {
   public final float maxValue;
   public final float minValue;

   /**
    * Both bounds are stored exactly as passed, with no ordering or range check.
    */
   public SetPriceMinMaxTotalValue(float minValue, float maxValue) {
      super();
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetPriceMinMaxTotalValue)) {
         return false;
      } else {
         SetPriceMinMaxTotalValue that = (SetPriceMinMaxTotalValue)other;
         // Float.compare instead of == makes NaN equal NaN and keeps 0.0f apart from -0.0f,
         // matching Float.hashCode below.
         if (!(Float.compare(this.minValue, that.minValue) == 0)) {
            return false;
         } else {
            return Float.compare(this.maxValue, that.maxValue) == 0;
         }
      }
   }

   public int hashCode() {
      // For min 1.0f and max 2.0f this is 1065353216 * 31 + 1073741824, which wraps in int
      // arithmetic to -260046848.
      return Float.hashCode(this.minValue) * 31 + Float.hashCode(this.maxValue);
   }

   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SetPriceMinMaxTotalValue(minValue=");
      builder.append(this.minValue);
      builder.append(", maxValue=");
      return ValueHelpers.appendFloatChar(builder, this.maxValue, ')');
   }
}
