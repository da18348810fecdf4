/*
 * Shows service tiles whose codes, labels and icons come from the application's menu data, and
 * opens a service when its tile is tapped. onCreate finds the tile, icon, label and badge views,
 * then splits the menu description on '|' and maps each code part to one of five tiles. For each
 * matched code it takes the next part as the label, reads an image path from the matching
 * MenuCategory, passes it through a static method found by reflection, and hands everything to
 * bindOption. bindOption converts the path again, loads it with Glide and tags the tile, and
 * onClick forwards the tapped tile to MenuNavigator.
 */
package o;

import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import java.lang.reflect.Method;
import java.util.List;

public class FingerprintSetupActivity extends BaseActivity implements View.OnClickListener {
    private CoordinatorLayout coordinatorLayout;
    /**
     * The six tappable tiles, serviceTile1 to serviceTile6 in the layout. onCreate makes this
     * activity their click listener, and bindOption stores the id, label and a true flag on them
     * as view tags.
     */
    private View fingerprint0;
    private View fingerprint1;
    private View fingerprint2;
    private View fingerprint3;
    private View fingerprint4;

    private View fingerprint5;
    /**
     * Raw '|'-separated description from MainApplication. Codes and labels alternate in it, and
     * onCreate splits it into parts.
     */
    private String optionsValue;
    /**
     * The field names do not follow the layout order: optionIcon1 holds serviceIcon1 and
     * optionIcon0 holds serviceIcon2. Each case still pairs a tile with the icon of the same
     * layout number.
     */
    private ImageView optionIcon0;
    private ImageView optionIcon1;
    private ImageView optionIcon2;
    private ImageView optionIcon3;
    private ImageView optionIcon4;
    private ImageView optionIcon5;
    private TextView optionLabel0;
    private TextView optionLabel1;
    private TextView optionLabel2;
    private TextView optionLabel3;
    private TextView optionLabel4;
    private TextView optionLabel5;
    /**
     * statusIcon0 comes from indicatorView, and statusIcon1 to statusIcon5 come from serviceBadge2
     * to serviceBadge6.
     */
    private ImageView statusIcon0;
    private ImageView statusIcon1;
    private ImageView statusIcon2;
    private ImageView statusIcon3;
    private ImageView statusIcon4;
    private ImageView statusIcon5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable from the body, including checked reflection exceptions, reaches the
        // catch at the end and is rethrown through sneakyThrow. onCreate therefore needs no throws
        // clause.
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_fingerprint_setup);
            this.setupViews();
            // By layout id, tile 1 pairs with serviceIcon1 and serviceTitle1, tile 2 with
            // serviceIcon2 and serviceTitle2, and so on. The bindOption calls below keep this
            // pairing.
            this.optionIcon1 = (ImageView)this.findViewById(R.id.serviceIcon1);
            this.optionIcon0 = (ImageView)this.findViewById(R.id.serviceIcon2);
            this.optionIcon2 = (ImageView)this.findViewById(R.id.serviceIcon3);
            this.optionIcon3 = (ImageView)this.findViewById(R.id.serviceIcon4);
            this.optionIcon4 = (ImageView)this.findViewById(R.id.serviceIcon5);
            this.optionIcon5 = (ImageView)this.findViewById(R.id.serviceIcon6);
            this.optionLabel0 = (TextView)this.findViewById(R.id.serviceTitle1);
            this.optionLabel1 = (TextView)this.findViewById(R.id.serviceTitle2);
            this.optionLabel2 = (TextView)this.findViewById(R.id.serviceTitle3);
            this.optionLabel3 = (TextView)this.findViewById(R.id.serviceTitle4);
            this.optionLabel4 = (TextView)this.findViewById(R.id.serviceTitle5);
            this.optionLabel5 = (TextView)this.findViewById(R.id.serviceTitle6);
            this.coordinatorLayout = (CoordinatorLayout)this.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            this.fingerprint0 = (View)this.findViewById(R.id.serviceTile1);
            this.fingerprint1 = (View)this.findViewById(R.id.serviceTile2);
            this.fingerprint2 = (View)this.findViewById(R.id.serviceTile3);
            this.fingerprint3 = (View)this.findViewById(R.id.serviceTile4);
            this.fingerprint4 = (View)this.findViewById(R.id.serviceTile5);
            this.fingerprint5 = (View)this.findViewById(R.id.serviceTile6);
            this.statusIcon0 = (ImageView)this.findViewById(R.id.indicatorView);
            this.statusIcon1 = (ImageView)this.findViewById(R.id.serviceBadge2);
            this.statusIcon2 = (ImageView)this.findViewById(R.id.serviceBadge3);
            this.statusIcon3 = (ImageView)this.findViewById(R.id.serviceBadge4);
            this.statusIcon4 = (ImageView)this.findViewById(R.id.serviceBadge5);
            this.statusIcon5 = (ImageView)this.findViewById(R.id.serviceBadge6);
            // All six tiles share onClick, which tells them apart by view id.
            this.fingerprint0.setOnClickListener(this);
            this.fingerprint1.setOnClickListener(this);
            this.fingerprint2.setOnClickListener(this);
            this.fingerprint3.setOnClickListener(this);
            this.fingerprint4.setOnClickListener(this);
            this.fingerprint5.setOnClickListener(this);
            // The list is raw. Each case casts the element it reads to MenuCategory, so any other
            // element type fails with ClassCastException.
            List options = MainApplication.getServiceMenus();
            this.optionsValue = MainApplication.getMenuDescription();
            // The '|' is escaped because split takes a regular expression, where a bare '|' means
            // alternation. For example, "100|A|200|B" gives four parts. An empty description gives
            // one empty part, which matches no code.
            String[] parts = this.optionsValue.split("\\|");
            if (parts != null && parts.length > 0) {
                int index = 0;

                // Every part is visited, labels included. A label only takes effect as a code if
                // its text equals one of the codes.
                while(index < parts.length) {
                    byte optionIndex;
                    matched: {
                        unmatched: {
                            String part = parts[index];
                            // The switch runs on the hash first and equals() then confirms the
                            // match, so a different string with the same hash is not taken for a
                            // code. 48625 is "100".hashCode() (49*961 + 48*31 + 48), and that case
                            // drops to the equals("100") check below the switch.
                            switch(part.hashCode()) {
                            case 48625:
                                break;
                            case 49586:
                                if (part.equals("200")) {
                                    optionIndex = 1;
                                    break matched;
                                }
                                break unmatched;
                            case 50547:
                                if (part.equals("300")) {
                                    optionIndex = 2;
                                    break matched;
                                }
                                break unmatched;
                            case 51508:
                                if (part.equals("400")) {
                                    optionIndex = 3;
                                    break matched;
                                }
                                break unmatched;
                            case 53430:
                                if (!part.equals("600")) {
                                    break unmatched;
                                }

                                optionIndex = 4;
                                break matched;
                            default:
                                break unmatched;
                            }

                            // This check is reached only from the case 48625 branch, because every
                            // other branch leaves the block with a labeled break.
                            if (part.equals("100")) {
                                optionIndex = 0;
                                break matched;
                            }
                        }

                        // -1 marks a part that is not a code, and the switch below has no case for
                        // it, so the part is skipped.
                        optionIndex = -1;
                    }

                    // Each code reads its StorageOption at index minus a fixed offset. With the
                    // full sequence 100, 200, 300, 400, 600, each followed by a label, the codes
                    // sit at indexes 0, 2, 4, 6 and 8. They read options 0, 1, 2, 3 and 4. A
                    // shorter options list makes get() throw.
                    switch(optionIndex) {
                    // The code part becomes the id and the following part becomes the label. If a
                    // code is the last part, parts[index + 1] throws
                    // ArrayIndexOutOfBoundsException, which leaves onCreate through sneakyThrow.
                    case 0: {
                        String id = parts[index];
                        String label = parts[index + 1];
                        String menuImagePath = ((MenuCategory)options.get(index)).menuImagePath;
                        String imagePath;
                        try {
                            Object[] args = {menuImagePath};
                            // Look up the path conversion method once and cache it by key.
                            Object method = ReflectionSupport.methodCache.get(537571333);
                            // Whichever case runs first fills the cache entry. Later cases and
                            // bindOption then find the same Method under the same key and skip the
                            // class lookup. The three arguments to resolveClass are computed from
                            // platform calls, and each case uses different calls.
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionSupport.resolveClass((char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1),
                                        30 - MotionEvent.axisFromString(""), 85 - android.os.Process.getGidForName("")))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, method);
                            }
                            // The null receiver means the method is static. Its result is cast to
                            // String and used as the image path.
                            imagePath = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the called method in an
                            // exception whose cause is the original. Rethrowing the cause passes
                            // that original up, and a failure with no cause, such as a failed
                            // lookup, is rethrown as it is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Code "100" fills tile 1 with serviceIcon1 and serviceTitle1.
                        this.bindOption(this.fingerprint0, this.optionIcon1, this.optionLabel0, id, label, imagePath);
                        break;
                    }
                    case 1: {
                        String id = parts[index];
                        String label = parts[index + 1];
                        // Same steps as case 0 for code "200", which fills tile 2. The
                        // MenuCategory is read at index - 1.
                        String menuImagePath = ((MenuCategory)options.get(index - 1)).menuImagePath;
                        String imagePath;
                        try {
                            Object[] args = {menuImagePath};
                            Object method = ReflectionSupport.methodCache.get(537571333);
                            if (method == null) {
                                char first = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 31;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionSupport.resolveClass(first, second,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 86)).getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, method);
                            }
                            imagePath = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Tile 2 gets optionIcon0, which holds serviceIcon2.
                        this.bindOption(this.fingerprint1, this.optionIcon0, this.optionLabel1, id, label, imagePath);
                        break;
                    }
                    case 2: {
                        String id = parts[index];
                        String label = parts[index + 1];
                        // Code "300" fills tile 3, and its MenuCategory is read at index - 2.
                        String menuImagePath = ((MenuCategory)options.get(index - 2)).menuImagePath;
                        String imagePath;
                        try {
                            Object[] args = {menuImagePath};
                            Object method = ReflectionSupport.methodCache.get(537571333);
                            if (method == null) {
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionSupport.resolveClass((char) ((keyTimeout < 0L
                                        ? -1 : keyTimeout == 0L ? 0 : 1) - 1),
                                        31 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 86))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, method);
                            }
                            imagePath = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.bindOption(this.fingerprint2, this.optionIcon2, this.optionLabel2, id, label, imagePath);
                        break;
                    }
                    case 3: {
                        String id = parts[index];
                        String label = parts[index + 1];
                        // Code "400" fills tile 4, and its MenuCategory is read at index - 3.
                        String menuImagePath = ((MenuCategory)options.get(index - 3)).menuImagePath;
                        String imagePath;
                        try {
                            Object[] args = {menuImagePath};
                            Object method = ReflectionSupport.methodCache.get(537571333);
                            if (method == null) {
                                char first = (char) Drawable.resolveOpacity(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionSupport.resolveClass(first,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30,
                                        87 - (realtimeNanos < 0L ? -1
                                        : realtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, method);
                            }
                            imagePath = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.bindOption(this.fingerprint3, this.optionIcon3, this.optionLabel3, id, label, imagePath);
                        break;
                    }
                    case 4: {
                        String id = parts[index];
                        String label = parts[index + 1];
                        // Code "600" fills tile 5, and its MenuCategory is read at index - 4. No
                        // code here binds tile 6.
                        String menuImagePath = ((MenuCategory)options.get(index - 4)).menuImagePath;
                        String imagePath;
                        try {
                            Object[] args = {menuImagePath};
                            Object method = ReflectionSupport.methodCache.get(537571333);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionSupport.resolveClass((char) (fraction
                                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        31 - KeyEvent.keyCodeFromString(""),
                                        TextUtils.getOffsetAfter("", 0) + 86))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, method);
                            }
                            imagePath = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.bindOption(this.fingerprint4, this.optionIcon4, this.optionLabel4, id, label, imagePath);
                        break;
                    }
                    }

                    // The index advances by one, not two, which is why the labels are examined as
                    // well.
                    ++index;
                }

            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onCreate unchanged and without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds one tile: loads its icon, stores its id, label and a true flag as tags, and shows the
     * label text. imagePath arrives already converted once in onCreate.
     */
    private void bindOption(View fingerprint, ImageView imageView, TextView labelView, String id, String label, String imagePath) {
        try {
            // The Glide request is built for this activity, so the load follows the activity's
            // lifecycle.
            ImageRequest<Bitmap> request = (ImageRequest) Glide.with(this).asBitmap()
                    .withDefaults();
            String imageUrl;
            try {
                Object[] args = {imagePath};
                // Same cached Method as in onCreate. The path goes through it a second time, and
                // that result is the URL that Glide loads.
                Object method = ReflectionSupport.methodCache.get(537571333);
                if (method == null) {
                    long realtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((realtime < 0L ? -1
                            : realtime == 0L ? 0 : 1) - 1), 31 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 86))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                imageUrl = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Glide loads the image asynchronously, and the bitmap is set on the tile's icon view
            // when it arrives.
            request.load(imageUrl).into(imageView);
            // id is always one of the matched code strings, so parseInt gets a number. For
            // example, "200" is stored as the Integer 200.
            fingerprint.setTag(2131363278, Integer.parseInt(id));
            fingerprint.setTag(2131363279, label);
            fingerprint.setTag(2131363287, Boolean.valueOf(true));
            labelView.setText(label);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes a tile tap to MenuNavigator.openServiceItem together with the tile view that carries
     * the tags set by bindOption.
     */
    @Override
    public void onClick(View view) {
        // Ignore clicks that come within 500 ms of the previous one.
        if (SystemClock.elapsedRealtime() - this.lastEventTime >= 500L) {
            // The timestamp changes only for accepted clicks. Taps at 1000 ms and 1300 ms give a
            // gap of 300 ms, so the second is dropped, and a tap at 1600 ms is accepted because it
            // is 600 ms after the last accepted one.
            this.lastEventTime = SystemClock.elapsedRealtime();
            // Only the six tile ids lead anywhere. The tile cases fall into an empty default, and
            // any other id does nothing.
            switch(view.getId()) {
            case R.id.serviceTile1:
            case R.id.serviceTile2:
            case R.id.serviceTile3:
            case R.id.serviceTile4:
            case R.id.serviceTile5:
            case R.id.serviceTile6:
                app.MenuNavigator.openServiceItem(this, view);
            default:
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown unchanged.
        // Declaring a RuntimeException return lets callers write "throw sneakyThrow(e)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
