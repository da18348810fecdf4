/*
 * Builds the outline of a straight edge with a circular cutout around a centre point, emitting
 * points and arcs into a path object. The constructor takes a margin, a corner radius and a
 * non-negative vertical offset. The size field stays zero until it is set, and while it is zero
 * only a plain line to the given length is drawn. progress scales the cutout from none at 0 to
 * full at 1.
 */
package o;

public final class IDynamicLinksCallbacks_Parcel extends SharedPreferencesQueue implements Cloneable {
   public float getDrawableState;
   /**
    * Inner size, -1 until set. A value of -1, or one whose double is within 0.1 of size, selects
    * the single-arc cutout.
    */
   public float getObbDir;
   public float setSplashScreenMessageColor;
   public float setIconSize;
   public float dispatchDisplayHint;
   /**
    * Horizontal shift added to the centre passed in.
    */
   public float cancel;

   public IDynamicLinksCallbacks_Parcel(float margin, float cornerRadius, float verticalOffset) {
      this.getObbDir = -1.0F;
      this.setSplashScreenMessageColor = margin;
      this.setIconSize = cornerRadius;
      if (verticalOffset < 0.0F) {
         throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
      }
      this.dispatchDisplayHint = verticalOffset;
      this.cancel = 0.0F;
   }

   @Override
   public final void cancel(float length, float center, float progress, getNativeReport path) {
      float size = this.getDrawableState;
      if (size == 0.0F) {
         path.setSplashScreenMessageColor(length, 0.0F);
         return;
      }
      // Example: margin 5 and size 56 give a radius of (10 + 56) / 2 = 33.
      float radius = (this.setSplashScreenMessageColor * 2.0F + size) / 2.0F;
      float corner = progress * this.setIconSize;
      float middle = center + this.cancel;
      // At progress 0, offset equals radius, and the check below draws a plain line. At progress
      // 1, offset is the full vertical offset.
      float offset = this.dispatchDisplayHint * progress + (1.0F - progress) * radius;
      if (offset / radius >= 1.0F) {
         path.setSplashScreenMessageColor(length, 0.0F);
         return;
      }
      float innerSize = this.getObbDir;
      float scaledInner = innerSize * progress;
      boolean matching;
      if (innerSize != -1.0F && !(Math.abs(innerSize * 2.0F - size) < 0.1F)) {
         matching = false;
      } else {
         matching = true;
      }

      float extraAngle;
      // In the two-arc case, offset is forced to 0 and 1.75 degrees are added to the sweep.
      if (!matching) {
         extraAngle = 1.75F;
         offset = 0.0F;
      } else {
         extraAngle = 0.0F;
      }

      float outer = radius + corner;
      float vertical = offset + corner;
      // Half the gap between the two corner arcs, from a right triangle with hypotenuse radius +
      // corner. Example: radius 33, corner 4 and offset 0 give sqrt(37² − 4²) ≈ 36.8, and then an
      // angle near 83.8°.
      float halfWidth = (float)Math.sqrt(outer * outer - vertical * vertical);
      float left = middle - halfWidth;
      float right = middle + halfWidth;
      float angle = (float)Math.toDegrees(Math.atan(halfWidth / vertical));
      float sweep = 90.0F - angle + extraAngle;
      path.setSplashScreenMessageColor(left, 0.0F);
      float cornerDiameter = corner * 2.0F;
      path.dispatchDisplayHint(left - corner, 0.0F, left + corner, cornerDiameter, 270.0F, angle);
      if (matching) {
         path.dispatchDisplayHint(middle - radius, -radius - offset, middle + radius, radius - offset, 180.0F - sweep, sweep * 2.0F - 180.0F);
      } else {
         float base = this.setSplashScreenMessageColor;
         float innerDiameter = scaledInner * 2.0F;
         float arcLeft = middle - radius;
         float arcHeight = scaledInner + base;
         path.dispatchDisplayHint(arcLeft, -arcHeight, arcLeft + (base + innerDiameter), arcHeight, 180.0F - sweep, (sweep * 2.0F - 180.0F) / 2.0F);

         float arcRight = middle + radius;
         path.setSplashScreenMessageColor(arcRight - (base / 2.0F + scaledInner), base + scaledInner);

         path.dispatchDisplayHint(arcRight - (innerDiameter + base), -arcHeight, arcRight, arcHeight, 90.0F, sweep - 90.0F);
      }

      path.dispatchDisplayHint(right - corner, 0.0F, right + corner, cornerDiameter, 270.0F - angle, angle);
      path.setSplashScreenMessageColor(length, 0.0F);
   }
}
