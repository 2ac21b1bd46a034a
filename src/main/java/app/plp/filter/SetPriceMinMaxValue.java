/*
 * A final price action holding a float minimum and maximum, compared by value with min checked
 * first, then max.
 */
package app.plp.filter;

import app.ui7.ValueHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetPriceMinMaxValue extends PriceAction {
   public final float maxValue;
   public final float minValue;

   public SetPriceMinMaxValue(float minValue, float maxValue) {
      super();
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   /**
    * The instanceof test returns false for null; because the class is final, only another
    * SetPriceMinMaxValue can match.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetPriceMinMaxValue)) {
         return false;
      } else {
         SetPriceMinMaxValue that = (SetPriceMinMaxValue)other;
         // Float.compare treats every NaN as equal and separates 0.0f from -0.0f, the same split
         // Float.hashCode makes, so equal objects share a hash.
         if (!(Float.compare(this.minValue, that.minValue) == 0)) {
            return false;
         } else {
            return Float.compare(this.maxValue, that.maxValue) == 0;
         }
      }
   }

   public int hashCode() {
      return Float.hashCode(this.minValue) * 31 + Float.hashCode(this.maxValue);
   }

   @NotNull
   public String toString() {
      // For (10.0f, 500.0f) the builder holds "SetPriceMinMaxValue(minValue=10.0, maxValue="
      // before ValueHelpers.appendFloatChar receives maxValue and ')'.
      StringBuilder builder = new StringBuilder();
      builder.append("SetPriceMinMaxValue(minValue=");
      builder.append(this.minValue);
      builder.append(", maxValue=");
      return ValueHelpers.appendFloatChar(builder, this.maxValue, ')');
   }
}
