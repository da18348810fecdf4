/*
 * Helpers over KeyValueArrayMap, whose keyValues array stores entry i flat with its key at 2i and
 * its value at 2i+1. Also holds two TransitionImpl instances: a default one, and one created
 * reflectively at class load through a no-argument constructor. The reflective one is null when
 * loading or constructing its class throws.
 */
package o;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

final class MapUtils {
    static final TransitionImpl defaultImpl = new DefaultTransitionImpl();
    static final TransitionImpl reflectiveImpl;

    private static TransitionImpl loadImpl() {
        try {
            Constructor<?> constructor = Class.forName("o.FirebaseAnalyticsParam").getDeclaredConstructor(new Class[0]);
            return (TransitionImpl)constructor.newInstance(new Object[0]);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Linear scan that returns the key of the first entry whose value equals value, or null; value
     * must be non-null. Example: for entries a→x and b→y, searching for y checks keyValues[1],
     * then keyValues[3], and returns keyValues[2], "b".
     */
    static String findKeyByValue(KeyValueArrayMap<String, String> map, String value) {
        int count = map.size();
        int index = 0;
        while (index < count) {
            if (value.equals(map.keyValues[(index << 1) + 1])) {
                return (String)map.keyValues[index << 1];
            }
            ++index;
        }
        return null;
    }

    static void removeKeysMissingFrom(KeyValueArrayMap<String, String> names, KeyValueArrayMap<String, View> views) {
        // Walks from the end so that removeAt shifting later entries cannot skip one; an entry is
        // kept only if its value is a key in views.
        int index = names.size() - 1;
        while (index >= 0) {
            if (!views.containsKey((String)names.keyValues[(index << 1) + 1])) {
                names.removeAt(index);
            }
            --index;
        }
    }

    static void collectSharedElements(TransitionFragment inFragment, TransitionFragment outFragment, boolean isPop, KeyValueArrayMap<String, View> sharedElements) {
        // When isPop is true, the out fragment's enter callback is checked; otherwise the in
        // fragment's is. Without a callback nothing is gathered, and a null map counts as empty.
        if ((isPop ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback()) != null) {
            ArrayList<String> names = new ArrayList<String>();
            ArrayList<View> views = new ArrayList<View>();
            int count = sharedElements == null ? 0 : sharedElements.size();
            int index = 0;
            while (index < count) {
                Object[] keyValues = sharedElements.keyValues;
                int keyIndex = index << 1;
                names.add((String)keyValues[keyIndex]);
                views.add((View)sharedElements.keyValues[keyIndex + 1]);
                ++index;
            }
        }
    }

    static void setViewsVisibility(ArrayList<View> views, int visibility) {
        // A null list is a no-op.
        if (views == null) {
            return;
        }
        int index = views.size() - 1;
        while (index >= 0) {
            views.get(index).setVisibility(visibility);
            --index;
        }
    }

    static {
        reflectiveImpl = MapUtils.loadImpl();
    }
}
