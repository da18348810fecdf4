package o;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The customer's cards, opened from the debit-card menu with the card list as JSON (CardListModel).
 * No file of the first commit holds this screen; it shows the selected card's details, the first
 * card to begin with.
 */
public class CardListActivity extends BaseActivity {
    CardListResponse cardListResponse;
    CardInfo selectedCard;
    TextInputLayout inputLayout;
    EditText otherInput;
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        cardListResponse = new JsonConverter().fromJson(getIntent().getStringExtra("CardListModel"), CardListResponse.class);
        if (cardListResponse != null && cardListResponse.cardResponseBeanList != null
                && !cardListResponse.cardResponseBeanList.isEmpty()) {
            selectedCard = cardListResponse.cardResponseBeanList.get(0);
            showSelectedCard();
        }
    }

    /** Shows the details of the selected card. */
    final void showSelectedCard() {
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new CardDetailsFragment(selectedCard))
                .commitAllowingStateLoss();
    }

    final void resetSelection() {
        selectedCard = null;
    }
}
