/*
 * Describes a shape as an edge style and a size measure for each of its four sides, plus four
 * corner styles. The nested builder holds the same twelve fields and the same defaults. Builders
 * come from XML: fromAttributes reads a style id and an overlay id, then fromStyleResource applies
 * both as themes and reads one edge type and one size per side. Each of those falls back to a
 * shared value and finally to the caller's default. isCircle tells whether every corner and edge
 * is the plain default and all four sizes measure the same.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeModel {
   /**
    * Shared relative measure built from 0.5.
    */
   public static final SizeMeasure HALF_MEASURE = new RelativeSize(0.5F);
   public EdgeStyle bottomEdge;
   public EdgeStyle leftEdge;
   public SizeMeasure leftSize;
   public CornerStyle topLeftCorner;
   public EdgeStyle rightEdge;
   public SizeMeasure rightSize;
   CornerStyle topRightCorner;
   public EdgeStyle topEdge;
   public SizeMeasure topSize;
   CornerStyle bottomRightCorner;
   CornerStyle bottomLeftCorner;
   public SizeMeasure bottomSize;

   /**
    * Copies each builder field by reference, so the model and the builder share the same style and
    * size objects.
    */
   private ShapeModel(ShapeModel.Builder builder) {
      this.leftEdge = builder.leftEdge;
      this.rightEdge = builder.rightEdge;
      this.topEdge = builder.topEdge;
      this.bottomEdge = builder.bottomEdge;
      this.leftSize = builder.leftSize;
      this.rightSize = builder.rightSize;
      this.topSize = builder.topSize;
      this.bottomSize = builder.bottomSize;
      this.topLeftCorner = builder.topLeftCorner;
      this.topRightCorner = builder.topRightCorner;
      this.bottomLeftCorner = builder.bottomLeftCorner;
      this.bottomRightCorner = builder.bottomRightCorner;
   }

   /**
    * The byte argument is ignored; it only gives other code a way to reach the private builder
    * constructor.
    */
   public ShapeModel(ShapeModel.Builder builder, byte ignored) {
      this(builder);
   }

   /**
    * Defaults on every side: a default edge style, an absolute size of 0 and a plain corner style.
    */
   public ShapeModel() {
      this.leftEdge = new DefaultEdgeStyle();
      this.rightEdge = new DefaultEdgeStyle();
      this.topEdge = new DefaultEdgeStyle();
      this.bottomEdge = new DefaultEdgeStyle();
      this.leftSize = new AbsoluteSize(0.0F);
      this.rightSize = new AbsoluteSize(0.0F);
      this.topSize = new AbsoluteSize(0.0F);
      this.bottomSize = new AbsoluteSize(0.0F);
      this.topLeftCorner = new CornerStyle();
      this.topRightCorner = new CornerStyle();
      this.bottomLeftCorner = new CornerStyle();
      this.bottomRightCorner = new CornerStyle();
   }

   public static ShapeModel.Builder fromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, SizeMeasure defaultSize) {
      // The first two attributes are resource ids, read as 0 when unset, and they are passed on as
      // the style and the overlay.
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.Shape.reference, defStyleAttr, defStyleRes);
      int styleId = array.getResourceId(0, 0);
      int overlayId = array.getResourceId(1, 0);
      // Recycled at once because only the two ids are needed from this array.
      array.recycle();
      return fromStyleResource(context, styleId, overlayId, defaultSize);
   }

   public static ShapeModel.Builder fromStyleResource(Context context, int styleId, int overlayId, SizeMeasure defaultSize) {
      // The overlay theme is stacked on top of the style theme, so where both set an attribute the
      // overlay's value is read.
      Context themedContext = new ContextThemeWrapper(context, styleId);
      Context styledContext;
      if (overlayId != 0) {
         styledContext = new ContextThemeWrapper(themedContext, overlayId);
      } else {
         styledContext = themedContext;
      }

      TypedArray array = styledContext.obtainStyledAttributes(Styleables.Shape.style);
      ShapeModel.Builder builder;
      try {
         // Index 0 gives one edge type shared by all sides. Indices 1 to 4 override it for bottom,
         // top, left and right, and each falls back to the shared type when absent.
         int defaultType = array.getInt(0, 0);
         int leftType = array.getInt(3, defaultType);
         int rightType = array.getInt(4, defaultType);
         int topType = array.getInt(2, defaultType);
         int bottomType = array.getInt(1, defaultType);
         // Sizes chain the same way. Index 5 falls back to the caller's defaultSize, and indices 6
         // to 9 (bottom, top, left, right) fall back to index 5. Example: with only index 5 set to
         // 8dp, all four sides get that same pixel size.
         SizeMeasure baseSize = readSize(array, 5, defaultSize);
         SizeMeasure leftSize = readSize(array, 8, baseSize);
         SizeMeasure rightSize = readSize(array, 9, baseSize);
         SizeMeasure topSize = readSize(array, 7, baseSize);
         SizeMeasure bottomSize = readSize(array, 6, baseSize);
         builder = new ShapeModel.Builder();

         // the size read from the style always replaces the edge style's own size
         EdgeStyle edge = EdgeStyles.fromType(leftType);
         builder.leftEdge = edge;
         float fixedSize = ShapeModel.Builder.fixedValue(edge);
         if (fixedSize != -1.0F) {
            builder.leftSize = new AbsoluteSize(fixedSize);
         }
         builder.leftSize = leftSize;

         edge = EdgeStyles.fromType(rightType);
         builder.rightEdge = edge;
         fixedSize = ShapeModel.Builder.fixedValue(edge);
         if (fixedSize != -1.0F) {
            builder.rightSize = new AbsoluteSize(fixedSize);
         }
         builder.rightSize = rightSize;

         edge = EdgeStyles.fromType(topType);
         builder.topEdge = edge;
         fixedSize = ShapeModel.Builder.fixedValue(edge);
         if (fixedSize != -1.0F) {
            builder.topSize = new AbsoluteSize(fixedSize);
         }
         builder.topSize = topSize;

         edge = EdgeStyles.fromType(bottomType);
         builder.bottomEdge = edge;
         fixedSize = ShapeModel.Builder.fixedValue(edge);
         if (fixedSize != -1.0F) {
            builder.bottomSize = new AbsoluteSize(fixedSize);
         }
         builder.bottomSize = bottomSize;
      } finally {
         // Recycling in finally returns the typed array even when an edge type lookup throws.
         array.recycle();
      }

      return builder;
   }

   private static SizeMeasure readSize(TypedArray array, int index, SizeMeasure fallback) {
      // Returns the fallback when the index has no value, or when its value is neither a dimension
      // (type 5) nor a fraction (type 6).
      TypedValue value = array.peekValue(index);
      if (value == null) {
         return fallback;
      } else if (value.type == 5) {
         int data = value.data;
         // Dimensions are converted to whole pixels using the display metrics of the array's
         // resources, giving an absolute size.
         return new AbsoluteSize(TypedValue.complexToDimensionPixelSize(data, array.getResources().getDisplayMetrics()));
      } else {
         // Fractions are read with base 1, so 50% becomes a relative size of 0.5.
         return value.type == 6 ? new RelativeSize(value.getFraction(1.0F, 1.0F)) : fallback;
      }
   }

   public final boolean isCircle(RectF bounds) {
      boolean defaultCorners;
      // Corners must be exactly CornerStyle; a subclass fails this check because the class is
      // compared, not instanceof.
      if (this.bottomRightCorner.getClass().equals(CornerStyle.class) && this.topRightCorner.getClass().equals(CornerStyle.class) && this.topLeftCorner.getClass().equals(CornerStyle.class) && this.bottomLeftCorner.getClass().equals(CornerStyle.class)) {
         defaultCorners = true;
      } else {
         defaultCorners = false;
      }

      // All four sizes are measured against the same bounds and compared with exact float
      // equality, so 12.0 on the left and 12.0001 on top fails.
      float size = this.leftSize.measure(bounds);
      boolean equalSizes;
      if (this.rightSize.measure(bounds) == size && this.bottomSize.measure(bounds) == size && this.topSize.measure(bounds) == size) {
         equalSizes = true;
      } else {
         equalSizes = false;
      }

      boolean defaultEdges;
      // Edges pass with DefaultEdgeStyle or any subclass of it, since instanceof is used here.
      if (this.rightEdge instanceof DefaultEdgeStyle && this.leftEdge instanceof DefaultEdgeStyle && this.topEdge instanceof DefaultEdgeStyle && this.bottomEdge instanceof DefaultEdgeStyle) {
         defaultEdges = true;
      } else {
         defaultEdges = false;
      }

      boolean result;
      if (defaultCorners && equalSizes && defaultEdges) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Mutable counterpart of the model, with the same twelve fields.
    */
   public static final class Builder {
      public EdgeStyle bottomEdge;
      public EdgeStyle leftEdge;
      public SizeMeasure leftSize;
      public CornerStyle topLeftCorner;
      public EdgeStyle rightEdge;
      public SizeMeasure rightSize;
      CornerStyle topRightCorner;
      public EdgeStyle topEdge;
      public SizeMeasure topSize;
      CornerStyle bottomRightCorner;
      CornerStyle bottomLeftCorner;
      public SizeMeasure bottomSize;

      public Builder() {
         leftEdge = new DefaultEdgeStyle();
         rightEdge = new DefaultEdgeStyle();
         topEdge = new DefaultEdgeStyle();
         bottomEdge = new DefaultEdgeStyle();
         leftSize = new AbsoluteSize(0.0F);
         rightSize = new AbsoluteSize(0.0F);
         topSize = new AbsoluteSize(0.0F);
         bottomSize = new AbsoluteSize(0.0F);
         topLeftCorner = new CornerStyle();
         topRightCorner = new CornerStyle();
         bottomLeftCorner = new CornerStyle();
         bottomRightCorner = new CornerStyle();
      }

      /**
       * Fields start at the defaults and are then replaced by the model's references, so
       * reassigning a builder field leaves the model alone while the style objects stay shared.
       */
      public Builder(ShapeModel model) {
         leftEdge = new DefaultEdgeStyle();
         rightEdge = new DefaultEdgeStyle();
         topEdge = new DefaultEdgeStyle();
         bottomEdge = new DefaultEdgeStyle();
         leftSize = new AbsoluteSize(0.0F);
         rightSize = new AbsoluteSize(0.0F);
         topSize = new AbsoluteSize(0.0F);
         bottomSize = new AbsoluteSize(0.0F);
         topLeftCorner = new CornerStyle();
         topRightCorner = new CornerStyle();
         bottomLeftCorner = new CornerStyle();
         bottomRightCorner = new CornerStyle();
         this.leftEdge = model.leftEdge;
         this.rightEdge = model.rightEdge;
         this.topEdge = model.topEdge;
         this.bottomEdge = model.bottomEdge;
         this.leftSize = model.leftSize;
         this.rightSize = model.rightSize;
         this.topSize = model.topSize;
         this.bottomSize = model.bottomSize;
         this.topLeftCorner = model.topLeftCorner;
         this.topRightCorner = model.topRightCorner;
         this.bottomLeftCorner = model.bottomLeftCorner;
         this.bottomRightCorner = model.bottomRightCorner;
      }

      /**
       * Returns the size carried by a default or sized edge style, and -1 as the marker for any
       * other edge style; callers test against -1 before using it.
       */
      public static float fixedValue(EdgeStyle edge) {
         if (edge instanceof DefaultEdgeStyle) {
            return ((DefaultEdgeStyle)edge).size;
         } else {
            return edge instanceof SizedEdgeStyle ? ((SizedEdgeStyle)edge).size : -1.0F;
         }
      }
   }

   /**
    * Maps one size measure to another, for example to derive an edge's size from its current one.
    */
   public interface EdgeTransform {
      SizeMeasure transform(SizeMeasure size);
   }
}
