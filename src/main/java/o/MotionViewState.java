/*
 * Holds one snapshot of a view's animatable properties for motion interpolation: alpha, rotations,
 * scales, pivots, translations, elevation, progress, path rotation, easing and custom attributes.
 * setState fills it from a live View, and loadFromKeyFrame fills it from the constraint stored for
 * a view id. addValues then writes each value into the matching ViewSpline at a given frame index.
 * Snapshots sort by position through compareTo. NaN marks an unset progress, pivot or path
 * rotation.
 */
package o;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;

final class MotionViewState implements Comparable {
    private static String[] out = {"position", "x", "y", "width", "height", "pathRotate"};
    private float position;
    /**
     * NaN means no progress was given; addValues writes such a value as 0.
     */
    float progress = Float.NaN;
    float alpha = 1.0f;
    /**
     * A nonzero mode makes loadFromKeyFrame keep the constraint's alpha even when the view is not
     * visible.
     */
    int visibilityMode = 0;
    private boolean applyElevation = false;
    float elevation = 0.0f;
    float rotation = 0.0f;
    float rotationX = 0.0f;
    public float rotationY = 0.0f;
    float scaleX = 1.0f;
    float scaleY = 1.0f;
    /**
     * NaN pivots are unset; addValues writes them as 0.
     */
    float pivotX = Float.NaN;
    float pivotY = Float.NaN;
    float translationX = 0.0f;
    float translationY = 0.0f;
    float translationZ = 0.0f;
    private Easing easing = null;
    float pathRotate = Float.NaN;
    private int motionReference = -1;
    /**
     * Insertion-ordered by attribute name. Only loadFromKeyFrame fills it, and it adds or
     * overwrites entries but never removes them, so attributes from an earlier load stay.
     */
    private LinkedHashMap<String, CustomAttribute> customAttributes = new LinkedHashMap<>();
    int visibility;
    private int motionMode = 0;
    private double[] valueBuffer = new double[18];
    private double[] deltaBuffer = new double[18];

    public MotionViewState() {
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders ascending by position using Float.compare, so a NaN position sorts after every
        // number. An argument that is not a MotionViewState throws ClassCastException.
        MotionViewState motionViewState = (MotionViewState) obj;
        return Float.compare(this.position, motionViewState.position);
    }

    // True when the two values differ; NaN only matches NaN
    static boolean isDifferent(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            if (Float.isNaN(f) != Float.isNaN(f2)) {
                return true;
            }
        } else if (Math.abs(f - f2) > 1.0E-6f) {
            return true;
        }
        return false;
    }

    /**
     * Copies the view's current render properties. It leaves progress, pathRotate, easing, motion
     * settings and custom attributes untouched, so values from an earlier loadFromKeyFrame
     * survive.
     */
    public final void setState(View view) {
        this.visibility = view.getVisibility();
        // A view that is INVISIBLE or GONE is recorded with alpha 0 whatever its own alpha is.
        this.alpha = view.getVisibility() != View.VISIBLE ? 0.0f : view.getAlpha();
        // Clears any applyElevation flag left by loadFromKeyFrame, while the elevation value
        // itself is still captured.
        this.applyElevation = false;
        this.elevation = view.getElevation();
        this.rotation = view.getRotation();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.pivotX = view.getPivotX();
        this.pivotY = view.getPivotY();
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        this.translationZ = view.getTranslationZ();
    }

    /**
     * For every spline in the map, writes this snapshot's value for that spline's property as the
     * point at frame index. Calling this on several snapshots with different indices builds the
     * spline's keyframes.
     */
    public final void addValues(HashMap<String, ViewSpline> splines, int index) {
        for (String key : splines.keySet()) {
            ViewSpline spline = splines.get(key);
            char c;
            // Maps the key to a small case number by its hash, then confirms with equals because
            // different strings can share a hash. 65535 stands for no match and leads to the
            // default branch.
            switch (key.hashCode()) {
                case -1249320806:
                    if (key.equals("rotationX")) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case -1249320805:
                    if (key.equals("rotationY")) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                case -1225497657:
                    if (key.equals("translationX")) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -1225497656:
                    if (key.equals("translationY")) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                case -1225497655:
                    if (key.equals("translationZ")) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case -1001078227:
                    if (key.equals("progress")) {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                case -908189618:
                    if (key.equals("scaleX")) {
                        c = 6;
                        break;
                    }
                    c = 65535;
                    break;
                case -908189617:
                    if (key.equals("scaleY")) {
                        c = 7;
                        break;
                    }
                    c = 65535;
                    break;
                case -760884510:
                    if (key.equals("transformPivotX")) {
                        c = '\b';
                        break;
                    }
                    c = 65535;
                    break;
                case -760884509:
                    if (key.equals("transformPivotY")) {
                        c = '\t';
                        break;
                    }
                    c = 65535;
                    break;
                case -40300674:
                    if (key.equals("rotation")) {
                        c = '\n';
                        break;
                    }
                    c = 65535;
                    break;
                case -4379043:
                    if (key.equals("elevation")) {
                        c = 11;
                        break;
                    }
                    c = 65535;
                    break;
                case 37232917:
                    if (key.equals("transitionPathRotate")) {
                        c = '\f';
                        break;
                    }
                    c = 65535;
                    break;
                case 92909918:
                    if (key.equals("alpha")) {
                        c = '\r';
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            // f starts at 0, so a NaN property is written as 0 unless its case sets a different
            // fallback.
            float f = 0.0f;
            switch (c) {
                case 0:
                    if (!Float.isNaN(this.rotationX)) {
                        f = this.rotationX;
                    }
                    spline.setPoint(index, f);
                    break;
                case 1:
                    if (!Float.isNaN(this.rotationY)) {
                        f = this.rotationY;
                    }
                    spline.setPoint(index, f);
                    break;
                case 2:
                    if (!Float.isNaN(this.translationX)) {
                        f = this.translationX;
                    }
                    spline.setPoint(index, f);
                    break;
                case 3:
                    if (!Float.isNaN(this.translationY)) {
                        f = this.translationY;
                    }
                    spline.setPoint(index, f);
                    break;
                case 4:
                    if (!Float.isNaN(this.translationZ)) {
                        f = this.translationZ;
                    }
                    spline.setPoint(index, f);
                    break;
                case 5:
                    if (!Float.isNaN(this.progress)) {
                        f = this.progress;
                    }
                    spline.setPoint(index, f);
                    break;
                case 6:
                    // Scale falls back to 1, the identity scale, rather than 0.
                    if (!Float.isNaN(this.scaleX)) {
                        f = this.scaleX;
                    } else {
                        f = 1.0f;
                    }
                    spline.setPoint(index, f);
                    break;
                case 7:
                    if (!Float.isNaN(this.scaleY)) {
                        f = this.scaleY;
                    } else {
                        f = 1.0f;
                    }
                    spline.setPoint(index, f);
                    break;
                case '\b':
                    // The key transformPivotX reads pivotX, and transformPivotY reads pivotY
                    // below.
                    if (!Float.isNaN(this.pivotX)) {
                        f = this.pivotX;
                    }
                    spline.setPoint(index, f);
                    break;
                case '\t':
                    if (!Float.isNaN(this.pivotY)) {
                        f = this.pivotY;
                    }
                    spline.setPoint(index, f);
                    break;
                case '\n':
                    if (!Float.isNaN(this.rotation)) {
                        f = this.rotation;
                    }
                    spline.setPoint(index, f);
                    break;
                case 11:
                    if (!Float.isNaN(this.elevation)) {
                        f = this.elevation;
                    }
                    spline.setPoint(index, f);
                    break;
                case '\f':
                    // The key transitionPathRotate reads pathRotate; when unset it is written as
                    // 0.
                    if (!Float.isNaN(this.pathRotate)) {
                        f = this.pathRotate;
                    }
                    spline.setPoint(index, f);
                    break;
                case '\r':
                    // Alpha falls back to 1, fully opaque, rather than 0.
                    if (!Float.isNaN(this.alpha)) {
                        f = this.alpha;
                    } else {
                        f = 1.0f;
                    }
                    spline.setPoint(index, f);
                    break;
                default:
                    // Custom keys take the form CUSTOM,name, and split takes the second
                    // comma-separated field as the attribute name. For example, "CUSTOM,textColor"
                    // gives textColor.
                    if (key.startsWith("CUSTOM")) {
                        String name = key.split(",")[1];
                        // A name with no stored attribute is skipped, and nothing is logged.
                        if (this.customAttributes.containsKey(name)) {
                            CustomAttribute attribute = this.customAttributes.get(name);
                            // Only a CustomSet spline can take an attribute object, which is
                            // appended at index. Any other spline type is logged as an error and
                            // gets no point.
                            if (spline instanceof ViewSpline.CustomSet) {
                                ((ViewSpline.CustomSet) spline).values.append(index, attribute);
                            } else {
                                StringBuilder sb = new StringBuilder();
                                sb.append(key);
                                sb.append(" ViewSpline not a CustomSet frame = ");
                                sb.append(index);
                                sb.append(", value");
                                sb.append(attribute.getValue());
                                sb.append(spline);
                                Log.e("MotionPaths", sb.toString());
                            }
                        }
                    } else {
                        // Any other key is logged and gets no point at index.
                        StringBuilder sb2 = new StringBuilder("UNKNOWN spline ");
                        sb2.append(key);
                        Log.e("MotionPaths", sb2.toString());
                    }
                    break;
            }
        }
    }

    /**
     * Fills the snapshot from the constraint stored for viewId, then turns rotation according to
     * rotate. constraints must hold an entry for viewId, because the result is dereferenced
     * directly.
     */
    public final void loadFromKeyFrame(Rect rect, LayoutConstraints constraints, int rotate, int viewId) {
        int left = rect.left;
        int top = rect.top;
        int width = rect.width();
        int height = rect.height();
        LayoutConstraints.Constraint constraint = constraints.getConstraint(viewId);
        this.visibilityMode = constraint.properties.visibilityMode;
        this.visibility = constraint.properties.visibility;
        // 0 is View.VISIBLE. For example, visibility 8 (GONE) with visibilityMode 0 gives alpha 0,
        // while the same visibility with mode 1 keeps the constraint's alpha.
        this.alpha = (constraint.properties.visibility == 0 || this.visibilityMode != 0) ? constraint.properties.alpha : 0.0f;
        this.applyElevation = constraint.transform.applyElevation;
        this.elevation = constraint.transform.elevation;
        this.rotation = constraint.transform.rotation;
        this.rotationX = constraint.transform.rotationX;
        this.rotationY = constraint.transform.rotationY;
        this.scaleX = constraint.transform.scaleX;
        this.scaleY = constraint.transform.scaleY;
        this.pivotX = constraint.transform.pivotX;
        this.pivotY = constraint.transform.pivotY;
        this.translationX = constraint.transform.translationX;
        this.translationY = constraint.transform.translationY;
        this.translationZ = constraint.transform.translationZ;
        // The easing string from the constraint is parsed into an Easing here.
        this.easing = Easing.fromString(constraint.motion.easing);
        this.pathRotate = constraint.motion.pathRotate;
        this.motionMode = constraint.motion.mode;
        this.motionReference = constraint.motion.reference;
        this.progress = constraint.properties.progress;
        for (String str : constraint.customAttributes.keySet()) {
            CustomAttribute attribute = constraint.customAttributes.get(str);
            // Reference, boolean and string attributes cannot be interpolated
            switch (attribute.type) {
                case REFERENCE_TYPE:
                case BOOLEAN_TYPE:
                case STRING_TYPE:
                    break;
                default:
                    // Every other type is stored by name and later handed to CustomSet splines by
                    // addValues.
                    this.customAttributes.put(str, attribute);
                    break;
            }
        }
        // Values 1 and 3 subtract 90 degrees. Values 2 and 4 add 90 and bring results above 180
        // back by subtracting 360; for example, 120 becomes 210, then -150. Any other value leaves
        // rotation unchanged. A subtraction is never wrapped, so -120 with rotate 1 ends at -210.
        switch (rotate) {
            case 1:
                this.rotation -= 90.0f;
                return;
            case 2:
            case 4:
                this.rotation += 90.0f;
                if (this.rotation > 180.0f) {
                    this.rotation -= 360.0f;
                    return;
                }
                return;
            case 3:
                this.rotation -= 90.0f;
                return;
            default:
                return;
        }
    }
}
