/*
 * Binds a list of ContactItem objects to RecyclerView rows that show a photo or a colored initial,
 * the name and the phone number. When the source screen is "InviteFriendActivity", each row shows
 * a resend button wired to ResendClickListener; any other source wires a whole-row click to
 * ContactClickListener instead. isValidNumber reads a row's phone text and normalizes it into the
 * shared lastNumber field. If the result fails the mobile-number pattern, it shows a dialog on the
 * held activity. Each position gets its own view type and holders opt out of recycling, so a
 * holder is not reused for another position.
 */
package o;

import android.widget.Button;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.ReflectionSupport;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ContactsAdapter
extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private List<ContactItem> contacts;
    /**
     * Supplies the content resolver for photo loading and hosts the validation dialog.
     */
    Activity activity;
    /**
     * Compared case-insensitively with "InviteFriendActivity" to choose each row's button and
     * listener; null is treated like any other screen.
     */
    private String sourceScreen;
    /**
     * Holds the normalized number from the latest isValidNumber call, kept even when that number
     * fails validation.
     */
    String lastNumber;

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type makes RecyclerView treat every row as its own type.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow positions rather than contacts, so an id moves to another contact if the list
        // order changes.
        return position;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder)viewHolder;
        ContactItem contact = this.contacts.get(position);
        // A non-null image string is parsed as a URI. Otherwise the upper-cased first letter of
        // displayName is shown on the contact's background color, so the name must be non-empty
        // here.
        if (contact.contactImage != null) {
            if (contact.contactImage != null) {
                contactViewHolder.contactImage.setVisibility(View.VISIBLE);
                contactViewHolder.initialsView.setVisibility(View.GONE);
                ImageView imageView = contactViewHolder.contactImage;
                String imageUri = contact.contactImage;
                // A failed load yields null, which leaves the image view without a bitmap.
                imageView.setImageBitmap(this.loadBitmap(imageUri));
            }
        } else {
            contactViewHolder.contactImage.setVisibility(View.GONE);
            contactViewHolder.initialsView.setVisibility(View.VISIBLE);
            TextView textView = contactViewHolder.initialsView;
            String initial = "" + contact.displayName.toUpperCase().charAt(0);
            textView.setText((CharSequence)initial);
            contactViewHolder.initialsView.setBackgroundColor(contact.randomBakcgroundColor);
        }
        TextView textView = contactViewHolder.nameView;
        String displayName = contact.displayName;
        textView.setText((CharSequence)displayName);
        textView = contactViewHolder.phoneView;
        String phoneNumber = contact.phoneNumber;
        textView.setText((CharSequence)phoneNumber);
        String screen = this.sourceScreen;
        if (screen != null && screen.equalsIgnoreCase("InviteFriendActivity")) {
            contactViewHolder.resendButton.setVisibility(View.VISIBLE);
            contactViewHolder.resendButton.setOnClickListener(new ResendClickListener(this, contactViewHolder, contact));
        } else {
            contactViewHolder.resendButton.setVisibility(View.GONE);
            contactViewHolder.contactLayout.setOnClickListener(new ContactClickListener(this, contactViewHolder));
        }
    }

    /**
     * Decodes the image synchronously on the calling thread. A null URI, a missing file and any
     * other I/O error all end in null, and the exceptions are printed.
     */
    private Bitmap loadBitmap(String uri) {
        if (uri != null) {
            try {
                return MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), Uri.parse((String)uri));
            }
            catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            }
            catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return null;
    }

    public ContactsAdapter(Activity activity, List<ContactItem> contacts, String sourceScreen) {
        this.activity = activity;
        this.contacts = contacts;
        this.sourceScreen = sourceScreen;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact, viewGroup, false);
        return new ContactViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    // Strips the +92 prefix, spaces and dashes, then checks the local mobile number format.
    final boolean isValidNumber(ContactViewHolder contactViewHolder) {
        try {
            // Example: "+92 300-1234567" becomes "0 300-1234567", then "0300-1234567", then
            // "03001234567". That matches the pattern: a 0, a 3, two digits, then seven digits,
            // eleven digits in all.
            this.lastNumber = contactViewHolder.phoneView.getText().toString().trim();
            if (this.lastNumber.startsWith("+92")) {
                this.lastNumber = this.lastNumber.replace((CharSequence)"+92", (CharSequence)"0");
            }
            if (this.lastNumber.contains((CharSequence)" ")) {
                this.lastNumber = this.lastNumber.replace(" ", "");
            }
            if (this.lastNumber.contains((CharSequence)"-")) {
                this.lastNumber = this.lastNumber.replace("-", "");
            }
            if (!this.lastNumber.matches((String)"^(0)((3[0-9][0-9]))(\\d{7})$")) {
                String title;
                String message;
                try {
                    // On a mismatch, the dialog title and message come from a static single-int
                    // method found through ReflectionSupport and invoked with two resource ids.
                    // Both lookups use the same cache key, so the second normally reuses the
                    // cached Method.
                    Object[] objectArray = new Object[]{2131952045};
                    Object method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        method = ((Class)ReflectionSupport.resolveClass((char)(TextUtils.indexOf("", '0', 0) + 1),
                                31 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 85 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    title = (String)((Method)method).invoke(null, objectArray);
                    objectArray = new Object[]{2131951797};
                    method = ReflectionSupport.methodCache.get(1902832224);
                    if (method == null) {
                        char c = (char)Color.green(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        method = ((Class)ReflectionSupport.resolveClass(c,
                                (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 31,
                                KeyEvent.normalizeMetaState(0) + 86))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, method);
                    }
                    message = (String)((Method)method).invoke(null, objectArray);
                } catch (Throwable e) {
                    // Unwraps an invocation failure to its cause, so the caller sees the invoked
                    // method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                BaseActivity.showMessageDialog(title, message, this.activity, null);
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the type variable lets a checked throwable escape without being declared. Nothing
     * is ever returned; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class ContactViewHolder
    extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;
        private ContactsAdapter adapter;
        LinearLayout contactLayout;
        ImageView contactImage;
        TextView initialsView;
        Button resendButton;
        Button inviteSentButton;

        public ContactViewHolder(View view) {
            super(view);
            this.adapter = ContactsAdapter.this;
            // Opting out of recycling means each bound row keeps its own views for its position.
            setIsRecyclable(false);
            this.contactLayout = (LinearLayout)view.findViewById(R.id.contactLayout);
            this.contactImage = (ImageView)view.findViewById(R.id.contactImage);
            this.initialsView = (TextView)view.findViewById(R.id.initialsView);
            this.nameView = (TextView)view.findViewById(R.id.nameView);
            this.phoneView = (TextView)view.findViewById(R.id.phoneView);
            this.resendButton = (Button)view.findViewById(pk.ixrorix.com.R.id.btnResend);
            this.inviteSentButton = (Button)view.findViewById(pk.ixrorix.com.R.id.btnInviteSent);
        }
    }

}
