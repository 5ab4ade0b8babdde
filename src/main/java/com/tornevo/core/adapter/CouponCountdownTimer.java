/*
 * Updates a coupon's timer text once per second until its expiry time. Each run works out the time
 * left from the wall clock, writes it together with the formatted expiry date, and posts itself
 * again on the handler 1000 ms later. Once the time left is zero or less it shows "Expired" and
 * removes its own pending callbacks, which ends the loop. Some other code must post it the first
 * time.
 */
package com.tornevo.core.adapter;

import android.os.Handler;
import android.widget.TextView;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.utils.AppUtils;

import com.tornevo.core.databinding.CouponBinding;

public final class CouponCountdownTimer implements Runnable {
    public final long expiryMillis;
    public final CouponBinding binding;
    public final DiscountAdapter adapter;
    public final FeaturedDiscountDataModel discount;
    public final Handler handler;

    public CouponCountdownTimer(long endTime, CouponBinding binding, DiscountAdapter adapter, FeaturedDiscountDataModel discount, Handler handler2) {
        this.expiryMillis = endTime;
        this.binding = binding;
        this.adapter = adapter;
        this.discount = discount;
        this.handler = handler2;
    }

    @Override
    public final void run() {
        long currentTime = System.currentTimeMillis();
        long remainingTime = this.expiryMillis - currentTime;

        if (remainingTime <= 0) {
            TextView textView = this.binding.timerText;
            textView.setText("Expired");
            this.handler.removeCallbacks(this);
            return;
        }

        TextView countdownTextView = this.binding.timerText;
        this.adapter.getClass();

        // Splits the remaining milliseconds into units: for example 93,784,000 ms gives 1 day, 2
        // h, 3 m and 4 s.
        long seconds = (remainingTime / 1000) % 60;
        long minutes = (remainingTime / (1000 * 60)) % 60;
        long hours = (remainingTime / (1000 * 60 * 60)) % 24;
        long days = remainingTime / (1000 * 60 * 60 * 24);

        String timeLeft;
        // Leading zero units are left out, so that example reads "1d 2h 3m 4s" while 184,000 ms
        // reads "3m 4s".
        if (days > 0) {
            timeLeft = days + "d " + hours + "h " + minutes + "m " + seconds + "s"; // d, h, m, s
        } else if (hours > 0) {
            timeLeft = hours + "h " + minutes + "m " + seconds + "s"; // h, m, s
        } else {
            timeLeft = minutes + "m " + seconds + "s"; // m, s
        }

        countdownTextView.setText("Expires in: " + timeLeft + "\nCoupon Expires on: " + AppUtils.formatDate(this.discount.getExpiryDate()));
        this.handler.postDelayed(this, 1000);
    }
}
