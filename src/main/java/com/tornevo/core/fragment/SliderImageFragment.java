/*
 * Shows one slider image. onCreate reads a drawable resource id from the "param3" argument, and
 * onCreateView applies that id as the image view's background.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.TextBinding;

public final class SliderImageFragment extends BaseFragment {
    /**
     * Stays 0 when no arguments are given, and setting background resource 0 leaves the image view
     * with no background.
     */
    public int backgroundResId;
    public TextBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            backgroundResId = requireArguments().getInt("param3");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container without attaching, because the fragment manager adds the
        // view itself.
        View view = inflater.inflate(com.tornevo.core.R.layout.fragment_slider_image, container, false);
        int i = com.tornevo.core.R.id.slider_image;

        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView == null) {
            // Fails at once, naming the resource, if the layout lacks slider_image.
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(i));
        }

        binding = new TextBinding(26, (RelativeLayout) view, imageView);

        imageView.setBackgroundResource(backgroundResId);

        // Return the root view of the binding
        Intrinsics.checkNotNull(binding);
        return (RelativeLayout) binding.root;
    }
}
