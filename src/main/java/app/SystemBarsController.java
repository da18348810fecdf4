/*
 * Shows or hides system bars and switches light status and navigation bar icons, delegating each
 * call to one implementation picked at construction by API level. From Android 11 it uses the
 * platform WindowInsetsController; older releases set decor-view system UI flags and window flags
 * instead. The IME type bit 8 is sent to the ImeController instead of being handled as a bar flag.
 * The base ControllerImpl does nothing, so an operation a level doesn't override is a silent
 * no-op.
 */
package app;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public final class SystemBarsController {
    /**
     * Set in a constructor and never replaced; every public method forwards to it.
     */
    private final ControllerImpl impl;

    @Deprecated
    public static SystemBarsController wrap(WindowInsetsController insets) {
        return new SystemBarsController(insets);
    }

    @Deprecated
    private SystemBarsController(WindowInsetsController insets) {
        impl = new Api30ControllerImpl(insets, this,
                new ImeController(insets));
    }

    public SystemBarsController(Window window, View view) {
        ImeController compat = new ImeController(view);
        // Checks the newest level first so each device gets the most specific implementation; on
        // API 28, for example, the first test fails and Api26ControllerImpl is chosen, which also
        // inherits the API 23 status bar handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new Api30ControllerImpl(window, this, compat);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new Api26ControllerImpl(window, compat);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new Api23ControllerImpl(window, compat);
        } else {
            impl = new LegacyControllerImpl(window, compat);
        }
    }

    public final void show(int types) {
        impl.show(types);
    }

    public final void hide(int types) {
        impl.hide(types);
    }

    public final boolean isLightStatusBars() {
        return impl.isLightStatusBars();
    }

    public final void setLightStatusBars(boolean isLight) {
        impl.setLightStatusBars(isLight);
    }

    public final void setLightNavigationBars(boolean isLight) {
        impl.setLightNavigationBars(isLight);
    }

    /**
     * Default behaviour for levels that can't do an operation; isLightStatusBars reports false,
     * which is what callers get below API 23.
     */
    static class ControllerImpl {
        void show(int types) {
        }

        void hide(int types) {
        }

        public boolean isLightStatusBars() {
            return false;
        }

        public void setLightStatusBars(boolean isLight) {
        }

        public void setLightNavigationBars(boolean isLight) {
        }
    }

    static class Api30ControllerImpl extends ControllerImpl {
        final SystemBarsController insetsCompat;
        final WindowInsetsController controller;
        final ImeController helper;
        /**
         * Null when built from a bare WindowInsetsController; the light-bar setters check it
         * before touching decor flags.
         */
        protected Window window;
        private final FirebaseAnalyticsConsentType<Object, WindowInsetsController.OnControllableInsetsChangedListener>
                listeners = new FirebaseAnalyticsConsentType<>();

        Api30ControllerImpl(WindowInsetsController controller, SystemBarsController insetsCompat,
                            ImeController compat) {
            this.controller = controller;
            this.insetsCompat = insetsCompat;
            this.helper = compat;
        }

        Api30ControllerImpl(Window window, SystemBarsController insetsCompat, ImeController compat) {
            // Keeps the window as well, so light-bar changes can also be written into the decor
            // view's flags.
            this(window.getInsetsController(), insetsCompat, compat);
            this.window = window;
        }

        @Override
        void show(int types) {
            // bit 8 is the IME type, handled by the helper
            if ((types & 8) != 0) {
                helper.show();
            }
            // Bit 8 is masked off so the platform controller never receives the IME type; types 9,
            // for example, shows the IME through the helper and passes only 1, the status bars, to
            // the controller.
            controller.show(types & ~8);
        }

        @Override
        void hide(int types) {
            // bit 8 is the IME type, handled by the helper
            if ((types & 8) != 0) {
                helper.hide();
            }
            controller.hide(types & ~8);
        }

        @Override
        public boolean isLightStatusBars() {
            // With a mask of 0 this call changes no appearance bits before the current appearance
            // is read.
            controller.setSystemBarsAppearance(0, 0);
            return (controller.getSystemBarsAppearance()
                    & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        @Override
        public void setLightStatusBars(boolean isLight) {
            // With a window, the decor light-status flag is set as well as the appearance bit,
            // keeping the two in step.
            if (isLight) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // Appearance and mask are the same bit, so only the light status bar bit is set
                // and other appearance bits keep their values.
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                if (window != null) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // A value of 0 under that mask clears just the light status bar bit.
                controller.setSystemBarsAppearance(
                        0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }

        @Override
        public void setLightNavigationBars(boolean isLight) {
            // Same pattern as the status bar setter, applied to the light navigation bar flag and
            // appearance bit.
            if (isLight) {
                if (window != null) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            } else {
                if (window != null) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                controller.setSystemBarsAppearance(
                        0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        protected void clearSystemUiFlags(int flags) {
            View view = window.getDecorView();
            // Read-modify-write so the decor view's other visibility flags survive; needs a
            // non-null window, which the callers check.
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~flags);
        }

        protected void addSystemUiFlags(int flags) {
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | flags);
        }
    }

    /**
     * Adds light navigation bars on top of the API 23 status bar support.
     */
    static class Api26ControllerImpl extends Api23ControllerImpl {
        Api26ControllerImpl(Window window, ImeController compat) {
            super(window, compat);
        }

        @Override
        public void setLightNavigationBars(boolean isLight) {
            if (isLight) {
                // Clears translucency and has the window draw bar backgrounds before setting the
                // light flag; the dark path only clears the light flag and leaves the window flags
                // as they are.
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Reads and sets light status bars through decor flags; setLightNavigationBars is not
     * overridden, so it stays the ControllerImpl no-op.
     */
    static class Api23ControllerImpl extends LegacyControllerImpl {
        Api23ControllerImpl(Window window, ImeController compat) {
            super(window, compat);
        }

        @Override
        public boolean isLightStatusBars() {
            // Reads the live decor flags, so changes made elsewhere to the same flag show up here.
            return (window.getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }

        @Override
        public void setLightStatusBars(boolean isLight) {
            if (isLight) {
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Covers releases before API 23: show and hide map type bits onto fullscreen and
     * hide-navigation flags, while the light-bar methods stay no-ops.
     */
    static class LegacyControllerImpl extends ControllerImpl {
        protected final Window window;
        private final ImeController helper;

        LegacyControllerImpl(Window window, ImeController compat) {
            this.window = window;
            this.helper = compat;
        }

        @Override
        void show(int types) {
            // walks every type bit up to 256
            for (int i = 1; i <= 256; i = i << 1) {
                // Each set bit is handled alone, and bits above 256 are never reached; types 3
                // runs showFlag(1) then showFlag(2), and a bit with no case, such as 4, does
                // nothing.
                if ((types & i) != 0) {
                    showFlag(i);
                }
            }
        }

        @SuppressWarnings("deprecation")
        private void showFlag(int type) {
            switch (type) {
                case 1: // status bars
                    // Showing clears both the decor fullscreen flag and the window
                    // FLAG_FULLSCREEN, while hideFlag sets only the decor flag.
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    clearWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
                case 2: // navigation bars
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8: // IME
                    helper.show();
                    break;
            }
        }

        @Override
        void hide(int types) {
            // walks every type bit up to 256
            for (int i = 1; i <= 256; i = i << 1) {
                // Same bit walk as show, one hideFlag call per set bit.
                if ((types & i) != 0) {
                    hideFlag(i);
                }
            }
        }

        @SuppressWarnings("deprecation")
        private void hideFlag(int type) {
            switch (type) {
                case 1: // status bars
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    break;
                case 2: // navigation bars
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8: // IME
                    helper.hide();
                    break;
            }
        }

        protected void addSystemUiFlags(int flags) {
            View view = window.getDecorView();
            // OR-ing keeps the existing bits, so setting a flag that is already on leaves the
            // value unchanged.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | flags);
        }

        protected void clearSystemUiFlags(int flags) {
            View view = window.getDecorView();
            // AND with the complement clears only the given bits; clearing a flag that is not set
            // changes nothing.
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~flags);
        }

        protected void addWindowFlags(int flags) {
            window.addFlags(flags);
        }

        protected void clearWindowFlags(int flags) {
            window.clearFlags(flags);
        }
    }
}
