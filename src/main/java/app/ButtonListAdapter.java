/*
 * Supplies a list of exactly three rows, each inflated from item_button_list and holding one
 * button. onCreateViewHolder builds a ButtonViewHolder that finds the button once.
 * onBindViewHolder then attaches a new ItemButtonClickListener, given this adapter and that
 * holder, on every bind.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListAdapter extends RecyclerView.Adapter {
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns ButtonViewHolder instances.
      ButtonViewHolder buttonHolder = (ButtonViewHolder)holder;
      buttonHolder.button.setOnClickListener(new ItemButtonClickListener(this, buttonHolder));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      View view = inflater.inflate(R.layout.item_button_list, parent, false);
      return new ButtonViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      // The count is fixed, and binding ignores position.
      return 3;
   }

   public final class ButtonViewHolder extends RecyclerView.ViewHolder {
      private ButtonListAdapter owner;
      private Button button;

      public ButtonViewHolder(View view) {
         super(view);
         this.owner = ButtonListAdapter.this;
         // The button is looked up once here, so rebinding reuses it without another search.
         this.button = (Button)view.findViewById(2131362002);
      }
   }
}
