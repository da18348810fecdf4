/*
 * Shows one fragment and wires its views once the fragment reports it is ready. Each finger image
 * toggles its selected state. The hand switch mirrors the hand picture and flips which hand the
 * picks refer to. Next turns the picked images into finger ids. The fragment must call
 * onFingerSelectionFragmentReady after its views exist, since every listener is set there.
 */
package com.drateria.sdk.fingerselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.drateria.sdk.fourf.ExportConfig;
import com.drateria.sdk.support.base.VeridiumBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the fingers of one hand for individual capture. Next hands the picked
 * fingers to ExportConfig and returns RESULT_OK with "IndividualCapture"; cancel returns
 * RESULT_CANCELED.
 */
public class FingerSelectionActivity extends VeridiumBaseActivity {

    /**
     * Starts false, which means the left hand; the switch toggles it and Next reads it.
     */
    private boolean rightHand;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_main);
        showFragment(new FingerSelectionFragment());
    }

    public void onFingerSelectionFragmentReady(final FingerSelectionFragment fragment) {
        // Position in this array is the finger index, 0 for the thumb to 4 for the little finger,
        // that FingerID.of expects.
        final ImageView[] fingers = {fragment.iv_thumb, fragment.iv_index, fragment.iv_middle, fragment.iv_ring, fragment.iv_little};
        for (ImageView finger : fingers) {
            finger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picks are kept only in each view's selected state.
                    v.setSelected(!v.isSelected());
                }
            });
        }
        fragment.switchHands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightHand = !rightHand;
                // Mirrors the picture horizontally for the right hand instead of loading another
                // image; existing picks are kept.
                fragment.iv_hand.setScaleX(rightHand ? -1f : 1f);
            }
        });
        fragment.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        fragment.btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ExportConfig.FingerID> selected = new ArrayList<>();
                for (int i = 0; i < fingers.length; i++) {
                    if (fingers[i].isSelected()) {
                        // For example, on the right hand with index and ring picked, i is 1 and 3,
                        // giving INDEX_RIGHT and RING_RIGHT.
                        selected.add(ExportConfig.FingerID.of(rightHand, i));
                    }
                }
                if (selected.isEmpty()) {
                    // With nothing picked, Next does nothing and the screen stays open.
                    return;
                }
                // The picks go through the static ExportConfig; the result Intent only flags
                // individual capture.
                ExportConfig.setFingersToCapture(selected);
                setResult(RESULT_OK, new Intent().putExtra("IndividualCapture", true));
                finish();
            }
        });
    }
}
