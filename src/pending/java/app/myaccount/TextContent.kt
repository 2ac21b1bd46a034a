/*
 * Composable lambda that draws a text label with a modifier and an enabled flag. The constructor
 * used decides what gets drawn: the one taking text before enabled sets kind 1 and renders
 * InfoLabel, while the one taking enabled before text sets kind 0 and renders
 * DeliveryMethodMapper.TextLabel.
 */
package app.myaccount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.routing.DeliveryMethodMapper
import app.info.InfoLabel

class TextContent : Function2<Composer?, Int, Unit> {
   private val kind: Int
   private val modifier: Modifier
   private val enabled: Boolean
   private val text: String
   private val changedFlags: Int
   private val defaultFlags: Int

   /**
    * The two constructors differ only in the order of the String and Boolean parameters. Overload
    * resolution therefore picks the label from argument order, and swapping them at a call site
    * changes which label is drawn.
    */
   constructor(modifier: Modifier, text: String, enabled: Boolean, changedFlags: Int, defaultFlags: Int) {
      this.kind = 1
      this.modifier = modifier
      this.text = text
      this.enabled = enabled
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   constructor(modifier: Modifier, enabled: Boolean, text: String, changedFlags: Int, defaultFlags: Int) {
      this.kind = 0
      this.modifier = modifier
      this.enabled = enabled
      this.text = text
      this.changedFlags = changedFlags
      this.defaultFlags = defaultFlags
   }

   override fun invoke(composer: Composer?, changed: Int) {
      // Bit 0 is set on the stored flags, and the incoming changed value is ignored.
      val flags = updateChangedFlags(changedFlags or 1)
      when (kind) {
         // Both targets take the flags first and the text before the modifier, an order that
         // differs from the constructor parameters.
         0 -> DeliveryMethodMapper.TextLabel(flags, defaultFlags, composer, text, modifier, enabled)
         else -> InfoLabel(flags, defaultFlags, composer, text, modifier, enabled)
      }
   }
}
