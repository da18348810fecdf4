/*
 * Holds one cycle keyframe for a motion animation: a frame position plus per-property values, most
 * floats starting as NaN to mean not given. initFromAttributes fills the fields from XML
 * attributes through the Attributes index map. getAttributeNames then reports which standard
 * properties are set. addValues writes the stored value of each named property as a point at
 * framePosition onto the curve kept under that name. copyFrom, duplicate and clone copy the base
 * fields and then every field declared here into another CycleKey.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.HashSet;

public class CycleKey extends MotionKey {
    private String transitionEasing = null;
    private int curveFit = 0;
    /**
     * Stays -1 until a waveShape attribute is read; a string attribute sets it to 7 and keeps the
     * string in customWaveShape.
     */
    int waveShape = -1;
    String customWaveShape = null;
    float wavePeriod = Float.NaN;
    float waveOffset = 0.0f;
    float wavePhase = 0.0f;
    float progress = Float.NaN;
    int waveVariesBy = -1;
    /**
     * From here down every property starts as NaN, which getAttributeNames treats as not set; a
     * property becomes non-NaN only when read from attributes or copied in.
     */
    float alpha = Float.NaN;
    float elevation = Float.NaN;
    float rotation = Float.NaN;
    float transitionPathRotate = Float.NaN;
    float rotationX = Float.NaN;
    float rotationY = Float.NaN;
    float scaleX = Float.NaN;
    float scaleY = Float.NaN;
    float translationX = Float.NaN;
    float translationY = Float.NaN;
    float translationZ = Float.NaN;

    @Override // o.MotionKey
    public final void initFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CycleKey);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // SparseIntArray.get yields 0 for an index not in the map, which has no case and so
            // lands in the default branch, where it is logged.
            switch (Attributes.map.get(index)) {
                case 1:
                    // In edit mode the target is tried as a resource id first; if the id comes
                    // back -1, the raw string is kept in targetString instead.
                    if (LayoutFlags.editMode) {
                        this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                        if (this.targetId == -1) {
                            this.targetString = obtainStyledAttributes.getString(index);
                            break;
                        } else {
                            break;
                        }
                    } else if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.targetString = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                        break;
                    }
                case 2:
                    this.framePosition = obtainStyledAttributes.getInt(index, this.framePosition);
                    break;
                case 3:
                    this.transitionEasing = obtainStyledAttributes.getString(index);
                    break;
                case 4:
                    this.curveFit = obtainStyledAttributes.getInteger(index, this.curveFit);
                    break;
                case 5:
                    // a string value names a custom shape
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.customWaveShape = obtainStyledAttributes.getString(index);
                        this.waveShape = 7;
                        break;
                    } else {
                        // A numeric shape replaces waveShape but leaves any earlier
                        // customWaveShape in place.
                        this.waveShape = obtainStyledAttributes.getInt(index, this.waveShape);
                        break;
                    }
                case 6:
                    this.wavePeriod = obtainStyledAttributes.getFloat(index, this.wavePeriod);
                    break;
                case 7:
                    // A dimension value (TypedValue type 5) is converted to pixels by
                    // getDimension; any other value is read as a plain float, so a unit is
                    // optional for the offset.
                    if (obtainStyledAttributes.peekValue(index).type == 5) {
                        this.waveOffset = obtainStyledAttributes.getDimension(index, this.waveOffset);
                        break;
                    } else {
                        this.waveOffset = obtainStyledAttributes.getFloat(index, this.waveOffset);
                        break;
                    }
                case 8:
                    this.waveVariesBy = obtainStyledAttributes.getInt(index, this.waveVariesBy);
                    break;
                case 9:
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 10:
                    // Elevation and the three translations go through getDimension, which applies
                    // the unit conversion; the rotation, scale and alpha values are read as plain
                    // floats.
                    this.elevation = obtainStyledAttributes.getDimension(index, this.elevation);
                    break;
                case 11:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 12:
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                    break;
                case 13:
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                    break;
                case 14:
                    this.transitionPathRotate = obtainStyledAttributes.getFloat(index, this.transitionPathRotate);
                    break;
                case 15:
                    this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
                    break;
                case 16:
                    this.scaleY = obtainStyledAttributes.getFloat(index, this.scaleY);
                    break;
                case 17:
                    this.translationX = obtainStyledAttributes.getDimension(index, this.translationX);
                    break;
                case 18:
                    this.translationY = obtainStyledAttributes.getDimension(index, this.translationY);
                    break;
                case 19:
                    this.translationZ = obtainStyledAttributes.getDimension(index, this.translationZ);
                    break;
                case 20:
                    this.progress = obtainStyledAttributes.getFloat(index, this.progress);
                    break;
                case 21:
                    // The phase is stored divided by 360: an attribute of 180 is kept as 0.5.
                    this.wavePhase = obtainStyledAttributes.getFloat(index, this.wavePhase) / 360.0f;
                    break;
                default:
                    // Logs the index in hex with its mapped case number, which is 0 for any index
                    // absent from Attributes.map.
                    Log.e("KeyCycle", "unused attribute 0x" + Integer.toHexString(index) + "   " + Attributes.map.get(index));
                    break;
            }
        }
    }

    @Override // o.MotionKey
    public final void getAttributeNames(HashSet<String> hashSet) {
        if (!Float.isNaN(this.alpha)) {
            hashSet.add("alpha");
        }
        if (!Float.isNaN(this.elevation)) {
            hashSet.add("elevation");
        }
        if (!Float.isNaN(this.rotation)) {
            hashSet.add("rotation");
        }
        if (!Float.isNaN(this.rotationX)) {
            hashSet.add("rotationX");
        }
        if (!Float.isNaN(this.rotationY)) {
            hashSet.add("rotationY");
        }
        if (!Float.isNaN(this.scaleX)) {
            hashSet.add("scaleX");
        }
        if (!Float.isNaN(this.scaleY)) {
            hashSet.add("scaleY");
        }
        if (!Float.isNaN(this.transitionPathRotate)) {
            hashSet.add("transitionPathRotate");
        }
        if (!Float.isNaN(this.translationX)) {
            hashSet.add("translationX");
        }
        if (!Float.isNaN(this.translationY)) {
            hashSet.add("translationY");
        }
        if (!Float.isNaN(this.translationZ)) {
            hashSet.add("translationZ");
        }
        // The size check only skips creating the key iterator; an empty map would add nothing
        // either way.
        if (this.customAttributes.size() > 0) {
            for (String str : this.customAttributes.keySet()) {
                hashSet.add("CUSTOM," + str);
            }
        }
    }

    @Override // o.MotionKey
    public final void addValues(HashMap<String, ViewValueCurve> hashMap) {
        String message = new StringBuilder("add ").append(hashMap.size()).append(" values").toString();
        // A fresh Throwable's trace has this method at index 0, so the loop starts at 1, the
        // caller. Because depth is min(2, length - 1), a two-frame trace logs just one line.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int depth = Math.min(2, stackTrace.length - 1);
        String indent = " ";
        int i = 1;
        while (i <= depth) {
            StackTraceElement element = stackTrace[i];
            // Each logged line ends like ".(File.java:42) methodName", and the indent grows by one
            // space per frame.
            String location = "." + ("(" + stackTrace[i].getFileName() + ":" + stackTrace[i].getLineNumber() + ") " + stackTrace[i].getMethodName());
            String nextIndent = indent + " ";
            Log.v("KeyCycle", message + nextIndent + location + nextIndent);
            i++;
            indent = nextIndent;
        }
        for (String key : hashMap.keySet()) {
            ValueCurve curve = hashMap.get(key);
            if (curve != null) {
                key.hashCode();
                int which;
                // Matches by hash first and confirms with equals, so a different string sharing a
                // hash gets -1; which then picks the field in the next switch.
                switch (key.hashCode()) {
                    case -1001078227:
                        if (key.equals("progress")) {
                            which = 0;
                            break;
                        }
                        which = -1;
                        break;
                    case -908189618:
                        if (key.equals("scaleX")) {
                            which = 1;
                            break;
                        }
                        which = -1;
                        break;
                    case -908189617:
                        if (key.equals("scaleY")) {
                            which = 2;
                            break;
                        }
                        which = -1;
                        break;
                    case -40300674:
                        if (key.equals("rotation")) {
                            which = 3;
                            break;
                        }
                        which = -1;
                        break;
                    case -4379043:
                        if (key.equals("elevation")) {
                            which = 4;
                            break;
                        }
                        which = -1;
                        break;
                    case 37232917:
                        if (key.equals("transitionPathRotate")) {
                            which = 5;
                            break;
                        }
                        which = -1;
                        break;
                    case 92909918:
                        if (key.equals("alpha")) {
                            which = 6;
                            break;
                        }
                        which = -1;
                        break;
                    case 156108012:
                        if (key.equals("waveOffset")) {
                            which = 7;
                            break;
                        }
                        which = -1;
                        break;
                    case 1530034690:
                        if (key.equals("wavePhase")) {
                            which = 8;
                            break;
                        }
                        which = -1;
                        break;
                    case -1225497657:
                        if (!key.equals("translationX")) {
                            which = -1;
                            break;
                        } else {
                            which = 9;
                            break;
                        }
                    case -1225497656:
                        if (!key.equals("translationY")) {
                            which = -1;
                            break;
                        } else {
                            which = 10;
                            break;
                        }
                    case -1225497655:
                        if (!key.equals("translationZ")) {
                            which = -1;
                            break;
                        } else {
                            which = 11;
                            break;
                        }
                    case -1249320806:
                        if (key.equals("rotationX")) {
                            which = 12;
                            break;
                        }
                        which = -1;
                        break;
                    case -1249320805:
                        if (key.equals("rotationY")) {
                            which = 13;
                            break;
                        }
                        which = -1;
                        break;
                    default:
                        which = -1;
                        break;
                }
                // Each case passes the stored field as is, NaN included, so a property that was
                // never set still gets a point.
                switch (which) {
                    case 0:
                        // progress, waveOffset and wavePhase are written here when the caller's
                        // map holds those keys, even though getAttributeNames never names them.
                        curve.setPoint(this.framePosition, this.progress);
                        break;
                    case 1:
                        curve.setPoint(this.framePosition, this.scaleX);
                        break;
                    case 2:
                        curve.setPoint(this.framePosition, this.scaleY);
                        break;
                    case 3:
                        curve.setPoint(this.framePosition, this.rotation);
                        break;
                    case 4:
                        curve.setPoint(this.framePosition, this.elevation);
                        break;
                    case 5:
                        curve.setPoint(this.framePosition, this.transitionPathRotate);
                        break;
                    case 6:
                        curve.setPoint(this.framePosition, this.alpha);
                        break;
                    case 7:
                        curve.setPoint(this.framePosition, this.waveOffset);
                        break;
                    case 8:
                        curve.setPoint(this.framePosition, this.wavePhase);
                        break;
                    case 9:
                        curve.setPoint(this.framePosition, this.translationX);
                        break;
                    case 10:
                        curve.setPoint(this.framePosition, this.translationY);
                        break;
                    case 11:
                        curve.setPoint(this.framePosition, this.translationZ);
                        break;
                    case 12:
                        curve.setPoint(this.framePosition, this.rotationX);
                        break;
                    case 13:
                        curve.setPoint(this.framePosition, this.rotationY);
                        break;
                    default:
                        // Keys starting with CUSTOM are skipped silently; any other unknown key
                        // only logs a warning and adds no point.
                        if (!key.startsWith("CUSTOM")) {
                            Log.v("WARNING KeyCycle", "  UNKNOWN  " + key);
                            break;
                        }
                        break;
                }
            }
        }
    }

    // maps styleable indexes to the attribute cases read in initFromAttributes
    static final class Attributes {
        /**
         * Built once when the class loads; initFromAttributes only reads it.
         */
        private static SparseIntArray map = new SparseIntArray();

        static {
            // Case numbers 1 to 21 must match the switch in initFromAttributes, so a new attribute
            // needs both an entry here and a case there.
            map.append(R.styleable.CycleKey_target, 1);
            map.append(R.styleable.CycleKey_framePosition, 2);
            map.append(R.styleable.CycleKey_transitionEasing, 3);
            map.append(R.styleable.CycleKey_curveFit, 4);
            map.append(R.styleable.CycleKey_waveShape, 5);
            map.append(R.styleable.CycleKey_wavePeriod, 6);
            map.append(R.styleable.CycleKey_waveOffset, 7);
            map.append(R.styleable.CycleKey_waveVariesBy, 8);
            map.append(R.styleable.CycleKey_alpha, 9);
            map.append(R.styleable.CycleKey_elevation, 10);
            map.append(R.styleable.CycleKey_rotation, 11);
            map.append(R.styleable.CycleKey_rotationX, 12);
            map.append(R.styleable.CycleKey_rotationY, 13);
            map.append(R.styleable.CycleKey_transitionPathRotate, 14);
            map.append(R.styleable.CycleKey_scaleX, 15);
            map.append(R.styleable.CycleKey_scaleY, 16);
            map.append(R.styleable.CycleKey_translationX, 17);
            map.append(R.styleable.CycleKey_translationY, 18);
            map.append(R.styleable.CycleKey_translationZ, 19);
            map.append(R.styleable.CycleKey_progress, 20);
            map.append(R.styleable.CycleKey_wavePhase, 21);
        }
    }

    /**
     * Sets the inherited type to 4 and gives customAttributes a fresh empty map, so
     * getAttributeNames can call size() on it without a null check.
     */
    public CycleKey() {
        this.type = 4;
        this.customAttributes = new HashMap<>();
    }

    @Override // o.MotionKey
    public final MotionKey copyFrom(MotionKey motionKey) {
        super.copyFrom(motionKey);
        CycleKey cycleKey = (CycleKey) motionKey;
        this.transitionEasing = cycleKey.transitionEasing;
        this.curveFit = cycleKey.curveFit;
        this.waveShape = cycleKey.waveShape;
        this.customWaveShape = cycleKey.customWaveShape;
        this.wavePeriod = cycleKey.wavePeriod;
        this.waveOffset = cycleKey.waveOffset;
        this.wavePhase = cycleKey.wavePhase;
        this.progress = cycleKey.progress;
        this.waveVariesBy = cycleKey.waveVariesBy;
        this.alpha = cycleKey.alpha;
        this.elevation = cycleKey.elevation;
        this.rotation = cycleKey.rotation;
        this.transitionPathRotate = cycleKey.transitionPathRotate;
        this.rotationX = cycleKey.rotationX;
        this.rotationY = cycleKey.rotationY;
        this.scaleX = cycleKey.scaleX;
        this.scaleY = cycleKey.scaleY;
        this.translationX = cycleKey.translationX;
        this.translationY = cycleKey.translationY;
        this.translationZ = cycleKey.translationZ;
        return this;
    }

    @Override // o.MotionKey
    public final MotionKey duplicate() {
        return new CycleKey().copyFrom(this);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new CycleKey().copyFrom(this);
    }
}
