/*
 * Screen with one button that asks the server for a Paytm checksum. onCreate asks for SMS read and
 * receive permission when READ_SMS is missing, then attaches a click listener. runGenerateCheckSum
 * is the static entry point into generateCheckSum, which builds a Retrofit client at
 * ApiClient.BASE_URL and sends a fixed set of order fields.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.tornevo.core.R;
import com.tornevo.core.model.Paytm;
import com.google.gson.Gson;

import network.ApiClient;
import network.ApiService;
import flags.BuildFlags;
import network.LoggingApiCallback;
import androidx.core.content.ContextCompat;
import retrofit2.converter.gson.GsonConverterFactory;
import common.RetrofitBuilder;
import permissions.PermissionCompat;

import java.util.ArrayList;

public class PaytmActivity extends CustomAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (BuildFlags.screenshotsBlocked){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }

        setContentView(R.layout.activity_paytm);


        // check is permission given
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
            PermissionCompat.requestPermissions(this, permission, 101);
        }

        findViewById(R.id.btn).setOnClickListener(new ButtonClickListener(this, 3));
    }

    public static void runGenerateCheckSum(PaytmActivity activity) {
        activity.generateCheckSum();
    }

    private void generateCheckSum() {
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(4);
        retrofitBuilder.baseUrl(ApiClient.BASE_URL);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
        ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
        ApiService apiService = retrofitBuilder.build().create(ApiService.class);

        // Every request sends these same fixed values; nothing from the user or the activity goes
        // into the order.
        Paytm paytm = new Paytm(
                "YOUR_PAYTM_MERCHANT_ID",
                "WAP",
                "1",
                "WEBSTAGING",
                "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp",
                "Retail102"
        );

        // Fire-and-forget; the response goes to the LoggingApiCallback callback and nothing here
        // reads it.
        apiService.generateChecksum(paytm.getmId(), paytm.getOrderId(), paytm.getCustId(), paytm.getChannelId(), paytm.getTxnAmount(), paytm.getWebsite(), paytm.getCallBackUrl(), paytm.getIndustryTypeId())
                .enqueue(new LoggingApiCallback(26));
    }
}
