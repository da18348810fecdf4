/*
 * Shows one card's details. onCreateView inflates and keeps the layout; onViewCreated then finds
 * the views and, if a card was given to the constructor, fills in name, title, type and background
 * image and installs click listeners that receive this fragment. copyCardNumber puts the card
 * number on the clipboard. A fragment made with the no-argument constructor, which is the one
 * Android uses when it recreates fragments, has no card, so its views stay empty and get no
 * listeners.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public class CardDetailsFragment extends Fragment {
    private LinearLayout detailsLayout;
    private View rootView;
    private StyledTextView titleText;
    TextView nameText, cvvText, expiryText;
    TextView typeText, copyLayout;
    ImageView chipImage;
    ImageView iconImage, copyButton, cardBackground;
    TextView numberText;
    CardInfo card;
    boolean cardCopied = false;

    public CardDetailsFragment() {
    }

    public CardDetailsFragment(CardInfo card) {
        this.card = card;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager attaches it; rootView is kept
        // because onViewCreated finds every view through it.
        rootView = inflater.inflate(R.layout.fragment_card_details, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every throwable, checked ones from the reflective call included, is rethrown unchanged
        // through sneakyThrow, since this override cannot declare checked exceptions.
        try {
            super.onViewCreated(view, savedInstanceState);

            titleText = rootView.findViewById(R.id.titleText);
            nameText = rootView.findViewById(R.id.nameText);
            detailsLayout = rootView.findViewById(2131363173);
            chipImage = rootView.findViewById(R.id.chipImage);
            numberText = rootView.findViewById(R.id.numberText);
            copyButton = rootView.findViewById(R.id.copyButton);
            copyLayout = rootView.findViewById(R.id.copyLayout);
            cvvText = rootView.findViewById(R.id.cvvText);
            expiryText = rootView.findViewById(2131362053);
            cardBackground = rootView.findViewById(R.id.cardBackground);
            typeText = rootView.findViewById(R.id.typeText);
            iconImage = rootView.findViewById(R.id.iconImage);


            if (card != null) {

                detailsLayout.setOnClickListener(new DetailClickListener(this));

                nameText.setText(card.getDisplayName());


                copyButton.setOnClickListener(new CardToggleListener(this));

                copyLayout.setOnClickListener(new CardToggleListener(this));


                titleText.setText(card.cardTitle);


                if (card.cardImage != null) {
                    // The bitmap request is built first, and its load waits until the image source
                    // string has been produced.
                    ImageRequest<Bitmap> request = (ImageRequest) Glide.with(requireActivity())
                            .asBitmap()
                            .withDefaults();
                    String cardImage = card.cardImage;
                    String imageSource;
                    // The image source is produced by a method resolved reflectively and cached by key.
                    try {
                        Object[] args = {cardImage};
                        // A cache miss resolves the method and stores it under the same key, so
                        // later calls skip the lookup; the method is invoked statically with the
                        // card image string as its only argument.
                        Object method = ReflectionSupport.methodCache.get(537571333);
                        if (method == null) {
                            char c = (char) View.MeasureSpec.getSize(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30,
                                    86 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("dispatchDisplayHint", String.class);
                            ReflectionSupport.methodCache.put(537571333, method);
                        }
                        imageSource = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the called method's exception in an
                        // InvocationTargetException, so its cause is thrown when present, letting
                        // the method's own exception propagate.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    request.load(imageSource).into(cardBackground);
                }

                // The colour is a background, drawn behind whatever bitmap the load later places
                // in the view.
                cardBackground.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.button_enabled));

                // The comparison ignores case, so "PHYSICAL" shows Physical and any other value,
                // such as "debit", shows Virtual.
                if (card.cardTypeName.equalsIgnoreCase("Physical"))
                    typeText.setText("Physical");
                else
                    typeText.setText("Virtual");

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final void copyCardNumber() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The card's PAN is copied as plain text under the label "cardNumber", then a short toast
        // confirms it.
        ClipData clip = ClipData.newPlainText("cardNumber", card.PAN);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(requireActivity(), "Copied", Toast.LENGTH_SHORT).show();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked and the original
        // throwable escapes; the RuntimeException return type exists only so callers can write
        // throw in front of the call.
        throw (T) thrown;
    }

}
