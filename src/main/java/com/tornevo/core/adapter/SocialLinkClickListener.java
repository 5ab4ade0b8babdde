/*
 * Opens a social link when a row is clicked, choosing how by the model's type: email goes to a
 * mailto VIEW intent, phone to the dialer with a tel: URI, the WHATSAPP and TELEGRAM types to
 * AppUtils helpers, and any other type to a VIEW intent on the raw URL. Every path starts its
 * activity from the row layout's context. Kind 0 and every other kind run the same steps, so the
 * kind value does not change behavior.
 */
package com.tornevo.core.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.utils.AppUtils;

import java.util.Objects;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final SocialLinksModel model;
    public final com.tornevo.core.databinding.SocialLinkBinding holder;

    public SocialLinkClickListener(SocialLinksModel model, com.tornevo.core.databinding.SocialLinkBinding holder, int kind) {
        this.kind = kind;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The two branches are identical step for step, so an edit to one must be mirrored in the
        // other to keep every kind behaving alike.
        switch (kind) {
            case 0: {
                SocialLinksModel link = model;
                String type = link.getType();
                // Objects.equals avoids a NullPointerException when the model's type is null.
                boolean isEmail = Objects.equals(type, SocialLinksType.EMAIL.getType());
                com.tornevo.core.databinding.SocialLinkBinding itemBinding = holder;
                if (isEmail) {
                    // Only the email and fallback intents are guarded; with no mail app the user
                    // gets a toast instead of a crash.
                    try {
                        // The URL is appended to mailto: as is; e.g. a url of "x" gives the URI
                        // "mailto:x".
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + link.getUrl()));
                        ((RelativeLayout) itemBinding.layout).getContext().startActivity(intent);
                    } catch (Exception e) {
                        // This catch takes any Exception, wider than the fallback's
                        // ActivityNotFoundException, so any failure starting the mail activity
                        // ends in this toast.
                        Toast.makeText(((RelativeLayout) itemBinding.layout).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (Objects.equals(type, SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL only puts the number into the dialer; it does not place the call
                    // and needs no call permission.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + link.getUrl()));
                    ((RelativeLayout) itemBinding.layout).getContext().startActivity(intent);
                    return;
                }
                if (Objects.equals(type, SocialLinksType.WHATSAPP.getType())) {
                    // The WHATSAPP and TELEGRAM types pass the raw URL and the row context to
                    // AppUtils, which decides how the link opens.
                    AppUtils.openWhatsApp(((RelativeLayout) itemBinding.layout).getContext(), link.getUrl());
                    return;
                }
                if (Objects.equals(type, SocialLinksType.TELEGRAM.getType())) {
                    String url = link.getUrl();
                    AppUtils.openTelegram(((RelativeLayout) itemBinding.layout).getContext(), url);
                    return;
                }
                // Fallback for any other type; with no app for the URL, the user gets a toast.
                Context context = ((RelativeLayout) itemBinding.layout).getContext();
                String url = link.getUrl();
                try {
                    // Uri.parse does not validate the string, so an unusable URL shows up only
                    // when startActivity fails.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException reaches this toast; any other failure
                    // propagates to the caller.
                    Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                SocialLinksModel link = model;
                String type = link.getType();
                boolean isEmail = Objects.equals(type, SocialLinksType.EMAIL.getType());
                com.tornevo.core.databinding.SocialLinkBinding itemBinding = holder;
                // Same email handling as case 0: mailto VIEW intent, with any Exception turned
                // into the toast.
                if (isEmail) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + link.getUrl()));
                        ((RelativeLayout) itemBinding.layout).getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(((RelativeLayout) itemBinding.layout).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (Objects.equals(type, SocialLinksType.PHONE.getType())) {
                    // Dialer intent with a tel: URI, started without a catch as in case 0.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + link.getUrl()));
                    ((RelativeLayout) itemBinding.layout).getContext().startActivity(intent);
                    return;
                }
                if (Objects.equals(type, SocialLinksType.WHATSAPP.getType())) {
                    AppUtils.openWhatsApp(((RelativeLayout) itemBinding.layout).getContext(), link.getUrl());
                    return;
                }
                if (Objects.equals(type, SocialLinksType.TELEGRAM.getType())) {
                    String url = link.getUrl();
                    AppUtils.openTelegram(((RelativeLayout) itemBinding.layout).getContext(), url);
                    return;
                }
                // Same guarded fallback as in case 0.
                Context context = ((RelativeLayout) itemBinding.layout).getContext();
                String url = link.getUrl();
                try {
                    // Only ActivityNotFoundException is caught, as in case 0's fallback.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
