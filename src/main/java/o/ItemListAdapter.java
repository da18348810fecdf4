/*
 * Binds a list of BundleItem entries into RecyclerView rows inflated from layout_bundle. Each
 * item's bundleDescription is split on "|". Segment 0 is the price, shown after formatting and
 * kept raw as a view tag. Segment 1 is the subtitle, segments 2 to 5 fill key/value rows, and
 * segment 6 is shown only when its key is "Text". Each row's button gets a
 * BundleButtonClickListener with the adapter, item and holder. From there BundleCheckCallback
 * later reads the holder's views and the adapter's activity, source, trackingEnabled and
 * ipadBundleId.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * Scratch fields overwritten on every bind, so they only ever hold the values of the last
     * bound item.
     */
    private String description;
    private String[] lines;
    private String[] parts;

    /**
     * Overwritten on each bind, so this is the id of the most recently bound item, not of any
     * particular row.
     */
    long bundleId;
    public List<BundleItem> items;
    /**
     * Read by BundleCheckCallback to build the payment dialog. There the activity is cast to
     * BaseActivity.
     */
    Activity activity;
    String source;
    Boolean trackingEnabled;
    long ipadBundleId;


    public ItemListAdapter(Activity activity, List<BundleItem> items, long ipadBundleId, String source, Boolean trackingEnabled) {
        this.activity = activity;
        this.items = items;
        this.ipadBundleId = ipadBundleId;
        this.source = source;
        this.trackingEnabled = trackingEnabled;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bundle, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        BundleItem item = items.get(position);

        // Newlines are removed before splitting so segments carry no line breaks. For example "Rs
        // 100|Daily\n|Data:1GB" yields "Rs 100", "Daily" and "Data:1GB".
        description = item.bundleDescription.replace("\n", "");

        lines = description.split("\\|");

        final int numberOfLines = lines.length;

        bundleId = item.bundleId;

        holder.title.setText(item.bundleName);

        ImageRequestManager requestManager = Glide.with(activity);

        // The method is looked up reflectively once and cached under its key.
        String imageUrl;
        try {
            Object method = ReflectionSupport.methodCache.get(537571333);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        31 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 87))
                        .getMethod("dispatchDisplayHint", String.class);
                ReflectionSupport.methodCache.put(537571333, method);
            }
            // The item's imagePath goes through the reflectively resolved method, and its String
            // result is the URL that Glide loads into imageView.
            imageUrl = (String) ((Method) method).invoke(null, item.imagePath);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        requestManager.load(imageUrl).into(holder.imageView);


        // Holders are reused, so every text view is cleared and the message label hidden first.
        // Without this, an item with fewer segments would still show rows left over from an
        // earlier bind.
        holder.row2Key.setText("");
        holder.row2Value.setText("");
        holder.row3Key.setText("");
        holder.row3Value.setText("");
        holder.row4Key.setText("");
        holder.row4Value.setText("");
        holder.row5Key.setText("");
        holder.row5Value.setText("");
        holder.tagView.setText("");
        holder.firstValue.setText("");
        holder.discountView.setText("");
        holder.textLabel.setText("");
        holder.textLabel.setVisibility(View.GONE);

        // The tag label is the last path segment up to its first dot, with the first letter
        // capitalised: "icons/hot_deal.png" shows "Hot_deal". For a tag like "x/.png" the file
        // name is empty and substring throws, which leaves the label empty but still visible.
        if (item.tag != null) {
            try {
                String image = item.tag;
                String[] pathParts = image.split("/");
                String imageWithExt = pathParts[pathParts.length - 1];
                String fileName = imageWithExt.split("\\.")[0];

                StringBuilder fileNameBuilder = new StringBuilder();
                fileNameBuilder.append(fileName.substring(0, 1).toUpperCase()).append(fileName.substring(1));
                holder.tagView.setText(fileNameBuilder.toString());
            } catch (Exception e) {
                // a malformed tag leaves the label empty
            }
            holder.tagView.setVisibility(View.VISIBLE);
        } else {

            holder.tagView.setVisibility(View.GONE);
        }


        // A part whose key is "Text" goes to the pack message label instead of a key/value row.
        for (int i = 0; i < numberOfLines; i++) {
            if (i == 0) {
                lines[i].replace("\n", "");
                CharSequence firstText;
                try {
                    Object method = ReflectionSupport.methodCache.get(1172804327);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                31 - Color.blue(0), 86 - View.MeasureSpec.getMode(0)))
                                .getMethod("setSplashScreenMessageColor", String.class);
                        ReflectionSupport.methodCache.put(1172804327, method);
                    }
                    // The first segment is shown in its formatted form, as returned by the
                    // resolved method.
                    firstText = (CharSequence) ((Method) method).invoke(null, lines[i]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                holder.firstValue.setText(firstText);

                // With a discount, the discount amount is shown and the original price is struck
                // through. Otherwise the strike flag is cleared explicitly, because a reused view
                // may still carry it from an earlier item.
                if (item.discountAmount > 0) {
                    CharSequence discountText;
                    try {
                        // This uses the same cache key as the lookup above, so whichever runs
                        // first fills the entry for both.
                        Object method = ReflectionSupport.methodCache.get(1172804327);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                                    31 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                                    Color.argb(0, 0, 0, 0) + 86))
                                    .getMethod("setSplashScreenMessageColor", String.class);
                            ReflectionSupport.methodCache.put(1172804327, method);
                        }
                        discountText = (CharSequence) ((Method) method).invoke(null, String.valueOf(item.discountAmount));
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    holder.discountView.setText(discountText);
                    holder.firstValue.setPaintFlags(holder.firstValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.firstValue.setPaintFlags(holder.firstValue.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // The unformatted segment is stored here, and BundleCheckCallback uses it as the
                // price when there is no discount.
                holder.firstValue.setTag(2131363290, lines[i]);
            } else if (i == 1) {
                holder.subtitle.setText(lines[i]);
            } else if (i == 2) {
                // From index 2 on, each entry is split on ":". Without one, the value is empty. A
                // value with more colons is cut at the second one: "Time:10:30" shows "10".
                parts = splitEntry(lines[i]);
                String title = parts[0];
                if (title == "Text" || title.equals("Text")) {
                    holder.textLabel.setVisibility(View.VISIBLE);
                    holder.textLabel.setText(parts[1]);
                } else {
                    holder.row2Key.setText(parts[0]);
                    holder.row2Value.setText(parts[1]);
                }
            } else if (i == 3) {
                parts = splitEntry(lines[i]);
                String title = parts[0];
                if (title == "Text" || title.equals("Text")) {
                    holder.textLabel.setVisibility(View.VISIBLE);
                    holder.textLabel.setText(parts[1]);
                } else {
                    holder.row3Key.setText(parts[0]);
                    holder.row3Value.setText(parts[1]);
                }
            } else if (i == 4) {
                parts = splitEntry(lines[i]);
                String title = parts[0];
                if (title == "Text" || title.equals("Text")) {
                    holder.textLabel.setVisibility(View.VISIBLE);
                    holder.textLabel.setText(parts[1]);
                } else {
                    holder.row4Key.setText(parts[0]);
                    holder.row4Value.setText(parts[1]);
                }
            } else if (i == 5) {
                parts = splitEntry(lines[i]);
                String title = parts[0];
                if (title == "Text" || title.equals("Text")) {
                    holder.textLabel.setVisibility(View.VISIBLE);
                    holder.textLabel.setText(parts[1]);
                } else {
                    holder.row5Key.setText(parts[0]);
                    holder.row5Value.setText(parts[1]);
                }
            } else if (i == 6) {
                parts = splitEntry(lines[i]);
                String title = parts[0];
                if (title == "Text" || title.equals("Text")) {
                    holder.textLabel.setVisibility(View.VISIBLE);
                    holder.textLabel.setText(parts[1]);
                }
            }
        }


        // A new listener is attached on every bind, which replaces the one left on a reused
        // button.
        holder.button.setOnClickListener(new BundleButtonClickListener(this, item, holder));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they do not follow an item if the list changes order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position and
        // never shared across positions.
        return position;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Java's split drops trailing empty strings, so "Data:" gives only ["Data"] and is padded to
     * ["Data", ""]. An empty entry gives ["", ""], and ":5" gives ["", "5"].
     */
    private static String[] splitEntry(String entry) {
        String[] result = entry.split("\\:");
        if (result.length < 2) {
            return new String[] {result.length > 0 ? result[0] : "", ""};
        }
        return result;
    }


    /**
     * The rowN fields match description segment N. Their layout ids are numbered differently:
     * key_row1 to key_row3 and five for the keys, and value_row1 to value_row4 for the values.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView title, subtitle, row2Key, row2Value, row3Key, row3Value, row4Key, row4Value, row5Key, row5Value, textLabel, tagView, firstValue, discountView;
        Button button;
        ImageView imageView;
        private ItemListAdapter adapter;


        public ItemViewHolder(View view) {
            super(view);

            adapter = ItemListAdapter.this;

            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            row2Key = view.findViewById(R.id.key_row1);
            row3Key = view.findViewById(R.id.key_row2);
            row4Key = view.findViewById(R.id.key_row3);
            row5Key = view.findViewById(R.id.five);

            row2Value = view.findViewById(R.id.value_row1);
            row3Value = view.findViewById(R.id.value_row2);
            row4Value = view.findViewById(R.id.value_row3);
            row5Value = view.findViewById(R.id.value_row4);

            textLabel = view.findViewById(R.id.packMessage);
            button = view.findViewById(R.id.button);
            imageView = view.findViewById(R.id.imageView);
            firstValue = view.findViewById(R.id.textView6);
            discountView = view.findViewById(R.id.dis);
            tagView = view.findViewById(R.id.tagView);

        }
    }


}
