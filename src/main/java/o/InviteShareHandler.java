/*
 * Handles the response to an invite-message request by dismissing the progress dialog on either
 * outcome. On success it offers the returned message text to any app that accepts plain-text
 * sends, through a system chooser titled "Share via".
 */
package o;

import android.app.Activity;
import android.content.Intent;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class InviteShareHandler extends ApiResponseObserver {
   private InviteFriendActivity activity;

   /**
    * hostActivity goes to the superclass, while inviteActivity is the activity that starts the
    * chooser on success.
    */
   InviteShareHandler(InviteFriendActivity inviteActivity, Activity hostActivity) {
      super(hostActivity);
      this.activity = inviteActivity;
   }

   @Override
   public final void onError(ResponseMeta error) {
      // Both outcomes call BaseActivity.dismissProgressDialog() first.
      BaseActivity.dismissProgressDialog();
   }

   @Override
   public final void onSuccess(Object result, String message) {
      BaseActivity.dismissProgressDialog();
      // A result that is not an InviteFriendMessageResponse throws ClassCastException; a null result fails on
      // response.message.
      InviteFriendMessageResponse response=(InviteFriendMessageResponse)result;
      String shareText=response.message;
      // ACTION_SEND with type text/plain restricts the chooser to apps that accept shared text.
      Intent shareIntent=new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Invite Link");
      shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
      activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
   }
}
