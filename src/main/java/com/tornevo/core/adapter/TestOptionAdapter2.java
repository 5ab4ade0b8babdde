/*
 * RecyclerView adapter that renders the options of a test question, choosing for each option one
 * of four renderers: a MathView for formula markup, a plain TextView filled from a separate text
 * field, a TextView showing styled HTML, or an AdvancedWebView page. Three flags read from
 * AppConfig when the adapter is created decide letter or number labels, whether HTML markers are
 * checked, and zoom support. Callers fill the public options list with TestOptionModel entries and
 * selectedOptions with 1-based row positions. A row's background reflects selectedOptions first
 * and the model's own selected flag second.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.OptionTextBinding;

import com.tornevo.core.R;
import com.tornevo.core.activity.LongClickListener;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.utils.AppUtils;

import compat.ContextDrawableCompat;

import config.AppConfig;
import app.config.FontHelper;

import fonts.HtmlFontHelper;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.Locale;

import com.tornevo.core.databinding.CardBinding;

import text.StringMatcher;

public final class TestOptionAdapter2 extends RecyclerView.Adapter {

    /**
     * Letter labels are used when the configuration has not been updated yet or its test setting
     * equals "1"; any other value gives number labels.
     */
    public final boolean alphabeticOptions = !AppConfig.isConfigurationUpdated() || "1".equals(AppConfig.getConfiguration().getTest().getAPLHABETIC_TEST_OPTIONS());
    public final boolean htmlRendering = AppConfig.isCustomFontInTestSeries();
    public final boolean zoomEnabled = AppConfig.isZoomSupportInWebview();

    public final FontHelper fontHelper = new FontHelper();

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Raw list in which every element must be a TestOptionModel, since onBindViewHolder casts each
     * one.
     */
    public ArrayList options = new ArrayList<>();
    public final Context context;
    /**
     * Elements must be Integer, since contains compares them with the boxed position + 1; a Long 3
     * would never match position 2.
     */
    public ArrayList selectedOptions = new ArrayList<>();

    public TestOptionAdapter2(final Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 int position) {
        final LayoutViewHolder Viewholder = (LayoutViewHolder) holder;
        final TestOptionModel item = (TestOptionModel) this.options.get(position);
        final CardBinding binding = Viewholder.binding;

        final int optionNumber = item.getOptionNumber();
        ((TextView) binding.numberView).setText(this.alphabeticOptions ? "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT).charAt(optionNumber - 1) + "." : optionNumber + ".");

        final MathView mathView = (MathView) binding.mathView;
        final AdvancedWebView webView = (AdvancedWebView) binding.webView;
        mathView.setOnLongClickListener(new LongClickListener(5));
        webView.setOnLongClickListener(new LongClickListener(5));
        // Options containing a closing math tag or math-tex markup go to the MathView, and the web
        // view is hidden.
        if (item.getOption().contains("</math>") || item.getOption().contains("math-tex") || (item.getOption().contains("$") && !AppUtils.isEmptyString(""))) {
            mathView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            mathView.setText(AppUtils.formatMath(item.getOption()));
        } else {
            // A non-empty textviewoption selects the TextView path; otherwise the option itself is
            // shown either as styled HTML or in the web view.
            final boolean noTextviewOption = AppUtils.isEmptyString(item.getTextviewoption());
            final TextView text = ((OptionTextBinding) binding.textBinding).textView;
            if (!noTextviewOption) {
                // Markers are checked only when htmlRendering is on and the option is non-empty,
                // so with the flag off this branch always shows textviewoption.
                boolean isTrue = false;
                if (htmlRendering) {
                    String content = item.getOption();
                    if (content != null && content.length() != 0) {
                        // Options containing any of the configured markers are rendered as styled HTML text
                        for (String tag : context.getResources().getStringArray(2130903082)) {
                            if (StringMatcher.contains(content, tag, false)) {
                                isTrue = true;
                                break;
                            }
                        }
                    }
                }
                if (isTrue) {
                    text.setVisibility(View.VISIBLE);
                    text.setTextSize(22);
                    text.setOnLongClickListener(new LongClickListener(5));
                    HtmlFontHelper.applyFont(item.getOption(), text, this.context);
                    // Style blocks are removed before parsing; the (?s) flag lets .*? span line
                    // breaks, so "<style>\np{}\n</style>x" becomes "x".
                    text.setText(Html.fromHtml(item.getOption().replaceAll("(?s)<style.*?>.*?</style>", "")));
                } else {
                    text.setVisibility(View.VISIBLE);
                    if (!AppUtils.isEmptyString(item.getFontfamily())) {
                        this.fontHelper.applyFont(item.getFontfamily(), text, this.context);
                    }
                    text.setText(Html.fromHtml(item.getTextviewoption()));
                }

                // Both other renderers are hidden so a recycled row shows only the text.
                mathView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
            } else {
                boolean isTrue = false;
                if (htmlRendering) {
                    String content = item.getOption();
                    if (content != null && content.length() != 0) {
                        for (String tag : context.getResources().getStringArray(2130903082)) {
                            if (StringMatcher.contains(content, tag, false)) {
                                isTrue = true;
                                break;
                            }
                        }
                    }
                }
                if (isTrue) {
                    text.setVisibility(View.VISIBLE);
                    text.setTextSize(22);
                    text.setOnLongClickListener(new LongClickListener(5));
                    HtmlFontHelper.applyFont(item.getOption(), text, this.context);
                    text.setText(Html.fromHtml(item.getOption().replaceAll("(?s)<style.*?>.*?</style>", "")));
                } else {
                    // Without a marker, the option is wrapped as a full HTML document and loaded
                    // into the web view, and the TextView is hidden.
                    text.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    webView.loadHtml(AppUtils.toHtmlDocument(item.getOption()));
                }
                mathView.setVisibility(View.GONE);
            }
        }


        final WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy of any resource the page refers to, even an
        // expired one, and goes to the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Zoom is only ever switched on here, never off, so it follows the configuration value
        // read once at construction.
        if (zoomEnabled) {
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            mathView.getSettings().setSupportZoom(true);
            mathView.getSettings().setBuiltInZoomControls(true);
        }

        final View container = (LinearLayout) binding.container;
        final View root = (LinearLayout) binding.root;
        // For example, with selectedOptions holding 2, the row at position 1 gets the solid
        // selected background; a row not in the list whose model is selected gets
        // bg_option_selected instead.
        if (selectedOptions.contains(position + 1)) {
            container.setBackground(ContextDrawableCompat.getDrawable(root.getContext(), R.drawable.bg_option_selected_solid));
        } else if (item.isSelected()) {
            container.setBackground(ContextDrawableCompat.getDrawable(root.getContext(), R.drawable.bg_option_selected));
        } else {
            container.setBackground(ContextDrawableCompat.getDrawable(root.getContext(), R.drawable.bg_option));
        }
        // setBackground can apply the drawable's own padding, so the fixed 10-pixel padding is set
        // afterwards to override it.
        container.setPadding(10, 10, 10, 10);
        final ImageView optionImage = (ImageView) binding.optionImage;
        // An image value of "0" is treated like an empty one and hides the image view.
        if (!AppUtils.isEmptyString(item.getOptionImage()) && !item.getOptionImage().equals("0")) {
            AppUtils.loadImage(this.context, optionImage, item.getOptionImage());
            optionImage.setVisibility(View.VISIBLE);
        } else {
            optionImage.setVisibility(View.GONE);
        }

        webView.setOnTouchListener(new TouchClickListener(Viewholder, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        return new LayoutViewHolder(CardBinding.inflate(inflater, parent));
    }
}
