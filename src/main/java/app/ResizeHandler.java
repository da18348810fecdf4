/*
 * Works out how a rectangle changes while one of its edges or corners is dragged. The constructor
 * fixes the size limits for the drag, copies the config's edges into its work rectangle and
 * records the offset from the touch point to the anchor. Each adjust method then moves one edge of
 * a target rectangle toward a proposed coordinate: it damps movement past the screen or bounds
 * into that offset, snaps near the bounds, clamps to the size limits and, for a positive aspect
 * ratio, keeps width over height at that ratio. The static helpers recompute an edge for a ratio,
 * recenter the rectangle, or push it back inside a frame.
 */
package app;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

final class ResizeHandler {
    static {
        new Matrix();
    }

    /**
     * Distance from the touch point to the anchored edge or corner when the drag starts. The left
     * and top adjust methods add to it and the right and bottom ones subtract from it as overshoot
     * is damped; no method in this class reads it.
     */
    final PointF offset = new PointF();
    final Anchor anchor;
    private final float maxHeight;
    private final float maxWidth;
    private final float minHeight;
    private final float minWidth;

    public enum Anchor {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        CENTER
    }

    public ResizeHandler(Anchor anchor, ResizeState config, float x, float y) {
        this.anchor = anchor;
        // Each limit takes the stricter of the view-space limit and the source limit scaled into
        // view units. For example, minWidth 50, minSourceWidth 200 and scaleX 2 give 100, and
        // maxWidth 800, maxSourceWidth 1000 and scaleX 2 give 500.
        this.minWidth = Math.max(config.minWidth, config.minSourceWidth / config.scaleX);
        this.minHeight = Math.max(config.minHeight, config.minSourceHeight / config.scaleY);
        this.maxWidth = Math.min(config.maxWidth, config.maxSourceWidth / config.scaleX);
        this.maxHeight = Math.min(config.maxHeight, config.maxSourceHeight / config.scaleY);
        // The anchor math reads the edges through workRect, a copy, so this constructor leaves
        // config.edges unchanged.
        config.workRect.set(config.edges);
        RectF realBounds = config.workRect;
        // Distance between the touch point and the anchored edge or corner
        switch (anchor) {
            // For TOP_LEFT with left 100, top 50 and a touch at (110, 60), the offset becomes
            // (-10, -10).
            case TOP_LEFT:
                x = realBounds.left - x;
                y = realBounds.top - y;
                break;
            case TOP_RIGHT:
                x = realBounds.right - x;
                y = realBounds.top - y;
                break;
            case BOTTOM_LEFT:
                x = realBounds.left - x;
                y = realBounds.bottom - y;
                break;
            case BOTTOM_RIGHT:
                x = realBounds.right - x;
                y = realBounds.bottom - y;
                break;
            // Side anchors move one axis only, so the other offset component is zeroed.
            case LEFT:
                x = realBounds.left - x;
                y = 0.0f;
                break;
            case TOP:
                y = realBounds.top - y;
                x = 0.0f;
                break;
            case RIGHT:
                x = realBounds.right - x;
                y = 0.0f;
                break;
            case BOTTOM:
                y = realBounds.bottom - y;
                x = 0.0f;
                break;
            // CENTER measures from the rectangle's midpoint rather than from an edge.
            case CENTER:
                x = realBounds.centerX() - x;
                y = realBounds.centerY() - y;
                break;
            default:
                x = 0.0f;
                y = 0.0f;
                break;
        }
        this.offset.x = x;
        this.offset.y = y;
    }

    /**
     * Moves target.left toward the proposed left, limiting it in turn by damping, snapping to
     * bounds.left, the width limits and the aspect ratio, then writes the result. target.right,
     * top and bottom are read but not changed, so they must already hold their final values.
     */
    final void adjustLeftEdge(RectF target, float left, RectF bounds, float maxGrowth, float aspectRatio, boolean lockEdge, boolean lockBottomTop) {
        // Movement beyond the screen edge is damped
        if (left < 0.0f) {
            // Overshoot past x = 0 shrinks by 1.05, and 1/1.1 of it goes into the offset: left -21
            // becomes -20 and offset.x rises by about 18.18.
            left /= 1.05f;
            this.offset.x -= left / 1.1f;
        }
        // Past the bounds, half of the remaining overshoot also goes into the offset; a left at
        // bounds.left - 10 raises offset.x by 5.
        if (left < bounds.left) {
            this.offset.x -= (left - bounds.left) / 2.0f;
        }
        // When maxGrowth is positive, any left below bounds.left or within maxGrowth of it snaps
        // to bounds.left.
        if (left - bounds.left < maxGrowth) {
            left = bounds.left;
        }
        if (target.right - left < this.minWidth) {
            left = target.right - this.minWidth;
        }
        if (target.right - left > this.maxWidth) {
            left = target.right - this.maxWidth;
        }
        // The width clamps can move left again, so the snap is repeated after them.
        if (left - bounds.left < maxGrowth) {
            left = bounds.left;
        }
        if (aspectRatio > 0.0f) {
            // Despite its name, this variable holds the height that the current width implies at
            // the ratio, which is width over height.
            float width = (target.right - left) / aspectRatio;
            if (width < this.minHeight) {
                // Example: aspectRatio 2, target.right 300 and left 100 imply a height of 100;
                // with minHeight 120, left becomes max(bounds.left, 300 - 240), which is 60 when
                // bounds.left is at most 60.
                left = Math.max(bounds.left, target.right - (this.minHeight * aspectRatio));
                width = (target.right - left) / aspectRatio;
            }
            if (width > this.maxHeight) {
                left = Math.max(bounds.left, target.right - (this.maxHeight * aspectRatio));
                width = (target.right - left) / aspectRatio;
            }
            // With both locks, left is kept so the implied height fits in bounds.height().
            // Otherwise lockEdge treats target.bottom as fixed and stops the height from reaching
            // above bounds.top, and lockBottomTop treats target.top as fixed and stops it from
            // reaching below bounds.bottom.
            if (lockEdge && lockBottomTop) {
                left = Math.max(left, Math.max(bounds.left, target.right - (bounds.height() * aspectRatio)));
            } else {
                if (lockEdge && target.bottom - width < bounds.top) {
                    left = Math.max(bounds.left, target.right - ((target.bottom - bounds.top) * aspectRatio));
                    width = (target.right - left) / aspectRatio;
                }
                if (lockBottomTop && target.top + width > bounds.bottom) {
                    left = Math.max(left, Math.max(bounds.left, target.right - ((bounds.bottom - target.top) * aspectRatio)));
                }
            }
        }
        target.left = left;
    }

    /**
     * Mirror of adjustLeftEdge for the right edge: damping starts past screenWidth rather than 0,
     * snapping is toward bounds.right, and the width and ratio limits are measured from
     * target.left, using min where the left edge uses max.
     */
    final void adjustRightEdge(RectF target, float right, RectF bounds, int screenWidth, float maxGrowth, float aspectRatio, boolean lockEdge, boolean lockBottomTop) {
        // Movement beyond the screen edge is damped
        if (right > ((float) screenWidth)) {
            // With screenWidth 1000, right 1021 becomes 1020 and offset.x drops by about 18.18.
            right = ((float) screenWidth) + ((right - ((float) screenWidth)) / 1.05f);
            this.offset.x -= (right - ((float) screenWidth)) / 1.1f;
        }
        if (right > bounds.right) {
            this.offset.x -= (right - bounds.right) / 2.0f;
        }
        // When maxGrowth is positive, a right beyond bounds.right or within maxGrowth of it snaps
        // to the bound.
        if (bounds.right - right < maxGrowth) {
            right = bounds.right;
        }
        if (right - target.left < this.minWidth) {
            right = target.left + this.minWidth;
        }
        if (right - target.left > this.maxWidth) {
            right = target.left + this.maxWidth;
        }
        if (bounds.right - right < maxGrowth) {
            right = bounds.right;
        }
        if (aspectRatio > 0.0f) {
            float width = (right - target.left) / aspectRatio;
            if (width < this.minHeight) {
                right = Math.min(bounds.right, target.left + (this.minHeight * aspectRatio));
                width = (right - target.left) / aspectRatio;
            }
            if (width > this.maxHeight) {
                right = Math.min(bounds.right, target.left + (this.maxHeight * aspectRatio));
                width = (right - target.left) / aspectRatio;
            }
            if (lockEdge && lockBottomTop) {
                right = Math.min(right, Math.min(bounds.right, target.left + (bounds.height() * aspectRatio)));
            } else {
                if (lockEdge && target.bottom - width < bounds.top) {
                    right = Math.min(bounds.right, target.left + ((target.bottom - bounds.top) * aspectRatio));
                    width = (right - target.left) / aspectRatio;
                }
                if (lockBottomTop && target.top + width > bounds.bottom) {
                    right = Math.min(right, Math.min(bounds.right, target.left + ((bounds.bottom - target.top) * aspectRatio)));
                }
            }
        }
        target.right = right;
    }

    /**
     * Vertical counterpart of adjustLeftEdge, with the size limits swapping roles: minHeight and
     * maxHeight clamp the height, and the ratio check compares the implied width, held in the
     * variable height, against minWidth and maxWidth.
     */
    final void adjustTopEdge(RectF target, float top, RectF bounds, float maxGrowth, float aspectRatio, boolean lockEdge, boolean lockBottomTop) {
        // Movement beyond the screen edge is damped
        if (top < 0.0f) {
            top /= 1.05f;
            this.offset.y -= top / 1.1f;
        }
        if (top < bounds.top) {
            this.offset.y -= (top - bounds.top) / 2.0f;
        }
        if (top - bounds.top < maxGrowth) {
            top = bounds.top;
        }
        if (target.bottom - top < this.minHeight) {
            top = target.bottom - this.minHeight;
        }
        if (target.bottom - top > this.maxHeight) {
            top = target.bottom - this.maxHeight;
        }
        if (top - bounds.top < maxGrowth) {
            top = bounds.top;
        }
        if (aspectRatio > 0.0f) {
            // Example: target.bottom 300, top 200 and aspectRatio 1.5 imply a width of 150; with
            // minWidth 180, top moves to max(bounds.top, 300 - 120) = 180.
            float height = (target.bottom - top) * aspectRatio;
            if (height < this.minWidth) {
                top = Math.max(bounds.top, target.bottom - (this.minWidth / aspectRatio));
                height = (target.bottom - top) * aspectRatio;
            }
            if (height > this.maxWidth) {
                top = Math.max(bounds.top, target.bottom - (this.maxWidth / aspectRatio));
                height = (target.bottom - top) * aspectRatio;
            }
            if (lockEdge && lockBottomTop) {
                top = Math.max(top, Math.max(bounds.top, target.bottom - (bounds.width() / aspectRatio)));
            } else {
                if (lockEdge && target.right - height < bounds.left) {
                    // Taking target.right as fixed, the width is capped at the room from
                    // bounds.left to target.right, and top is recomputed from that width.
                    height = target.right - bounds.left;
                    top = Math.max(bounds.top, target.bottom - (height / aspectRatio));
                    height = (target.bottom - top) * aspectRatio;
                }
                if (lockBottomTop && target.left + height > bounds.right) {
                    top = Math.max(top, Math.max(bounds.top, target.bottom - ((bounds.right - target.left) / aspectRatio)));
                }
            }
        }
        target.top = top;
    }

    /**
     * Bottom-edge counterpart of adjustRightEdge: it damps past screenHeight and clamps against
     * bounds.bottom, and limits the implied width as adjustTopEdge does.
     */
    final void adjustBottomEdge(RectF target, float bottom, RectF bounds, int screenHeight, float maxGrowth, float aspectRatio, boolean lockEdge, boolean lockBottomTop) {
        // Movement beyond the screen edge is damped
        if (bottom > ((float) screenHeight)) {
            bottom = ((float) screenHeight) + ((bottom - ((float) screenHeight)) / 1.05f);
            this.offset.y -= (bottom - ((float) screenHeight)) / 1.1f;
        }
        if (bottom > bounds.bottom) {
            this.offset.y -= (bottom - bounds.bottom) / 2.0f;
        }
        if (bounds.bottom - bottom < maxGrowth) {
            bottom = bounds.bottom;
        }
        if (bottom - target.top < this.minHeight) {
            bottom = target.top + this.minHeight;
        }
        if (bottom - target.top > this.maxHeight) {
            bottom = target.top + this.maxHeight;
        }
        if (bounds.bottom - bottom < maxGrowth) {
            bottom = bounds.bottom;
        }
        if (aspectRatio > 0.0f) {
            float height = (bottom - target.top) * aspectRatio;
            if (height < this.minWidth) {
                bottom = Math.min(bounds.bottom, target.top + (this.minWidth / aspectRatio));
                height = (bottom - target.top) * aspectRatio;
            }
            if (height > this.maxWidth) {
                bottom = Math.min(bounds.bottom, target.top + (this.maxWidth / aspectRatio));
                height = (bottom - target.top) * aspectRatio;
            }
            if (lockEdge && lockBottomTop) {
                bottom = Math.min(bottom, Math.min(bounds.bottom, target.top + (bounds.width() / aspectRatio)));
            } else {
                if (lockEdge && target.right - height < bounds.left) {
                    height = target.right - bounds.left;
                    bottom = Math.min(bounds.bottom, target.top + (height / aspectRatio));
                    height = (bottom - target.top) * aspectRatio;
                }
                if (lockBottomTop && target.left + height > bounds.right) {
                    bottom = Math.min(bottom, Math.min(bounds.bottom, target.top + ((bounds.right - target.left) / aspectRatio)));
                }
            }
        }
        target.bottom = bottom;
    }

    /**
     * Recomputes left from the fixed right edge and the current height: right 400, height 100 and
     * aspectRatio 1.5 give left 250.
     */
    static void adjustLeftForAspect(RectF target, float aspectRatio) {
        target.left = target.right - (target.height() * aspectRatio);
    }

    /**
     * Same idea vertically: top comes from bottom and the width, so a width of 300 at ratio 1.5
     * makes the height 200.
     */
    static void adjustTopForAspect(RectF target, float aspectRatio) {
        target.top = target.bottom - (target.width() / aspectRatio);
    }

    static void adjustRightForAspect(RectF target, float aspectRatio) {
        target.right = target.left + (target.height() * aspectRatio);
    }

    static void adjustBottomForAspect(RectF target, float aspectRatio) {
        target.bottom = target.top + (target.width() / aspectRatio);
    }

    /**
     * Shrinks or grows the width around its center until it equals height times the ratio, then
     * slides the rectangle sideways back inside bounds. Width 300, height 100 and ratio 2 give an
     * inset of 50 per side and a width of 200; a negative inset widens the rectangle.
     */
    static void fitWidthToAspect(RectF target, RectF bounds, float aspectRatio) {
        float expandW = ((target.width() - (target.height() * aspectRatio)) / 2.0f) + 0.0f;
        float expandH = 0.0f;
        target.inset(expandW, expandH);
        if (target.left < bounds.left) {
            target.offset(bounds.left - target.left, 0.0f);
        }
        // This check runs after the left shift, so a rectangle wider than bounds ends up aligned
        // to bounds.right.
        if (target.right > bounds.right) {
            target.offset(bounds.right - target.right, 0.0f);
        }
    }

    /**
     * Vertical twin of fitWidthToAspect: the height is set around its center to width divided by
     * the ratio, then the rectangle slides back between bounds.top and bounds.bottom.
     */
    static void fitHeightToAspect(RectF target, RectF bounds, float aspectRatio) {
        float expandW = 0.0f;
        float expandH = ((target.height() - (target.width() / aspectRatio)) / 2.0f) + 0.0f;
        target.inset(expandW, expandH);
        if (target.top < bounds.top) {
            target.offset(0.0f, bounds.top - target.top);
        }
        if (target.bottom > bounds.bottom) {
            target.offset(0.0f, bounds.bottom - target.bottom);
        }
    }

    // Snaps each edge that comes within the threshold of the frame onto it
    static void keepInBounds(RectF act, RectF frame, float threshold) {
        // The rectangle is moved, never resized: with frame.left 0 and threshold 10, act.left 7
        // shifts everything left by 7. An edge already outside the frame is pulled back too, and
        // for a rectangle wider than the frame the later right check wins.
        if (act.left < frame.left + threshold) {
            act.offset(frame.left - act.left, 0.0f);
        }
        if (act.top < frame.top + threshold) {
            act.offset(0.0f, frame.top - act.top);
        }
        if (act.right > frame.right - threshold) {
            act.offset(frame.right - act.right, 0.0f);
        }
        if (act.bottom > frame.bottom - threshold) {
            act.offset(0.0f, frame.bottom - act.bottom);
        }
    }

    // Change in x over change in y between two points
    static float ratio(float distance, float desired, float latest, float prior) {
        // Example: (10 - 4) / (5 - 2) = 2. If prior equals desired, the float division gives an
        // infinity or NaN instead of throwing.
        return (latest - distance) / (prior - desired);
    }
}
