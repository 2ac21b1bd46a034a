package parsing

import animation.AnimatedVectorXml
import org.xmlpull.v1.XmlPullParser

/** A vector XML parser moved to its first start tag. */
object ShippingRowHelper {
    fun seekToStartTag(parser: XmlPullParser): XmlPullParser = AnimatedVectorXml.seekToStartTag(parser)
}
