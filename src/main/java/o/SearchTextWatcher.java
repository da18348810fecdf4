/*
 * Filters ContactsActivity's list as the search text changes. Each change builds a ContactsAdapter
 * from the activity's contacts and the intent's "sender_activity" extra, then sets it on
 * recyclerView with a new LinearLayoutManager. emptyView and recyclerView are toggled according to
 * whether the filter finds anything.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

final class SearchTextWatcher implements TextWatcher {
    private ContactsActivity activity;

    SearchTextWatcher(ContactsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.activity.searchView.getText().equals("")) {
            List contacts =this.activity.contacts;
            String senderActivity = this.activity.intent.getStringExtra("sender_activity");
            this.activity.adapter =
                    new ContactsAdapter(this.activity, contacts, senderActivity);
        } else {
            List<ContactItem> newList = new ArrayList<>();
            // Before LoadContactsTask finishes, contacts is null, so every search ends with no
            // matches.
            if(this.activity.contacts != null) {
                for (ContactItem item :
                        this.activity.contacts) {
                    // Case-insensitive substring match on the display name. For example, "ann"
                    // matches "Joanna" because both become upper case and "JOANNA" contains "ANN".
                    if (item.displayName.toUpperCase()
                            .contains(this.activity.searchView.getText()
                                    .toString()
                                    .toUpperCase())) {
                        newList.add(item);
                    }
                }
            }
            // With no match, the list is hidden and emptyView is shown. The adapter stays as it
            // was but is still set again below.
            if (newList.size() == 0) {
                this.activity.emptyView.setVisibility(View.VISIBLE);
                this.activity.recyclerView.setVisibility(View.GONE);
            } else {
                this.activity.emptyView.setVisibility(View.GONE);
                this.activity.recyclerView.setVisibility(View.VISIBLE);
                String senderActivity = this.activity.intent.getStringExtra("sender_activity");
                this.activity.adapter =
                        new ContactsAdapter(this.activity, newList, senderActivity);
            }
        }

        // Runs after every branch, so the list is reattached even when the adapter didn't change.
        this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
        this.activity.recyclerView.setAdapter(this.activity.adapter);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Do nothing
    }
}
