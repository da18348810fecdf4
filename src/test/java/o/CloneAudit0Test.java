package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloneAudit0Test {
    /**
     * Job 45, EDD form: tapping a chosen location's row drops it from the list and from the form's
     * joined locations; with none left apply is disabled, and a stale tap on the gone row is ignored.
     */
    @Test
    public void tappingTheLastLocationRemovesItAndDisablesApply() {
        ApplicationFormActivity form = Robolectric.buildActivity(ApplicationFormActivity.class).get();
        form.applyButton = new Button(form);
        form.applyButton.setEnabled(true);
        form.controlsSelected = true;
        form.eddFormData = new RemittanceRequest();
        form.selectedLocations = new StringBuilder("Dubai");
        CardControlAdapter adapter = new CardControlAdapter(form, form);
        adapter.items.add("Dubai");
        CardControlAdapter.ItemViewHolder row =
                (CardControlAdapter.ItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(form), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Dubai", row.titleView.getText().toString());

        row.actionButton.performClick();
        assertTrue(adapter.items.isEmpty());
        assertEquals("", form.eddFormData.idLocationName);
        assertFalse(form.controlsSelected);
        assertFalse(form.applyButton.isEnabled());

        row.actionButton.performClick();
        assertTrue(adapter.items.isEmpty());
    }
}
