/*
 * Shows the device's phone contacts in a searchable list. onCreate sets up the list, its divider
 * and the search field, then starts LoadContactsTask. That task queries the contacts provider off
 * the main thread, then on the main thread builds a ContactsAdapter and stores the result in the
 * contacts field. SearchTextWatcher later reads that field and the intent's "sender_activity"
 * extra to rebuild the adapter as the user types, so a search finds nothing until the task has
 * finished.
 */
package o;

import androidx.recyclerview.widget.DividerItemDecoration;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class ContactsActivity
        extends
        BaseActivity {
    /**
     * The full loaded list. It is null until onPostExecute runs, and SearchTextWatcher filters
     * from it.
     */
    List<ContactItem> contacts;
    /**
     * The launching intent, kept so its "sender_activity" extra can go to every adapter built here
     * or in SearchTextWatcher.
     */
    Intent intent;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    ContactsAdapter adapter = null;
    SearchEditText searchView;
    /**
     * Image that SearchTextWatcher shows when a search matches no contact.
     */
    ImageView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        this.recyclerView = this.findViewById(2131362799);
        this.searchView = this.findViewById(R.id.searchView);
        this.emptyView = this.findViewById(R.id.trailingImage);
        // Orientation 1 is the vertical orientation, which matches the LinearLayoutManager set in
        // onPostExecute.
        DividerItemDecoration divider =
                new DividerItemDecoration(this, 1);
        final Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.list_divider);
        // onCreate throws if the divider drawable can't be loaded, so the screen never opens with
        // a divider that has no drawable.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
          }
        divider.setDrawable(drawable);
        this.recyclerView.addItemDecoration(divider);
        this.intent = this.getIntent();
        // The watcher is registered before the contacts load, so until then it has no list to
        // filter.
        searchView.addTextChangedListener(new SearchTextWatcher(this));
        setUpToolbar();

        // The progress dialog shown in onPreExecute stays up until onPostExecute dismisses it.
        new LoadContactsTask().execute();
    }
    /**
     * Runs in three steps: onPreExecute shows the progress dialog, doInBackground runs the
     * provider query, and onPostExecute puts the result into the activity's views and fields.
     */
    final class LoadContactsTask extends AsyncTask<Void, Void, List<ContactItem>> {
        private ContactsActivity activity;

        LoadContactsTask() {
            super();
            this.activity = ContactsActivity.this;
        }

        @Override

        protected final List<ContactItem> doInBackground(Void[] params) {
            return this.loadContacts();
        }

        @Override
        protected final void onPostExecute(List<ContactItem> result) {
            super.onPostExecute(result);
            dismissProgressDialog();
            String senderActivity = this.activity.intent.getStringExtra("sender_activity");
            // getStringExtra gives null when the launching intent lacks the extra, and the adapter
            // receives that null.
            this.activity.adapter =
                    new ContactsAdapter(this.activity, result,
                            senderActivity);

            this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
            this.activity.recyclerView.setAdapter(this.activity.adapter);
            this.activity.contacts = result;
            this.activity.contacts = result;
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(this.activity);
        }

        /**
         * Returns one item per distinct number, ordered by display name. The list is
         * empty when the contacts permission is missing or the query returns no cursor.
         */
        private List<ContactItem> loadContacts() {
            Cursor cursor = null;
            List<ContactItem> contactItems = new ArrayList<>();
            // Palette from which each row gets a random background colour. nextInt needs a
            // non-empty array, so an empty palette makes it throw.
            int[] colors = this.activity.getResources().getIntArray(R.array.contact_background_colors);
            String[] projection =
                    {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                            ContactsContract.CommonDataKinds.Phone._ID};

            try {
                // Rows come sorted by display name, so when two contacts share a number, the
                // deduplication below keeps the alphabetically first one.
                cursor = this.activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            } catch (SecurityException e) {
                // Without the contacts permission the list stays empty
            }
            if (cursor != null) {
                try {
                    Set<String> selectedContacts = new HashSet<>();
                    // All five columns are in the projection, so each index here refers to a
                    // requested column.
                    int normalizedNumIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER);
                    int contactNameIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int phoneNumberIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int contactIdIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
                    int contactImageIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);

                    // The first row with a given normalized number wins, so a number shared by
                    // several contacts is kept once. A row without a normalized number is keyed
                    // by its number as stored.
                    while (cursor.moveToNext()) {
                        String contactNumber = cursor.getString(normalizedNumIdx);
                        // Set.add returns false for a key it has already seen. For example, rows
                        // for Ann and Bob with the same normalized number keep only Ann's, because
                        // rows arrive in name order. If both values are null the key is null, and
                        // only the first such row is kept.
                        if (selectedContacts.add(contactNumber != null ? contactNumber : cursor.getString(phoneNumberIdx))) {
                            String contactName = cursor.getString(contactNameIdx);
                            String phoneNumber = cursor.getString(phoneNumberIdx);
                            String contactId = cursor.getString(contactIdIdx);
                            String contactImage = cursor.getString(contactImageIdx);
                            ContactItem contactItem = new ContactItem();
                            contactItem.contactId = contactId;
                            contactItem.displayName = contactName;
                            contactItem.contactImage = contactImage;
                            contactItem.phoneNumber = phoneNumber;
                            // A new Random for each row picks an index from 0 to length-1, so a
                            // contact's colour can change between loads.
                            contactItem.randomBakcgroundColor = colors[new Random()
                                    .nextInt(colors.length)];
                            contactItems.add(contactItem);
                        }
                    }
                } finally {
                    // The finally block closes the cursor even when reading a row throws.
                    cursor.close();
                }
            }
            return contactItems;
        }
    }
}
