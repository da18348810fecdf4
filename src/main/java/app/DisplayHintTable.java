/*
 * Maps strings read from a DataReader to fixed integer indices and returns -1 for any string not
 * in the table. The table is built once, in the static initializer. That initializer first fills
 * the shared encodedChars table and decodeKey through initEncodedChars. It then calls decodeString
 * once per entry with a length, a seed char and an offset into that table, and puts each resulting
 * string with its index into a HashMap. decodeString runs each character of its slice through two
 * reflectively resolved static methods, caches them in ReflectionSupport.methodCache, and advances
 * a shared IndexCounter through a third; any failure is rethrown unchecked, which aborts class
 * initialization.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state: every lookup reads only the static map, which nothing in this class
 * changes after class initialization finishes.
 */
public final class DisplayHintTable implements IndexLookup {
    /**
     * Keys are the decoded strings and values are the indices that lookupIndex returns. Because it
     * is a HashMap, two entries that decoded to the same string would keep only the index of the
     * later put.
     */
    private static final Map<String, Integer> displayHints;

    // Maps each decoded hint name to its index.
    static {
        // Has to run before the first decodeString call, because decoding reads encodedChars and
        // decodeKey. Without it, encodedChars would still be null and the first character read
        // would throw NullPointerException, failing class initialization.
        initEncodedChars();
        // Built in a local variable and assigned to displayHints only on the last line of the
        // block, so code in this class never sees a partly filled field.
        AbstractMap<String, Integer> hashMap = new HashMap<>();
        // Each entry below repeats one pattern: optionally sample a platform value, allocate a
        // fresh one-element array, call decodeString with length, seed and offset, then put the
        // decoded string with its index. Sampled values only enter as the sign of a comparison, so
        // each one adds -1, 0 or 1 to a constant term.
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] objArr = new Object[1];
        // Converting 0 quarter-seconds gives 0.0, so the sign term adds 0 and the seed is 26712.
        // The offset is getKeyRepeatDelay() >> 16, which is 0 for any delay below 65536 ms, so
        // this entry starts at the beginning of encodedChars.
        DisplayHintTable.decodeString(TextUtils.indexOf("", "") + 9, (char) ((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 26712), ViewConfiguration.getKeyRepeatDelay() >> 16, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(1));
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        objArr = new Object[1];
        // The nested ternary yields -1, 0 or 1. A positive global action key timeout gives a
        // length of 10 - 1 = 9, and Color.blue(0) extracts the low byte of 0, so the seed is 0.
        DisplayHintTable.decodeString(10 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), (char) Color.blue(0), 9 - TextUtils.indexOf("", "", 0, 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(47));
        objArr = new Object[1];
        // The constant terms show entries laid out back to back in encodedChars. The first starts
        // at 0 with length 9, the second at 9 with length 9, and this one at 18. Changing one
        // entry's length or offset therefore moves where later slices must begin.
        DisplayHintTable.decodeString(9 - View.combineMeasuredStates(0, 0), (char) (29179 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 18 - TextUtils.indexOf("", ""), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(52));
        objArr = new Object[1];
        DisplayHintTable.decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 17, (char) (39953 - TextUtils.lastIndexOf("", '0')), 26 - ImageFormat.getBitsPerPixel(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(38));
        // complexToFloat(0) is 0.0, so the sign term in the next call adds 0 and that entry's
        // offset is exactly 44.
        float complexFloat = TypedValue.complexToFloat(0);
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 17, (char) View.getDefaultSize(0, 0), (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 44, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(35));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 11, (char) (ExpandableListView.getPackedPositionChild(0L) + 23984), TextUtils.indexOf("", "") + 61, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(53));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 7, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 72 - View.resolveSizeAndState(0, 0, 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(19));
        objArr = new Object[1];
        // Process.myTid() >> 22 is 0 for any thread id below 4194304, which makes the length term
        // 4. Color.blue(0) is 0, so the seed is 37307.
        DisplayHintTable.decodeString((Process.myTid() >> 22) + 4, (char) (37307 - Color.blue(0)), TextUtils.lastIndexOf("", '0', 0) + 80, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(31));
        objArr = new Object[1];
        // Color.alpha(0) takes the top byte of 0, so the offset here is 83.
        DisplayHintTable.decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, (char) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) + 83, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(106));
        long threadTime = SystemClock.currentThreadTimeMillis();
        long uptime = SystemClock.uptimeMillis();
        objArr = new Object[1];
        // Both values are read fresh, just before use. Any thread time of 0 or more is above -1,
        // adding 1, so the length is 15 - 1 = 14. A positive uptime makes the seed 64286 - 1 =
        // 64285.
        DisplayHintTable.decodeString(15 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char) (64286 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), TextUtils.getCapsMode("", 0, 0) + 95, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(10));
        long realtime = SystemClock.elapsedRealtime();
        objArr = new Object[1];
        // A positive elapsedRealtime adds 1 to 45903, giving the seed 45904. Resampling matters
        // only in that the sign, not the magnitude, reaches decodeString.
        DisplayHintTable.decodeString(TextUtils.getTrimmedLength("") + 7, (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 45903), 109 - Gravity.getAbsoluteGravity(0, 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(73));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 11, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 116 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(14));
        objArr = new Object[1];
        DisplayHintTable.decodeString(TextUtils.indexOf("", "", 0, 0) + 14, (char) (25241 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), objArr);
        // Indices are paired with entries out of numeric order. lookupIndex returns exactly the
        // number given to put, so moving an entry does not change its index.
        hashMap.put((String) objArr[0], Integer.valueOf(104));
        threadTime = SystemClock.currentThreadTimeMillis();
        objArr = new Object[1];
        // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39. Shifting that
        // right by 6 yields 0 and the length is 21. With thread time at or above 0, the offset
        // becomes 141.
        DisplayHintTable.decodeString((Process.getThreadPriority(0) + 20 >> 6) + 21, (char) (32756 - View.resolveSize(0, 0)), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 140, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(115));
        quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        objArr = new Object[1];
        // Converting 0 quarter-seconds yields 0.0 again, so the offset stays 162.
        DisplayHintTable.decodeString(4 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 162 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(5));
        float minVolume = AudioTrack.getMinVolume();
        objArr = new Object[1];
        // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the offset is 167.
        // Color.blue(0) leaves the seed at 53207.
        DisplayHintTable.decodeString(6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (Color.blue(0) + 53207), 167 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(92));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11, (char) View.MeasureSpec.getMode(0), 173 - KeyEvent.keyCodeFromString(""), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(96));
        objArr = new Object[1];
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216. The seed
        // is therefore 16791928 - 16777216 = 14712 before the char cast.
        DisplayHintTable.decodeString(14 - Process.getGidForName(""), (char) (Color.rgb(0, 0, 0) + 16791928), 184 - KeyEvent.normalizeMetaState(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(81));
        objArr = new Object[1];
        DisplayHintTable.decodeString(TextUtils.getTrimmedLength("") + 10, (char) (KeyEvent.getDeadChar(0, 0) + 42720), 199 - (ViewConfiguration.getEdgeSlop() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(75));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14, (char) (View.resolveSize(0, 0) + 52201), 209 - TextUtils.indexOf("", "", 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(99));
        complexFloat = TypedValue.complexToFloat(0);
        objArr = new Object[1];
        // complexToFloat(0) is 0.0, so the seed is 38231. Gravity.getAbsoluteGravity(0, 0) has no
        // relative bits to resolve, which keeps the length term at 11.
        DisplayHintTable.decodeString(Gravity.getAbsoluteGravity(0, 0) + 11, (char) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 38231), TextUtils.getTrimmedLength("") + 223, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(13));
        uptime = SystemClock.uptimeMillis();
        objArr = new Object[1];
        DisplayHintTable.decodeString(13 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0') + 1), 235 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(33));
        complexFloat = TypedValue.complexToFloat(0);
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7, (char) (Process.getThreadPriority(0) + 20 >> 6), 248 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(72));
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        objArr = new Object[1];
        // A positive nanosecond realtime gives seed 27702 - 1 = 27701, and Color.red(0) leaves the
        // length at 12.
        DisplayHintTable.decodeString(12 - Color.red(0), (char) (27702 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 255, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(83));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        objArr = new Object[1];
        DisplayHintTable.decodeString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21, (char) (22121 - MotionEvent.axisFromString("")), 267 - TextUtils.getOffsetAfter("", 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(90));
        // PointF.length(0, 0) is the distance from the origin to itself, 0.0. This makes the
        // length term in the next call 3 - 0 = 3.
        float pointLength = PointF.length(0.0F, 0.0F);
        threadTime = SystemClock.currentThreadTimeMillis();
        objArr = new Object[1];
        // Casting the modifier mask to byte keeps only its low 8 bits, sign-extended, before 1 is
        // added. Any thread time at or above 0 adds 1 to 286.
        DisplayHintTable.decodeString(3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 286, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(11));
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        objArr = new Object[1];
        DisplayHintTable.decodeString(4 - (ViewConfiguration.getTouchSlop() >> 8), (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4549), 289 - ImageFormat.getBitsPerPixel(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(101));
        objArr = new Object[1];
        DisplayHintTable.decodeString(12 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (Process.myTid() >> 22), TextUtils.indexOf("", "") + 294, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(36));
        objArr = new Object[1];
        DisplayHintTable.decodeString(TextUtils.getOffsetBefore("", 0) + 11, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 12112), 306 - KeyEvent.normalizeMetaState(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(6));
        objArr = new Object[1];
        DisplayHintTable.decodeString(9 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((Process.myPid() >> 22) + 36719), 317 - (ViewConfiguration.getScrollBarSize() >> 8), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(45));
        objArr = new Object[1];
        DisplayHintTable.decodeString(5 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 326 - KeyEvent.keyCodeFromString(""), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(61));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 8, (char) (TextUtils.indexOf("", '0') + 1), 332 - Color.blue(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(67));
        objArr = new Object[1];
        DisplayHintTable.decodeString(6 - TextUtils.getOffsetBefore("", 0), (char) Color.blue(0), 340 - (ViewConfiguration.getTapTimeout() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(119));
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        objArr = new Object[1];
        DisplayHintTable.decodeString(5 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (47398 - View.getDefaultSize(0, 0)), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 347, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(116));
        float maxVolume = AudioTrack.getMaxVolume();
        uptime = SystemClock.uptimeMillis();
        objArr = new Object[1];
        // AudioTrack.getMaxVolume() is 1.0, so the length is 12 + 1 = 13. A positive uptime makes
        // the offset 353 - 1 = 352.
        DisplayHintTable.decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12, (char) (Process.myPid() >> 22), 353 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(91));
        objArr = new Object[1];
        DisplayHintTable.decodeString(ExpandableListView.getPackedPositionType(0L) + 19, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29118), TextUtils.getTrimmedLength("") + 365, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(62));
        long cpuTime = Process.getElapsedCpuTime();
        objArr = new Object[1];
        // A positive elapsed CPU time gives offset 385 - 1 = 384. View.combineMeasuredStates(0, 0)
        // ORs two zero states, so the seed is exactly 61060.
        DisplayHintTable.decodeString(View.resolveSize(0, 0) + 12, (char) (61060 - View.combineMeasuredStates(0, 0)), 385 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(28));
        objArr = new Object[1];
        DisplayHintTable.decodeString(29 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), TextUtils.indexOf("", '0', 0, 0) + 397, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(18));
        actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        uptime = SystemClock.uptimeMillis();
        objArr = new Object[1];
        // With a positive uptime the seed is (char)(1 - 1) = 0. A positive timeout gives length 11
        // + 1 = 12.
        DisplayHintTable.decodeString((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 11, (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), 424 - (byte) KeyEvent.getModifierMetaStateMask(), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(24));
        objArr = new Object[1];
        DisplayHintTable.decodeString(16 - TextUtils.indexOf("", "", 0), (char) (TextUtils.lastIndexOf("", '0') + 1), (ViewConfiguration.getTapTimeout() >> 16) + 437, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(51));
        objArr = new Object[1];
        // Color.blue(0) is 0, so this entry reads from offset 453 and its seed comes from 13844
        // minus the MeasureSpec size of 0, which is 0.
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 3, (char) (13844 - View.MeasureSpec.getSize(0)), Color.blue(0) + 453, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(109));
        minVolume = AudioTrack.getMinVolume();
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8, (char) Color.blue(0), 456 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(100));
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        objArr = new Object[1];
        DisplayHintTable.decodeString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10, (char) (39756 - View.MeasureSpec.getMode(0)), 464 - (ViewConfiguration.getKeyRepeatDelay() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(87));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15, (char) (3089 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 474 - TextUtils.getOffsetAfter("", 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(32));
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        objArr = new Object[1];
        DisplayHintTable.decodeString(10 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (42306 - View.resolveSize(0, 0)), (ViewConfiguration.getTapTimeout() >> 16) + 489, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(118));
        maxVolume = AudioTrack.getMaxVolume();
        objArr = new Object[1];
        DisplayHintTable.decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15, (char) (7717 - TextUtils.lastIndexOf("", '0', 0)), 498 - TextUtils.lastIndexOf("", '0'), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(12));
        objArr = new Object[1];
        DisplayHintTable.decodeString(9 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (3912 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), KeyEvent.getDeadChar(0, 0) + 515, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(44));
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        objArr = new Object[1];
        DisplayHintTable.decodeString(11 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), TextUtils.getOffsetBefore("", 0) + 524, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(48));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7, (char) (38337 - (ViewConfiguration.getFadingEdgeLength() >> 16)), ImageFormat.getBitsPerPixel(0) + 536, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(114));
        actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        objArr = new Object[1];
        DisplayHintTable.decodeString((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 11, (char) ExpandableListView.getPackedPositionType(0L), 542 - (Process.getThreadPriority(0) + 20 >> 6), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(41));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 9, (char) (32274 - (byte) KeyEvent.getModifierMetaStateMask()), 554 - (ViewConfiguration.getPressedStateDuration() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(57));
        objArr = new Object[1];
        DisplayHintTable.decodeString(View.combineMeasuredStates(0, 0) + 11, (char) (MotionEvent.axisFromString("") + 1), 563 - (ViewConfiguration.getJumpTapTimeout() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(89));
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        objArr = new Object[1];
        // With a positive zoom timeout the seed is (char)(1 - 1) = 0. A zero timeout would make it
        // (char)(-1), which wraps to 65535, because char arithmetic is unsigned 16-bit.
        DisplayHintTable.decodeString((KeyEvent.getMaxKeyCode() >> 16) + 9, (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1), Color.alpha(0) + 574, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(112));
        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        cpuTime = Process.getElapsedCpuTime();
        objArr = new Object[1];
        DisplayHintTable.decodeString(14 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), 583 - (ViewConfiguration.getDoubleTapTimeout() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(64));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 8, (char) (TextUtils.indexOf("", '0', 0) + 1), View.getDefaultSize(0, 0) + 596, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(85));
        objArr = new Object[1];
        DisplayHintTable.decodeString(10 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (KeyEvent.getMaxKeyCode() >> 16), 603 - MotionEvent.axisFromString(""), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(4));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 16, (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.getOffsetBefore("", 0) + 614, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(56));
        minVolume = AudioTrack.getMinVolume();
        objArr = new Object[1];
        DisplayHintTable.decodeString(9 - (byte) KeyEvent.getModifierMetaStateMask(), (char) View.MeasureSpec.getMode(0), 630 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(21));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10, (char) TextUtils.indexOf("", ""), Color.alpha(0) + 640, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(60));
        objArr = new Object[1];
        DisplayHintTable.decodeString(22 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", '0', 0, 0) + 651, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(113));
        objArr = new Object[1];
        DisplayHintTable.decodeString(17 - Color.green(0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 672 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(117));
        pointLength = PointF.length(0.0F, 0.0F);
        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        objArr = new Object[1];
        // The zero-length PointF and complexToFraction(0, 0, 0), which is 0.0, both contribute 0,
        // giving length 3 and offset 689.
        DisplayHintTable.decodeString((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3, (char) (32714 - (ViewConfiguration.getTapTimeout() >> 16)), (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1) + 689, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(23));
        objArr = new Object[1];
        DisplayHintTable.decodeString(Color.blue(0) + 19, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 692, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(108));
        realtimeNanos = SystemClock.elapsedRealtimeNanos();
        objArr = new Object[1];
        DisplayHintTable.decodeString((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 10, (char) (Process.getGidForName("") + 1), 711 - (ViewConfiguration.getTouchSlop() >> 8), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(88));
        realtimeNanos = SystemClock.elapsedRealtimeNanos();
        objArr = new Object[1];
        // Color.alpha(0) and Color.argb(0, 0, 0, 0) are both 0, so the seed is 0 and the offset is
        // 722.
        DisplayHintTable.decodeString(13 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1), (char) Color.alpha(0), Color.argb(0, 0, 0, 0) + 722, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(93));
        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        objArr = new Object[1];
        DisplayHintTable.decodeString(12 - (Process.myTid() >> 22), (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), MotionEvent.axisFromString("") + 735, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(84));
        objArr = new Object[1];
        DisplayHintTable.decodeString(12 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (-1 - Process.getGidForName("")), (ViewConfiguration.getPressedStateDuration() >> 16) + 746, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(50));
        objArr = new Object[1];
        // Subtracting opaque black (-16777216) from -16777212 leaves a length of 4.
        DisplayHintTable.decodeString(-16777212 - Color.rgb(0, 0, 0), (char) (49992 - (ViewConfiguration.getPressedStateDuration() >> 16)), 758 - (ViewConfiguration.getEdgeSlop() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(86));
        cpuTime = Process.getElapsedCpuTime();
        complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        objArr = new Object[1];
        // A positive CPU time gives seed 62407 - 1 = 62406, and the zero fraction keeps the offset
        // at 762.
        DisplayHintTable.decodeString(9 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (62407 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1) + 762, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(76));
        objArr = new Object[1];
        DisplayHintTable.decodeString(7 - ExpandableListView.getPackedPositionChild(0L), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.blue(0) + 771, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(69));
        objArr = new Object[1];
        DisplayHintTable.decodeString(8 - Drawable.resolveOpacity(0, 0), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56004), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 779, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(2));
        objArr = new Object[1];
        DisplayHintTable.decodeString(8 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.red(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 787, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(37));
        objArr = new Object[1];
        DisplayHintTable.decodeString(7 - View.getDefaultSize(0, 0), (char) (55403 - (ViewConfiguration.getTapTimeout() >> 16)), 794 - Process.getGidForName(""), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(65));
        complexFloat = TypedValue.complexToFloat(0);
        objArr = new Object[1];
        // As before, subtracting -16777216 turns -16777210 into a length of 6.
        DisplayHintTable.decodeString(-16777210 - Color.rgb(0, 0, 0), (char) (58516 - TextUtils.lastIndexOf("", '0', 0, 0)), (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 802, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(17));
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        objArr = new Object[1];
        DisplayHintTable.decodeString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11, (char) TextUtils.indexOf("", "", 0, 0), 807 - (byte) KeyEvent.getModifierMetaStateMask(), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(68));
        complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        objArr = new Object[1];
        DisplayHintTable.decodeString(ExpandableListView.getPackedPositionType(0L) + 7, (char) (60709 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1)), 818 - KeyEvent.normalizeMetaState(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(107));
        objArr = new Object[1];
        // Subtracting -16777216 from -16776391 gives offset 825. That equals the previous entry's
        // constant terms, 818 plus 7, so this slice starts where that one ends.
        DisplayHintTable.decodeString(6 - TextUtils.indexOf("", '0', 0), (char) (Process.myPid() >> 22), -16776391 - Color.rgb(0, 0, 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(79));
        objArr = new Object[1];
        DisplayHintTable.decodeString(14 - ExpandableListView.getPackedPositionGroup(0L), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 46494), 832 - ExpandableListView.getPackedPositionGroup(0L), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(30));
        objArr = new Object[1];
        // If getMirror leaves '0' (48) unchanged, the offset is 894 - 48 = 846. That is where the
        // previous entry's constants end: 832 + 14.
        DisplayHintTable.decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 16, (char) TextUtils.indexOf("", ""), 894 - AndroidCharacter.getMirror('0'), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(39));
        objArr = new Object[1];
        DisplayHintTable.decodeString(TextUtils.lastIndexOf("", '0', 0) + 11, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 862 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(34));
        objArr = new Object[1];
        DisplayHintTable.decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 7, (char) (8674 - TextUtils.getCapsMode("", 0, 0)), AndroidCharacter.getMirror('0') + 824, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(7));
        objArr = new Object[1];
        DisplayHintTable.decodeString(9 - TextUtils.indexOf("", "", 0, 0), (char) (51119 - (KeyEvent.getMaxKeyCode() >> 16)), 879 - TextUtils.indexOf("", "", 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(9));
        realtimeNanos = SystemClock.elapsedRealtimeNanos();
        objArr = new Object[1];
        DisplayHintTable.decodeString(15 - KeyEvent.normalizeMetaState(0), (char) View.resolveSize(0, 0), 889 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(94));
        objArr = new Object[1];
        DisplayHintTable.decodeString(5 - MotionEvent.axisFromString(""), (char) (30364 - TextUtils.getTrimmedLength("")), (Process.getThreadPriority(0) + 20 >> 6) + 903, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(110));
        objArr = new Object[1];
        DisplayHintTable.decodeString(Color.alpha(0) + 7, (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 909, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(70));
        objArr = new Object[1];
        DisplayHintTable.decodeString(Gravity.getAbsoluteGravity(0, 0) + 13, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6023), View.getDefaultSize(0, 0) + 916, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(54));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        objArr = new Object[1];
        // A positive scroll friction adds 1, making the offset 929. The >> 24 of the maximum
        // drawing cache size is 0 for any size below 16777216.
        DisplayHintTable.decodeString((ViewConfiguration.getTapTimeout() >> 16) + 4, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22678), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 928, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(29));
        objArr = new Object[1];
        DisplayHintTable.decodeString(6 - ExpandableListView.getPackedPositionChild(0L), (char) Gravity.getAbsoluteGravity(0, 0), 933 - (ViewConfiguration.getWindowTouchSlop() >> 8), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(46));
        objArr = new Object[1];
        DisplayHintTable.decodeString(6 - TextUtils.getCapsMode("", 0, 0), (char) (TextUtils.indexOf("", '0') + 1), Gravity.getAbsoluteGravity(0, 0) + 940, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(25));
        objArr = new Object[1];
        DisplayHintTable.decodeString(11 - Process.getGidForName(""), (char) Color.red(0), View.resolveSize(0, 0) + 946, objArr);
        // A string may legitimately map to 0, which stays distinct from the -1 that lookupIndex
        // returns on a miss.
        hashMap.put((String) objArr[0], Integer.valueOf(0));
        scrollFriction = ViewConfiguration.getScrollFriction();
        objArr = new Object[1];
        DisplayHintTable.decodeString(16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) (Color.blue(0) + 29628), 958 - View.resolveSize(0, 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(59));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 19, (char) KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0') + 974, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(42));
        packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        objArr = new Object[1];
        DisplayHintTable.decodeString(ExpandableListView.getPackedPositionChild(0L) + 14, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 991 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(27));
        threadTime = SystemClock.currentThreadTimeMillis();
        objArr = new Object[1];
        DisplayHintTable.decodeString(4 - TextUtils.getOffsetAfter("", 0), (char) TextUtils.getCapsMode("", 0, 0), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1004, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(15));
        objArr = new Object[1];
        DisplayHintTable.decodeString(7 - TextUtils.lastIndexOf("", '0', 0, 0), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 242), 1009 - Color.alpha(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(95));
        objArr = new Object[1];
        DisplayHintTable.decodeString(17 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8), (Process.getThreadPriority(0) + 20 >> 6) + 1017, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(22));
        cpuTime = Process.getElapsedCpuTime();
        objArr = new Object[1];
        DisplayHintTable.decodeString(Color.red(0) + 8, (char) Gravity.getAbsoluteGravity(0, 0), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1034, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(78));
        minVolume = AudioTrack.getMinVolume();
        maxVolume = AudioTrack.getMaxVolume();
        objArr = new Object[1];
        // With a minimum volume of 0.0 and a maximum of 1.0, the seed is 12724 and the offset 1042
        // + 1 = 1043.
        DisplayHintTable.decodeString(9 - TextUtils.indexOf("", '0'), (char) (12724 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1042, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(120));
        objArr = new Object[1];
        DisplayHintTable.decodeString(14 - TextUtils.getTrimmedLength(""), (char) (43315 - TextUtils.lastIndexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1053, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(74));
        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        objArr = new Object[1];
        DisplayHintTable.decodeString(Drawable.resolveOpacity(0, 0) + 8, (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), View.MeasureSpec.getMode(0) + 1067, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(111));
        scrollFriction = ViewConfiguration.getScrollFriction();
        objArr = new Object[1];
        DisplayHintTable.decodeString(10 - Drawable.resolveOpacity(0, 0), (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37468), 1123 - AndroidCharacter.getMirror('0'), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(97));
        objArr = new Object[1];
        DisplayHintTable.decodeString(Color.red(0) + 12, (char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.alpha(0) + 1085, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(80));
        objArr = new Object[1];
        DisplayHintTable.decodeString(KeyEvent.keyCodeFromString("") + 14, (char) (-1 - MotionEvent.axisFromString("")), 1097 - Gravity.getAbsoluteGravity(0, 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(82));
        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        objArr = new Object[1];
        // A positive zoom timeout makes the seed 12722 + 1 = 12723.
        DisplayHintTable.decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3, (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 12722), 1159 - AndroidCharacter.getMirror('0'), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(8));
        objArr = new Object[1];
        DisplayHintTable.decodeString(14 - TextUtils.getCapsMode("", 0, 0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 59587), TextUtils.indexOf("", "", 0) + 1114, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(3));
        objArr = new Object[1];
        DisplayHintTable.decodeString(TextUtils.lastIndexOf("", '0', 0) + 16, (char) (61803 - (ViewConfiguration.getTouchSlop() >> 8)), Color.argb(0, 0, 0, 0) + 1128, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(43));
        complexFloat = TypedValue.complexToFloat(0);
        objArr = new Object[1];
        DisplayHintTable.decodeString(17 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), (char) (Gravity.getAbsoluteGravity(0, 0) + 32309), (ViewConfiguration.getScrollBarSize() >> 8) + 1143, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(103));
        objArr = new Object[1];
        DisplayHintTable.decodeString(13 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (TextUtils.getTrimmedLength("") + 59602), 1160 - (ViewConfiguration.getScrollDefaultDelay() >> 16), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(105));
        actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        objArr = new Object[1];
        DisplayHintTable.decodeString((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 10, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1173 - MotionEvent.axisFromString(""), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(58));
        complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        objArr = new Object[1];
        DisplayHintTable.decodeString((complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1) + 6, (char) (41432 - ExpandableListView.getPackedPositionChild(0L)), 1185 - View.MeasureSpec.getSize(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(26));
        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        objArr = new Object[1];
        DisplayHintTable.decodeString(13 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0, 0) + 1191, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(55));
        objArr = new Object[1];
        DisplayHintTable.decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 8, (char) (Drawable.resolveOpacity(0, 0) + 11256), (Process.myPid() >> 22) + 1203, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(40));
        scrollFriction = ViewConfiguration.getScrollFriction();
        uptime = SystemClock.uptimeMillis();
        objArr = new Object[1];
        DisplayHintTable.decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9, (char) (3402 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1211, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(71));
        objArr = new Object[1];
        DisplayHintTable.decodeString(7 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) + 1222, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(16));
        objArr = new Object[1];
        DisplayHintTable.decodeString(13 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (View.MeasureSpec.getSize(0) + 24742), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1228, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(66));
        objArr = new Object[1];
        DisplayHintTable.decodeString(9 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (TextUtils.indexOf("", '0') + 60545), 1241 - View.resolveSize(0, 0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(102));
        realtimeNanos = SystemClock.elapsedRealtimeNanos();
        objArr = new Object[1];
        DisplayHintTable.decodeString(9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (View.combineMeasuredStates(0, 0) + 17657), (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 1249, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(98));
        minVolume = AudioTrack.getMinVolume();
        objArr = new Object[1];
        DisplayHintTable.decodeString(18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27780), 1259 - View.MeasureSpec.getMode(0), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(63));
        uptime = SystemClock.uptimeMillis();
        objArr = new Object[1];
        DisplayHintTable.decodeString(10 - (Process.myPid() >> 22), (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), TextUtils.lastIndexOf("", '0') + 1278, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(77));
        objArr = new Object[1];
        DisplayHintTable.decodeString(7 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1287, objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(20));
        complexFloat = TypedValue.complexToFloat(0);
        objArr = new Object[1];
        // Last entry: a key repeat delay below 65536 gives length 4, and the zero complexFloat
        // keeps the offset at 1295. It reads up to index 1298, the final slot of the 1299-char
        // encodedChars.
        DisplayHintTable.decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, (char) (15874 - TextUtils.indexOf("", "")), 1295 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), objArr);
        hashMap.put((String) objArr[0], Integer.valueOf(49));
        // Published only after every put has finished. An exception in any decodeString above
        // leaves this field unassigned, and class initialization fails.
        displayHints = hashMap;
    }
    
    /**
     * Neither static field has an initializer. The values initEncodedChars stores during the
     * earlier static block are therefore not reset when initialization reaches these declarations.
     */
    private static long decodeKey;
    private static char[] encodedChars;

    /**
     * Maps one string from the reader to its table index, or -1 for strings the table does not
     * hold.
     */
    @Override
    public final int lookupIndex(DataReader reader) throws IOException {
        // Consumes one string from the reader. Any IOException from the read propagates unchanged.
        String stringId = reader.readString();
        Integer hint = displayHints.get(stringId);
        // The map stores no null keys, because every key comes from new String. A null or unknown
        // stringId therefore gets null from get and yields -1.
        return hint == null ? -1 : hint.intValue();
    }

    // Decodes one string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(int length, char seed, int offset, Object[] result) {
        // The whole body sits in one try, so any throwable from array access, reflection or
        // unboxing reaches sneakyThrow at the end.
        try {
            // The shared counter drives both loops, but this method never increments it directly.
            // Each loop only ends because the reflected method invoked with the counter changes
            // counter.index.
            IndexCounter counter = new IndexCounter();
            // Holds one long result per output character. A length of 0 skips both loops and
            // yields an empty string, while a negative length throws NegativeArraySizeException.
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                // The first pass fills decoded. Once the counter reaches length, the same counter
                // is reset and reused for the second pass, which converts the results to chars.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= length) {
                            // The caller reads its decoded string from slot 0 of the one-element
                            // array it passed in. This is the only normal exit from the method.
                            result[0] = new String(chars);
                            return;
                        }
                        // Narrowing long to int to char keeps only the low 16 bits: a decoded
                        // value of 0x10041 becomes the char 0x0041.
                        chars[counter.index] = (char) (int) decoded[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // The advance method is cached under the same key by both passes, so
                            // whichever pass resolves it first supplies it to every later call.
                            // The class is resolved through ReflectionSupport.resolveClass only on
                            // a cache miss.
                            Object method = ReflectionSupport.methodCache.get(110936673);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                long cpuTime = Process.getElapsedCpuTime();
                                // getMethod here looks for a public method taking two Object
                                // parameters. Invoking it with a null target requires it to be
                                // static, or invoke throws NullPointerException, which lands in
                                // failure.
                                method = ((Class) ReflectionSupport.resolveClass(classKey,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionSupport.methodCache.put(110936673, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Keeps the throwable and leaves the inner loop. The break after that
                            // loop then exits the outer loop too, reaching the unwrapping code
                            // below.
                            failure = e;
                            break;
                        }
                    }
                    // Only reached after the second pass fails, because a successful second pass
                    // returns from inside its loop.
                    break;
                }
                // Captures this round's index before any reflective call, so the store into
                // decoded uses the position the character was read from.
                int position = counter.index;
                // Reads the character at offset + index. If offset + length exceeds the 1299-char
                // table, this throws ArrayIndexOutOfBoundsException, which goes straight to the
                // outer catch.
                char encoded = encodedChars[offset + counter.index];
                long mixed;
                try {
                    // The char is widened to an int and boxed, matching the int parameter
                    // requested from getMethod.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionSupport.methodCache.get(2044784375);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), 48 - (ViewConfiguration.getTapTimeout() >> 16),
                                20 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", int.class);
                        ReflectionSupport.methodCache.put(2044784375, method);
                    }
                    // The reflected result is cast to Long and unboxed. A null or non-Long return
                    // throws here and is caught as failure.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Each step combines four values: the first method's output, the current index,
                // the shared decodeKey and the caller's seed.
                long step = counter.index;
                long key = decodeKey;
                long decodedValue;
                try {
                    // Arguments are placed by index to match the parameter order long, long, long,
                    // int that getMethod asks for. The seed char is widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = step;
                    args[0] = mixed;
                    Object method = ReflectionSupport.methodCache.get(-2117499076);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 17380),
                                20 - View.MeasureSpec.getMode(0), View.combineMeasuredStates(0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionSupport.methodCache.put(-2117499076, method);
                    }
                    // As above, the Long result is unboxed, so a null return surfaces as
                    // NullPointerException in failure.
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored under the position captured at the start of this round, not under the
                // counter's value after the reflective calls.
                decoded[position] = decodedValue;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionSupport.methodCache.get(110936673);
                    if (method == null) {
                        // This branch computes its resolveClass arguments differently from the
                        // second pass. Both store under the same cache key, and once one has
                        // cached the method the other never resolves again.
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionSupport.resolveClass(classKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21,
                                127 - Color.blue(0))).getMethod("", Object.class, Object.class);
                        ReflectionSupport.methodCache.put(110936673, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success goes back to the top of the loop, so the break below runs only after
                    // a failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps a method's own exception in InvocationTargetException, and getCause
            // unwraps it so callers see the original. Any other caught throwable with a non-null
            // cause is also replaced by that cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // Throwables without a cause, such as a ClassCastException from unboxing, are rethrown
            // as they are.
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it only lets the compiler
            // accept a method that declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the shared key and character table that decodeString reads. A second call would
     * overwrite both with the same values.
     */
    static void initEncodedChars() {
        try {
            // Passed unchanged as the key argument of every decode step.
            decodeKey = -6523565958210422104L;
            // The table size matches the end of the last entry's slice, 1295 + 4.
            char[] chars = new char[1299];
            // ISO-8859-1 turns each char into one byte. asCharBuffer then reads pairs of bytes as
            // big-endian chars, the ByteBuffer default, so 1299 chars need 2598 bytes. get throws
            // BufferUnderflowException if fewer remain.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1299);
            // Assigned only after the copy completes, so a failed copy leaves encodedChars null.
            encodedChars = chars;
        } catch (Throwable thrown) {
            // Called from the static initializer, so an exception thrown here surfaces as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and checked
        // exceptions pass through undeclared. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
