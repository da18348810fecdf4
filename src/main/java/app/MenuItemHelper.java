/*
 * Applies menu item settings in a version-aware way. Each static setter first checks whether the
 * item is a CompatMenuItem and, if so, hands the value to its compat method. Otherwise, on API 26
 * and higher, it calls the platform MenuItem method through the nested Api class. On lower API
 * levels a plain MenuItem is left unchanged and no error is raised. Keeping the platform calls
 * inside Api means the setters here reach API 26 methods only after the version check.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.view.ActionProvider;

public final class MenuItemHelper {
    /**
     * Action providers are supported only through CompatMenuItem. For any other item a warning is
     * logged and the same item is returned untouched, so callers can chain on the result either
     * way.
     */
    public static MenuItem setActionProvider(MenuItem menuItem, ActionProvider provider) {
        if (menuItem instanceof CompatMenuItem) {
            return ((CompatMenuItem) menuItem).setCompatActionProvider(provider);
        }
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return menuItem;
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        // Example: on API 25 with a plain MenuItem neither branch runs, so the description is
        // silently dropped.
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setCompatContentDescription(charSequence);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api.setContentDescriptionApi(menuItem, charSequence);
        }
    }

    /**
     * Uses the same dispatch as setContentDescription, and a CompatMenuItem takes priority even on
     * API 26 and higher.
     */
    public static void setTooltipText(MenuItem menuItem, CharSequence charSequence) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setCompatTooltipText(charSequence);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api.setTooltipTextApi(menuItem, charSequence);
        }
    }

    /**
     * The int argument is passed through unchanged as the shortcut's modifier flags to either the
     * compat setter or the platform setter.
     */
    public static void setNumericShortcut2(MenuItem menuItem, char c, int i) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setNumericShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api.setNumericShortcutApi(menuItem, c, i);
        }
    }

    public static void setAlphabeticShortcut2(MenuItem menuItem, char c, int i) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setAlphabeticShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api.setAlphabeticShortcutApi(menuItem, c, i);
        }
    }

    /**
     * Tint list and tint mode (next method) are set independently, and each call touches only its
     * own property.
     */
    public static void setIconTintList2(MenuItem menuItem, ColorStateList colorStateList) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setIconTintList(colorStateList);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api.setIconTintListApi(menuItem, colorStateList);
        }
    }

    public static void setIconTintMode2(MenuItem menuItem, PorterDuff.Mode mode) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setIconTintMode(mode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api.setIconTintModeApi(menuItem, mode);
        }
    }

    // Direct calls to MenuItem methods available from API 26.
    static class Api {
        /**
         * Each helper returns whatever the platform setter returns, which MenuItem defines as the
         * item itself for chaining.
         */
        static MenuItem setContentDescriptionApi(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setContentDescription(charSequence);
        }

        static CharSequence getContentDescriptionApi(MenuItem menuItem) {
            return menuItem.getContentDescription();
        }

        static MenuItem setTooltipTextApi(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setTooltipText(charSequence);
        }

        static CharSequence getTooltipTextApi(MenuItem menuItem) {
            return menuItem.getTooltipText();
        }

        /**
         * Sets both the numeric and the alphabetic shortcut with their modifiers in one call, with
         * the numeric character first and the alphabetic one second.
         */
        static MenuItem setShortcutApi(MenuItem menuItem, char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
            return menuItem.setShortcut(numericChar, alphaChar, numericModifiers, alphaModifiers);
        }

        static MenuItem setNumericShortcutApi(MenuItem menuItem, char c, int i) {
            return menuItem.setNumericShortcut(c, i);
        }

        static int getNumericModifiersApi(MenuItem menuItem) {
            return menuItem.getNumericModifiers();
        }

        static MenuItem setAlphabeticShortcutApi(MenuItem menuItem, char c, int i) {
            return menuItem.setAlphabeticShortcut(c, i);
        }

        static int getAlphabeticModifiersApi(MenuItem menuItem) {
            return menuItem.getAlphabeticModifiers();
        }

        static MenuItem setIconTintListApi(MenuItem menuItem, ColorStateList colorStateList) {
            return menuItem.setIconTintList(colorStateList);
        }

        static ColorStateList getIconTintListApi(MenuItem menuItem) {
            return menuItem.getIconTintList();
        }

        static MenuItem setIconTintModeApi(MenuItem menuItem, PorterDuff.Mode mode) {
            return menuItem.setIconTintMode(mode);
        }

        static PorterDuff.Mode getIconTintModeApi(MenuItem menuItem) {
            return menuItem.getIconTintMode();
        }
    }
}
