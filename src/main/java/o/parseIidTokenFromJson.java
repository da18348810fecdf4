/*
 * Decides whether a widget's size can be settled from its dimension behaviours, and assigns
 * widgets to numbered groups per orientation. setSplashScreenMessageColor finds, merges or creates
 * a group in the shared list and records the group id on the widget. It then walks the widget's
 * linked members with the same group, so one call gathers everything connected on that axis.
 * cancel is an id lookup over the same list.
 */
package o;

import java.util.ArrayList;

public final class parseIidTokenFromJson {
    /**
     * Returns true when at least one axis passes. An axis passes when the widget behaviour is
     * FIXED or WRAP_CONTENT, or MATCH_PARENT while the layout on that axis is not WRAP_CONTENT.
     * For example, horizontal MATCH_PARENT under a WRAP_CONTENT layout fails, but a FIXED vertical
     * still gives true.
     */
    public static boolean getObbDir(setCircularRevealScrimColor.cancel layoutHorizontal, setCircularRevealScrimColor.cancel layoutVertical, setCircularRevealScrimColor.cancel widgetHorizontal, setCircularRevealScrimColor.cancel widgetVertical) {
        boolean horizontalValid;
        if (widgetHorizontal == setCircularRevealScrimColor.cancel.FIXED || widgetHorizontal == setCircularRevealScrimColor.cancel.WRAP_CONTENT || (widgetHorizontal == setCircularRevealScrimColor.cancel.MATCH_PARENT && layoutHorizontal != setCircularRevealScrimColor.cancel.WRAP_CONTENT)) {
            horizontalValid = true;
        } else {
            horizontalValid = false;
        }
        boolean verticalValid = true;
        if (widgetVertical != setCircularRevealScrimColor.cancel.FIXED && widgetVertical != setCircularRevealScrimColor.cancel.WRAP_CONTENT && (widgetVertical != setCircularRevealScrimColor.cancel.MATCH_PARENT || layoutVertical == setCircularRevealScrimColor.cancel.WRAP_CONTENT)) {
            verticalValid = false;
        }
        if (horizontalValid || verticalValid) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first group whose id equals id, or null when none matches or the list is empty.
     */
    public static DefaultHeartBeatControllerExternalSyntheticLambda3 cancel(ArrayList<DefaultHeartBeatControllerExternalSyntheticLambda3> groups, int id) {
        int size = groups.size();
        for (int index = 0; index < size; index++) {
            DefaultHeartBeatControllerExternalSyntheticLambda3 group = groups.get(index);
            if (id == group.cancel) {
                return group;
            }
        }
        return null;
    }

    public static DefaultHeartBeatControllerExternalSyntheticLambda3 setSplashScreenMessageColor(setCircularRevealScrimColor widget, int orientation, ArrayList<DefaultHeartBeatControllerExternalSyntheticLambda3> groups, DefaultHeartBeatControllerExternalSyntheticLambda3 group) {
        int groupId;
        int sharedId;
        int otherOrientation;
        // Orientation 0 reads one stored group id and any other value reads the second; -1 marks a
        // widget with no recorded group.
        if (orientation == 0) {
            groupId = widget.CrashlyticsBackgroundWorker3;
        } else {
            groupId = widget.computeHorizontalScrollRange;
        }
        // A widget already recorded in the passed group returns that group at once; with -1, the
        // passed group, possibly null, is kept.
        if (groupId == -1 || (group != null && groupId == group.cancel)) {
            if (groupId != -1) {
                return group;
            }
        } else {
            int index = 0;
            while (true) {
                if (index >= groups.size()) {
                    break;
                }
                DefaultHeartBeatControllerExternalSyntheticLambda3 existing = groups.get(index);
                if (existing.cancel == groupId) {
                    // When the widget's recorded group differs from the passed one, the passed
                    // group is handed to the existing one and removed from the list, and the
                    // existing group is used from here on.
                    if (group != null) {
                        group.dispatchDisplayHint(orientation, existing);
                        groups.remove(group);
                    }
                    group = existing;
                    break;
                } else {
                    index++;
                }
            }
        }
        if (group == null) {
            // With no group yet, a setItemsCanFocus widget may supply an id to share for this
            // orientation; failing that, a new group is made for the orientation.
            if ((widget instanceof setItemsCanFocus) && (sharedId = ((setItemsCanFocus) widget).CrashlyticsBackgroundWorker4(orientation)) != -1) {
                int index = 0;
                while (true) {
                    if (index >= groups.size()) {
                        break;
                    }
                    DefaultHeartBeatControllerExternalSyntheticLambda3 existing = groups.get(index);
                    if (existing.cancel == sharedId) {
                        group = existing;
                        break;
                    }
                    index++;
                }
            }
            if (group == null) {
                group = new DefaultHeartBeatControllerExternalSyntheticLambda3(orientation);
            }
            groups.add(group);
        }
        // The membership check ends the walk: a widget already in the group is not revisited, so
        // links that point back do not recurse forever.
        if (!group.setSplashScreenMessageColor.contains(widget)) {
            group.setSplashScreenMessageColor.add(widget);
            if (widget instanceof setTabIndicatorAnimationMode) {
                setTabIndicatorAnimationMode mode = (setTabIndicatorAnimationMode) widget;
                int modeOrientation = mode.dispatchDisplayHint;
                // The linked member is walked on the axis opposite to the mode's own value: 0
                // gives 1, and anything else gives 0.
                if (modeOrientation == 0) {
                    otherOrientation = 1;
                } else {
                    otherOrientation = 0;
                }
                mode.cancel_4.cancel(otherOrientation, groups, group);
            }
            // The group id goes into the field for this orientation, and the members linked on
            // that axis, plus setFingerprintResponse for both, join the same group.
            if (orientation == 0) {
                widget.CrashlyticsBackgroundWorker3 = group.cancel;
                widget.LatLngBounds.cancel(orientation, groups, group);
                widget.getStrDescription.cancel(orientation, groups, group);
            } else {
                widget.computeHorizontalScrollRange = group.cancel;
                widget.R.cancel(orientation, groups, group);
                widget.CrashlyticsBackgroundWorker1.cancel(orientation, groups, group);
                widget.CrashlyticsBackgroundWorker2.cancel(orientation, groups, group);
            }
            widget.setFingerprintResponse.cancel(orientation, groups, group);
        }
        return group;
    }
}
