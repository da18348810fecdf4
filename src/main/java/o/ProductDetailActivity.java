/*
 * Shows a campaign product's detail page. Intent extras supply the product data, participant
 * count, draw date and optional vote and button texts, and these are bound to views found after
 * the layout is set. Submit starts disabled. The check box, terms text and submit listeners each
 * receive this activity, so its package-visible fields, such as campaignId and the vote teams, are
 * reachable from them.
 */
package o;

import android.view.View;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ProductDetailActivity extends BaseActivity {
    String prizeName;
    String productImg;
    private TextView participantsText;
    private CheckBox termsCheckBox;
    private TextView termsText;
    Button submitButton;
    private WebView webView;
    String voteTeam2;
    private String totalParticipate;
    private String textPredict;
    private String luckyDrawDate;
    private TextView luckyDrawDateText;
    String productName;
    private String productDesc;
    int campaignId;
    private String termsHtml;
    String voteTeam1;
    String productPrice;
    private ProductImageView productImage;
    String categoryName;
    private String categoryId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.product_detail_page_v2);
        initScreen();
        // Views are looked up only after setContentView, because findViewById searches the
        // inflated layout.
        this.submitButton = (Button) findViewById(R.id.submitButton);
        this.webView = (WebView) findViewById(R.id.web_description);
        this.productImage = (ProductImageView) findViewById(R.id.product_image);
        this.termsText = (TextView) findViewById(R.id.terms_text);
        this.termsCheckBox = (CheckBox) findViewById(R.id.checkbox_terms);
        this.participantsText = (TextView) findViewById(R.id.participants_text);
        this.luckyDrawDateText = (TextView) findViewById(R.id.luckydraw_date_text);
        Intent intent = getIntent();
        // With no intent, every string field stays null and campaignId stays 0, but the binding
        // below still runs on those values.
        if (intent != null) {
            this.productDesc = intent.getStringExtra("productDesc");
            this.productImg = intent.getStringExtra("productImg");
            this.productName = intent.getStringExtra("productName");
            this.productPrice = intent.getStringExtra("productPrice");
            // A missing campaignId extra falls back to 0.
            this.campaignId = intent.getIntExtra("campaignId", 0);
            this.totalParticipate = intent.getStringExtra("totalParticipate");
            this.prizeName = intent.getStringExtra("prizeName");
            this.luckyDrawDate = intent.getStringExtra("luckyDrawDate");
            this.categoryName = intent.getStringExtra("category_name");
            this.categoryId = intent.getStringExtra("category_id");
            this.textPredict = intent.getStringExtra("textPredict");
            this.voteTeam1 = intent.getStringExtra("voteTeam1");
            this.voteTeam2 = intent.getStringExtra("voteTeam2");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The image is made square at 45 percent of the screen width, so 1080 px gives 486 px.
            // This happens only when a vote team is missing; when both teams are present, the
            // layout's own size is kept.
            int imageSize = (int) (displayMetrics.widthPixels * 0.45);
            if (this.voteTeam1 == null || this.voteTeam2 == null) {
                this.productImage.getLayoutParams().width = imageSize;
                this.productImage.getLayoutParams().height = imageSize;
            }
            // The button keeps its layout text unless a textPredict extra is supplied.
            if (this.textPredict != null) {
                this.submitButton.setText(this.textPredict);
            }
        }
        // Glide loads the image string into the image view asynchronously.
        Glide.with(this).load(this.productImg).into(this.productImage);
        this.participantsText.setText(this.totalParticipate + " have participated");
        // A transparent background, software layering and a transparent body let the screen behind
        // show through the description, which is loaded as HTML with no base URL.
        this.webView.setBackgroundColor(0);
        this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.webView.loadDataWithBaseURL(null, "<html><body style='background-color:rgba(0,0,0,0);'>" + this.productDesc + "</body></html>", "text/html", "UTF-8", null);
        // The draw date extra is parsed as HTML, and mode 0 is the legacy parsing mode of
        // Html.fromHtml.
        this.luckyDrawDateText.setText(Html.fromHtml(this.luckyDrawDate, 0));
        // The same markup is kept in termsHtml and rendered into the terms text as a coloured,
        // underlined phrase.
        this.termsHtml = "I agree to <font color=#f37927><u>Terms and Conditions</u></font>";
        this.termsText.setText(Html.fromHtml("I agree to <font color=#f37927><u>Terms and Conditions</u></font>"));
        // Submit starts dark grey, disabled and not clickable.
        this.submitButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.dark_gray));
        this.submitButton.setEnabled(false);
        this.submitButton.setClickable(false);
        // The listeners are attached last, after every view has its content.
        this.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));
        this.termsText.setOnClickListener(new PopupClickListener(this));
        this.submitButton.setOnClickListener(new ProductSubmitClickListener(this));
    }
}
