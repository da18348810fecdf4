/*
 * Adapts a list of typed items for an Android spinner whose first row is a hint rather than an
 * item. getView and getDropDownView both draw row 0 from emptyHint and every other row from
 * getLabel, which picks a text field by the item's type, while isEnabled keeps row 0 from being
 * chosen. The host activity's type and the constructor flags decide the extra behavior: ellipsized
 * closed text, a card layout with logos for AddressActivity, and a dropdown background for three
 * form activities. Both view methods read the public activity and emptyHint fields as shared
 * state.
 */
package o;

import android.graphics.Typeface;
import app.SourceOfIncome;
import app.Relationship;
import app.Occupation;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.R;
import app.Company;
import app.FundSource;

public class BaseHintedSpinnerAdapter<T> extends ArrayAdapter<T> {
    public Activity activity;
    /**
     * Stays false unless the host is an AddressActivity, and is read only together with an
     * AddressActivity check when choosing the drop-down layout.
     */
    private Boolean showHeader;
    /**
     * Set only for hosts other than AddressActivity; when true, item rows in the closed view are
     * truncated at the end.
     */
    private boolean ellipsize = false;
    /**
     * Text for row 0 in both views: set as a hint in the closed view and as plain text in the
     * drop-down.
     */
    public String emptyHint;

    /**
     * The constructor passes activity only to the superclass; the public activity field must be
     * set before any view is requested, since both view methods dereference it. Only the count of
     * boolArr matters: any argument, even false, turns on showHeader for AddressActivity
     * activities and ellipsize otherwise.
     */
    public BaseHintedSpinnerAdapter(Activity activity, int i, List<T> list, Boolean... boolArr) {
        super(activity, i, list);
        this.showHeader = Boolean.FALSE;
        if (activity instanceof AddressActivity) {
            this.showHeader = Boolean.valueOf(boolArr.length > 0);
        } else {
            this.ellipsize = boolArr.length > 0;
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        // One extra row is reported for the hint at position 0; positions above 0 go to getItem
        // unshifted, so row i shows the item at list index i.
        return super.getCount() + 1;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A layout is inflated only when no recycled view is offered; otherwise the given view
            // is filled in again.
            convertView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.item_spinner_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.setViewSizeViewText);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.arrowDown);
        if (position == 0) {
            // Row 0 shows emptyHint in the hint color with the selected icon, while item rows get
            // their label in the primary color.
            textView.setHint(this.emptyHint);
            textView.setHintTextColor(ContextCompat.getColor(this.activity, R.color.text_hint));
            imageView.setImageResource(R.drawable.ic_item_selected);
        } else {
            textView.setText(getLabel(position));
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.text_primary));
            // Truncation is applied only to item rows, and only when the constructor set
            // ellipsize.
            if (this.ellipsize) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        return convertView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(final int i, View view, final ViewGroup viewGroup) {
        try {
            if ((this.activity instanceof DropdownFormActivity) || (this.activity instanceof TransferFormActivity) || (this.activity instanceof TooltipFormActivity)) {
                // The parent list gets the dropdown background only under these three host
                // activity types; other hosts keep the parent's own background.
                viewGroup.setBackgroundResource(R.drawable.bg_dropdown);
            }
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
                // Only item rows of an AddressActivity with showHeader set use the card layout
                // that holds iconView; the hint row and other hosts use the other layout. The
                // choice is made only at inflation, so a recycled view keeps the layout it was
                // built with.
                if ((this.activity instanceof AddressActivity) && i != 0 && this.showHeader.booleanValue()) {
                    view = layoutInflater.inflate(R.layout.item_card_list, viewGroup, false);
                } else {
                    view = layoutInflater.inflate(2131558781, viewGroup, false);
                }
            }
            TextView textView = (TextView) view.findViewById(R.id.setViewSizeViewText);
            ImageView arrowView = (ImageView) view.findViewById(R.id.arrowDown);
            if (i == 0) {
                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                textView.setTextColor(ContextCompat.getColor(this.activity, R.color.text_selected));
                textView.setText(this.emptyHint);
                // The arrow shows only on the hint row and is hidden on every other row.
                arrowView.setVisibility(View.VISIBLE);
                arrowView.setImageResource(R.drawable.ic_arrow);
                // Clicks on the hint row go to a SpinnerHintClickListener built with the parent
                // group.
                view.setOnClickListener(new SpinnerHintClickListener(viewGroup));
            } else {
                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                textView.setTextColor(ContextCompat.getColor(this.activity, R.color.text_unselected));
                textView.setText(getLabel(i));
                arrowView.setVisibility(View.GONE);
                // Recycled views may come from the hint row, so its listener is cleared;
                // View.setOnClickListener marks a view clickable even for a null listener, so
                // setClickable(false) must follow or the row would swallow the tap the spinner
                // needs.
                view.setOnClickListener(null);
                view.setClickable(false);
                if (this.activity instanceof AddressActivity) {
                    ImageView iconView = (ImageView) view.findViewById(R.id.iconView);
                    CardSchemeBean itemInfo = getItemInfo(i);
                    // The icon is loaded only for CardSchemeBean items with a
                    // non-empty strImage, and only if the layout has that view.
                    if (itemInfo != null && itemInfo.strImage != null && iconView != null && !itemInfo.strImage.isEmpty()) {
                        // The Glide request is set up as a bitmap request with default options
                        // before the source URL is known.
                        ImageRequest<Bitmap> imageRequest = (ImageRequest) Glide.with(this.activity).asBitmap().withDefaults();
                        String logo = itemInfo.strLogo;
                        String logoUrl;
                        // The URL builder is resolved reflectively once and cached
                        try {
                            // The logo URL comes from a static method called reflectively with
                            // strLogo as its only argument.
                            Object[] args = {logo};
                            Object method = ReflectionSupport.methodCache.get(537571333);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                        TextUtils.indexOf("", "", 0, 0) + 31,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 86))
                                        .getMethod("dispatchDisplayHint", String.class);
                                ReflectionSupport.methodCache.put(537571333, method);
                            }
                            // Method.invoke accepts the null receiver only because the resolved
                            // method is static; its String result becomes the Glide source.
                            logoUrl = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // An InvocationTargetException is unwrapped so the called method's own
                            // exception reaches the caller; any other failure is rethrown as it
                            // is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        imageRequest.load(logoUrl).into(iconView);
                    }
                }
            }
            return view;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow instead of being
            // wrapped, since getDropDownView cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private CardSchemeBean getItemInfo(int i) {
        // Returns the item as a CardSchemeBean, or null for a null item or any other type.
        T item = getItem(i);
        if (item instanceof CardSchemeBean) {
            try {
                return (CardSchemeBean) item;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private String getLabel(int i) {
        T item = getItem(i);
        if (item != null) {
            // The first matching instanceof wins, so the order of types decides which field is
            // read; for example a Company yields its companyName. A null item or one of none of
            // these types yields an empty string.
            return item instanceof DebitCardOption ? ((DebitCardOption) item).debitCardValue : item instanceof ValueOption ? ((ValueOption) item).Value : item instanceof Company ? ((Company) item).companyName : item instanceof PurposeCode ? ((PurposeCode) item).strValue : item instanceof BankItem ? ((BankItem) item).bankName : item instanceof NadraCity ? ((NadraCity) item).nadraName : item instanceof app.Country ? ((app.Country) item).countryName : item instanceof Relationship ? ((Relationship) item).relationshipName : item instanceof Purpose ? ((Purpose) item).purposeName : item instanceof Gender ? ((Gender) item).genderName : item instanceof Occupation ? ((Occupation) item).occupationName : item instanceof SourceOfIncome ? ((SourceOfIncome) item).incomeName : item instanceof KeyValueItem ? ((KeyValueItem) item).value : item instanceof ValueItem ? ((ValueItem) item).value : item instanceof FrequencyItem ? ((FrequencyItem) item).frequency : item instanceof IssueType ? ((IssueType) item).complaintReason : item instanceof ComplaintCategory ? ((ComplaintCategory) item).categoryName : item instanceof ComplaintSubCategory ? ((ComplaintSubCategory) item).subCategoryName : item instanceof ComplaintTempCategory ? ((ComplaintTempCategory) item).tempCategoryName : item instanceof CardSchemeBean ? ((CardSchemeBean) item).strDisplayName : item instanceof ValidityPeriod ? ((ValidityPeriod) item).Value : item instanceof DropdownItem ? ((DropdownItem) item).description : item instanceof DropdownItem ? ((DropdownItem) item).description : item instanceof RemittanceTransaction ? ((RemittanceTransaction) item).remittanceTrnxNumber : item instanceof RemittanceReceiveOption ? ((RemittanceReceiveOption) item).remittanceReceiveName : item instanceof FundSource ? ((FundSource) item).fundSource : item instanceof DropdownItem ? ((DropdownItem) item).description : item instanceof CustomerOccupationBean ? ((CustomerOccupationBean) item).customerOccupation : item instanceof SenderReceiverRelationship ? ((SenderReceiverRelationship) item).relationshipBetweenSenderAndReceiver : item instanceof RemittanceFundSource ? ((RemittanceFundSource) item).idSourceOfFunds : "";
        }
        return "";
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.ListAdapter
    public boolean isEnabled(int i) {
        // Row 0, the hint, is reported disabled so the list does not let it be picked.
        return i != 0;
    }

    // Rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the inferred type parameter lets the compiler accept the throw with no
        // throws clause for checked types. The method never returns normally; the RuntimeException
        // return type only lets callers write throw before the call.
        throw (E) thrown;
    }
}
