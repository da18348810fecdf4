/*
 * Fragment base that calls the initView hook once the view exists, so subclasses set up widgets
 * there instead of overriding onViewCreated.
 */
package com.drateria.sdk.support.base;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.View;


public abstract class VeridiumBaseFragment extends Fragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View view) {}
}
