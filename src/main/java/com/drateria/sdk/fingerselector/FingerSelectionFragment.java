/*
 * Inflates the finger selector layout, then binds its next and cancel buttons, the hand image, the
 * five finger images and the hand-switch image into protected fields. Once all are bound, it hands
 * itself to the hosting FingerSelectionActivity, so that activity can work with the views.
 */
package com.drateria.sdk.fingerselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.drateria.sdk.support.base.VeridiumBaseFragment;

public class FingerSelectionFragment extends VeridiumBaseFragment {

    /**
     * These stay null until initView runs on the inflated layout.
     */
    protected Button btn_next;
    protected Button btn_cancel;
    protected ImageView iv_hand;
    protected ImageView iv_thumb;
    protected ImageView iv_index;
    protected ImageView iv_middle;
    protected ImageView iv_ring;
    protected ImageView iv_little;
    protected ImageView switchHands;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the container supply layout parameters without attaching the view,
        // which the fragment system attaches itself.
        View rootView = inflater.inflate(R.layout.layout_finger_selector, container, false);
        return rootView;
    }

    /**
     * Every field is set before the activity callback, so the activity can read them there; the
     * cast throws ClassCastException under any other host activity.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        this.btn_next = (Button) view.findViewById(R.id.finger_selector_button_next);
        this.btn_cancel = (Button) view.findViewById(R.id.finger_selector_button_cancel);
        this.iv_hand = (ImageView)view.findViewById(R.id.finger_selector_hand);
        this.iv_thumb = (ImageView)view.findViewById(R.id.finger_selector_thumb);
        this.iv_index = (ImageView)view.findViewById(R.id.finger_selector_index);
        this.iv_middle = (ImageView)view.findViewById(R.id.missing_fingers_middle);
        this.iv_ring = (ImageView)view.findViewById(R.id.finger_selector_ring);
        this.iv_little = (ImageView)view.findViewById(R.id.finger_selector_little);
        this.switchHands = (ImageView) view.findViewById(R.id.switch_hand_circle);
        ((FingerSelectionActivity)getActivity()).onFingerSelectionFragmentReady(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
