/*
 * Gives every RecyclerView item equal left and right offsets, taken from one dimension resource.
 * Top and bottom are left as passed in.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
   private int spacing;
   private int spacingResId;
   private Context context;

   public HorizontalSpacingDecoration(Context context) {
      this.context = context;
      this.spacingResId = R.dimen.spacing_res_id;
      // getDimension returns pixels as a float and the cast truncates, so 8.75 becomes 8. Adjacent
      // items end up twice this far apart.
      this.spacing = (int)context.getResources().getDimension(R.dimen.spacing_res_id);
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      outRect.right = this.spacing;
      outRect.left = this.spacing;
   }
}
