/*
 * Shows one complaint's details for reading only. onCreate reads the date, ticket number,
 * category, subcategory, temp category, comment and status from string extras of the launching
 * Intent, and copies each into its own TextView. Nothing is fetched or edited here, so every shown
 * value must arrive with the Intent. A missing extra yields null from getStringExtra, which
 * TextView.setText displays as empty text.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.widget.TextView;

public class ComplaintDetailActivity extends BaseActivity {
    private TextView ticketNoView;
    private TextView tempCategoryView;
    private String ticketNo;
    private String comment;
    private TextView categoryView;
    private String category;
    private TextView dateView;
    private String subCategory;
    private String complaintDate;
    private TextView commentView;
    private TextView statusView;
    private TextView subCategoryView;
    private String complaintId;
    private String status;
    private String tempCategory;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_complaint_detail);
        initToolbar();
        // Views can only be looked up after setContentView, because findViewById searches the
        // layout inflated there.
        this.commentView = (TextView) findViewById(R.id.commentView);
        // The extra keys are matched exactly and case-sensitively, so the sender must use these
        // same strings.
        this.complaintDate = getIntent().getStringExtra("ComplaintDate");
        this.ticketNo = getIntent().getStringExtra("TicketNo");
        this.category = getIntent().getStringExtra("Category");
        this.subCategory = getIntent().getStringExtra("SubCategory");
        this.tempCategory = getIntent().getStringExtra("TempCategory");
        this.complaintId = getIntent().getStringExtra("Complaint Id");
        this.comment = getIntent().getStringExtra("Comment");
        this.status = getIntent().getStringExtra("Status");
        this.dateView = (TextView) findViewById(2131363630);
        this.ticketNoView = (TextView) findViewById(R.id.ticketNoView);
        this.categoryView = (TextView) findViewById(R.id.categoryView);
        this.subCategoryView = (TextView) findViewById(R.id.subCategoryView);
        this.tempCategoryView = (TextView) findViewById(R.id.tempCategoryView);
        this.statusView = (TextView) findViewById(2131363688);
        // Text is set only after all views are found. An id absent from the layout leaves its
        // field null, and the matching setText throws NullPointerException.
        this.dateView.setText(this.complaintDate);
        this.ticketNoView.setText(this.ticketNo);
        this.categoryView.setText(this.category);
        this.subCategoryView.setText(this.subCategory);
        this.tempCategoryView.setText(this.tempCategory);
        this.commentView.setText(this.comment);
        this.statusView.setText(this.status);
    }
}
