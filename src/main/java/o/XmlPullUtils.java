package o;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/* package */ final class XmlPullUtils {

  /* package */ final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

  /* package */ static boolean isIncludeTag(
          XmlPullParser root, XmlPullParser tag) {
    try {
      // The root itself never counts, since the check compares references and not tag names.
      return tag != null
              && root != tag
              && tag.getEventType() == XmlPullParser.START_TAG
              && "include".equals(tag.getName());
    } catch (XmlPullParserException ex) {
      // A parser error counts as no include tag instead of propagating.
      return false;
    }
  }

  /**
   * Returns true if the parser is null, its current event is a {@link
   * XmlPullParser#END_TAG} or {@link XmlPullParser#END_DOCUMENT}, or the event type cannot be read.
   */
  /* package */ static boolean isEndOrNull( XmlPullParser parser) {
    try {
      return parser == null
              || parser.getEventType() == XmlPullParser.END_TAG
              || parser.getEventType() == XmlPullParser.END_DOCUMENT;
    } catch (XmlPullParserException ex) {
      // An unreadable event type counts as the end, so callers stop reading.
      return true;
    }
  }
}
