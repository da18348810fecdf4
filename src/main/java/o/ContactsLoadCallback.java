/*
 * Receives the FAQ response for ContactsFragment and flattens it into rows for FaqAdapter. Each
 * section becomes a title-only QuestionAnswer followed by that section's entries. For example,
 * section A with two entries and section B with one give five rows: A, a1, a2, B, b1. A null or
 * empty response shows the fragment's emptyView instead. Success and error both hide the shimmer
 * shown in onCreateView.
 */
package o;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

final class ContactsLoadCallback
        extends
        ApiResponseObserver {
    private ContactsFragment fragment;
    private View rootView;

    ContactsLoadCallback(ContactsFragment fragment,
                         Activity context, View rootview) {
        super(context);
        this.fragment = fragment;
        this.rootView = rootview;
    }

    @Override
    public final void onSuccess(Object e, String str) {
        // Once the fragment is detached from its activity, this returns without touching any
        // views, and the shimmer is left as it is.
        if (this.fragment.getActivity() == null) {
            return;
        }
        // Unchecked cast, so the response object must be a List of QuestionSection.
        List<QuestionSection> list = (List<QuestionSection>) e;
        List<QuestionAnswer> data = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (QuestionSection faQsCategory : list) {
                QuestionAnswer faQsTitle = new QuestionAnswer();
                faQsTitle.title = faQsCategory.title;
                data.add(faQsTitle);
                data.addAll(faQsCategory.questionAnswerList);
            }
            // The list view is looked up in the inflated root only when there are rows to show.
            this.fragment.recyclerView = this.rootView.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            this.fragment.recyclerView.setHasFixedSize(true);
            ((SimpleItemAnimator) this.fragment.recyclerView
                    .getItemAnimator()).setSupportsChangeAnimations(false);
            this.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
            this.fragment.adapter = new FaqAdapter(data, this.fragment.getActivity());
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        } else {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        }
        ((BaseActivity) this.fragment.getActivity()).hideProgressShimmer(this.rootView);
    }

    @Override
    public final void onError(ResponseMeta error) {
        if (this.fragment.getActivity() == null) {
            return;
        }
        ((BaseActivity) this.fragment.getActivity()).hideProgressShimmer(this.rootView);
    }
}
