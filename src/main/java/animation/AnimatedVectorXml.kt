package animation

import org.xmlpull.v1.XmlPullParser

/** An animated-vector resource's XML: its start tag, its end, and the attributes read. */
object AnimatedVectorXml {
    /** android:drawable */
    val animatedVectorStyleable = intArrayOf(android.R.attr.drawable)

    /** android:name, android:animation */
    val targetStyleable = intArrayOf(android.R.attr.name, android.R.attr.animation)

    fun seekToStartTag(parser: XmlPullParser): XmlPullParser {
        var type = parser.next()
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) type = parser.next()
        return parser
    }

    fun isAtEnd(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.END_DOCUMENT
}
