/*
 * Geometry helpers for locating a matrix of black and white modules in a BitGrid. countTransitions
 * walks the straight pixel line between two points and counts colour changes, and
 * TransitionsComparator orders those results fewest first. sampleGrid maps a four-corner region
 * onto a regular grid of cells. isInside and increment check and tally candidate points. The
 * RegionDetector is built from the same grid at construction and may throw DetectionException.
 */
package app;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class MatrixDetector {
   public final BitGrid image;
   public final RegionDetector rectangleDetector;

   public MatrixDetector(BitGrid image) throws DetectionException {
      this.image = image;
      this.rectangleDetector = new RegionDetector(image);
   }

   public final boolean isInside(ImagePoint point) {
      // x may equal 0 but y must be strictly positive, and both must be below the grid's width and
      // height.
      if (point.x >= 0.0F && point.x < (float)this.image.width && point.y > 0.0F && point.y < (float)this.image.height) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * A point not yet in the map starts at 1.
    */
   public static void increment(Map<ImagePoint, Integer> counts, ImagePoint point) {
      Integer count = counts.get(point);
      int newCount;
      if (count == null) {
         newCount = 1;
      } else {
         newCount = 1 + count;
      }

      counts.put(point, newCount);
   }

   public static BitGrid sampleGrid(BitGrid image, ImagePoint topLeft, ImagePoint bottomLeft, ImagePoint bottomRight, ImagePoint topRight, int dimensionX, int dimensionY) throws DetectionException {
      ImageSampler sampler = ImageSampler.getInstance();
      // Cell centres from 0.5 to dimension - 0.5 are mapped to the four corners clockwise from top
      // left. For dimensionX 10, the columns sample at 0.5 through 9.5.
      return sampler.sample(image, dimensionX, dimensionY, 0.5F, 0.5F, (float)dimensionX - 0.5F, 0.5F, (float)dimensionX - 0.5F, (float)dimensionY - 0.5F, 0.5F, (float)dimensionY - 0.5F, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y);
   }

   public final MatrixDetector.PointTransitions countTransitions(ImagePoint from, ImagePoint to) {
      // Coordinates are truncated to whole pixels before walking.
      int fromX = (int)from.x;
      int fromY = (int)from.y;
      int toX = (int)to.x;
      int toY = (int)to.y;
      boolean steep;
      if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
         steep = true;
      } else {
         steep = false;
      }

      // Walk along the major axis; for steep lines x and y are swapped
      if (steep) {
         int swap = fromX;
         fromX = fromY;
         fromY = swap;
         swap = toX;
         toX = toY;
         toY = swap;
      }

      int dx = Math.abs(toX - fromX);
      int dy = Math.abs(toY - fromY);
      // This is a Bresenham error term: each step adds dy, and once it is positive the minor
      // coordinate moves one pixel and dx is subtracted. From (0,0) to (4,1): dx is 4, dy is 1 and
      // error starts at -2. Error reaches 1 at x 2, where y becomes 1 and error drops to -3.
      int error = -dx / 2;
      byte yStep;
      if (fromY < toY) {
         yStep = 1;
      } else {
         yStep = -1;
      }

      byte xStep;
      if (fromX < toX) {
         xStep = 1;
      } else {
         xStep = -1;
      }

      boolean inBlack;
      if (steep) {
         // The start pixel sets the initial colour, so the first loop step sees no change there.
         inBlack = this.image.get(fromY, fromX);
      } else {
         inBlack = this.image.get(fromX, fromY);
      }

      int transitions = 0;
      int y = fromY;

      // The loop stops before toX, so the end pixel itself is never sampled.
      for (int x = fromX; x != toX; x += xStep) {
         boolean isBlack;
         if (steep) {
            isBlack = this.image.get(y, x);
         } else {
            isBlack = this.image.get(x, y);
         }

         if (isBlack != inBlack) {
            transitions++;
            inBlack = isBlack;
         }

         error += dy;
         if (error > 0) {
            // Stops early when the minor coordinate is already at its target and would otherwise
            // move past it.
            if (y == toY) {
               break;
            }

            y += yStep;
            error -= dx;
         }
      }

      return new MatrixDetector.PointTransitions(from, to, transitions);
   }

   public static final class PointTransitions {
      public final ImagePoint from;
      public final ImagePoint to;
      public final int transitions;

      PointTransitions(ImagePoint from, ImagePoint to, int transitions) {
         this.from = from;
         this.to = to;
         this.transitions = transitions;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append(this.from);
         builder.append("/");
         builder.append(this.to);
         builder.append('/');
         builder.append(this.transitions);
         return builder.toString();
      }
   }

   public static final class TransitionsComparator implements Serializable, Comparator<MatrixDetector.PointTransitions> {
      @Override
      public final int compare(MatrixDetector.PointTransitions first, MatrixDetector.PointTransitions second) {
         // Ascending order, so lines with fewer transitions sort first.
         return first.transitions - second.transitions;
      }
   }
}
