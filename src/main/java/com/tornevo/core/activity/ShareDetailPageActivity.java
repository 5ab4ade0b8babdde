/*
 * Fetches one share's details by ticker id through SensexDataViewModel, with a single call made in
 * onCreate. The result fills three text views through setShareData. If there is no data,
 * emptyDataSet shows the no-result layout instead.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.ShareDetailsModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import screencallbacks.ShareDetailListener;

/**
 * Details of one share (the "TICKER_ID" extra): company, current value, change and the day's and
 * year's range, as the market data server reports them.
 */
public class ShareDetailPageActivity extends CustomAppCompatActivity implements ShareDetailListener {

    private TextView companyName, currentValue, details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail_page);
        companyName = findViewById(R.id.company_name);
        currentValue = findViewById(R.id.current_value);
        details = findViewById(R.id.details);
        String tickerId = getIntent().getStringExtra("TICKER_ID");
        // A missing extra is sent as an empty ticker id rather than as null.
        new ViewModelProvider(this).get(SensexDataViewModel.class).getShareDetail(this, tickerId == null ? "" : tickerId);
    }

    @Override
    public void setShareData(ShareDetailsModel share) {
        companyName.setText(share.getCompanyName());
        // For example, a value of 2500, a change of 12.5 and a percent of 0.5 show as "2500  12.5
        // (0.5%)", with two spaces before the change.
        currentValue.setText(share.getCurrentValue() + "  " + share.getChange() + " (" + share.getPChange() + "%)");
        // Each detail gets its own line, always in this order.
        details.setText("Industry: " + share.getIndustry()
                + "\nDay high / low: " + share.getDayHigh() + " / " + share.getDayLow()
                + "\n52 week high / low: " + share.getWeekHigh() + " / " + share.getWeekLow()
                + "\nPrevious close: " + share.getPreviousClose()
                + "\nMarket cap: " + share.getMarketCapFull());
    }

    @Override
    public void emptyDataSet(String message) {
        setLayoutForNoResult(message);
    }
}
