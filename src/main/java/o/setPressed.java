/*
 * Activity with three tabbed pages, earning, accepted and pending, held in a pager that is linked
 * to a tab layout. A page listener added to the pager swaps the header image to match the selected
 * page.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.ArrayList;

public class setPressed extends BaseActivity {
   private setVerbosity tabLayout;
   private onInitFailed viewPager;
   private ImageView imageView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558466);
      this.setIconSize();
      this.tabLayout = (setVerbosity)this.findViewById(2131363269);
      this.viewPager = (onInitFailed)this.findViewById(R.id.viewPager);
      this.imageView = (ImageView)this.findViewById(R.id.trailingImage);
      TabFragmentAdapter adapter = new TabFragmentAdapter(this.getSupportFragmentManager());
      adapter.addFragment(new InviteEarningFragment(), "Earning", null);
      adapter.addFragment(new InviteListFragment(), "Accepted", null);
      adapter.addFragment(new ItemListFragment(), "Pending", null);
      // Passes one less than the page count, which is 2 for the three fragments added above.
      this.viewPager.setOffscreenPageLimit(adapter.fragments.size() - 1);
      this.viewPager.setAdapter(adapter);
      this.tabLayout.setupWithViewPager(this.viewPager);
      onInitFailed pager = this.viewPager;
      setPressed activity = this;
      // Only the page-selected callback acts; the scroll and state callbacks are left empty.
      onInitFailed.checkTaskCompleted listener = new onInitFailed.checkTaskCompleted() {
         @Override
         public final void setSplashScreenMessageColor(int position, float offset) {
         }

         @Override
         public final void setSplashScreenMessageColor(int state) {
         }

         // Positions 0 and 1 get their own headers; every other position, here only 2, falls
         // through to the third header.
         @Override
         public final void cancel(int position) {
            if (position == 0) {
               activity.imageView.setImageResource(R.drawable.header_page_1);
            } else if (position == 1) {
               activity.imageView.setImageResource(R.drawable.header_page_2);
            } else {
               activity.imageView.setImageResource(R.drawable.header_page_3);
            }

         }
      };
      // Register the page listener that swaps the header image
      if (pager.getDrawableState == null) {
         pager.getDrawableState = new ArrayList<>();
      }

      pager.getDrawableState.add(listener);
   }
}
