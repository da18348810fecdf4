package app;

import android.content.Intent;
import android.view.View;

/**
 * A tap on a company of the list opens its bill form with the company and the list's category,
 * the same extras that the menu sends when a category has a single company.
 */
final class CompanyClickListener implements View.OnClickListener {
    private final CompanyListAdapter adapter;
    private final Company company;
    private final int position;

    CompanyClickListener(CompanyListAdapter adapter, Company company, int position) {
        this.adapter = adapter;
        this.company = company;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, PaymentFormActivity.class);
        intent.putExtra("OpenBottomSheetOrActivity", adapter.firstOption);
        intent.putExtra("category_id", adapter.selectedPosition);
        intent.putExtra("category_name", adapter.firstLabel);
        intent.putExtra("disclaimerText", adapter.secondLabel);
        intent.putExtra("Schedulecheck", adapter.secondOption);
        intent.putExtra("company_name", company.companyName);
        intent.putExtra("companyId", company.companyId);
        intent.putExtra("isPartial", company.partial);
        adapter.activity.startActivity(intent);
    }
}
