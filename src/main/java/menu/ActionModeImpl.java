/*
 * Contextual ActionMode drawn by an ActionBarContextView. Title, subtitle and custom view are read
 * from and written to contextView, while lifecycle events go to callbackWrapper. There is no
 * constructor, so the public fields must all be assigned before use. As the menu's callback, the
 * class forwards item selections to the wrapper's inner ActionModeCallback.
 */
package menu;

import com.tornevo.core.databinding.SocialLinkBinding;

import android.content.Context;
import android.view.MenuInflater;
import androidx.appcompat.view.ActionMode;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode implements androidx.appcompat.view.menu.MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView contextView;
    public SocialLinkBinding callbackWrapper;
    /**
     * Guards finish() so the destroy callback fires at most once per instance.
     */
    public boolean finished;
    public androidx.appcompat.view.menu.MenuBuilder menu;
    /**
     * Held weakly so this mode does not keep a removed custom view alive; it can return null after
     * collection.
     */
    public WeakReference customViewRef;

    @Override
    public final void finish() {
        // A second finish() call returns here without notifying the wrapper again.
        if (finished) {
            return;
        }
        finished = true;
        callbackWrapper.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        Reference<View> reference = customViewRef;
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public final androidx.appcompat.view.menu.MenuBuilder getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, using the context view's context rather than the
        // context field.
        return new androidx.appcompat.view.SupportMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Re-runs the prepare step on the existing menu instead of rebuilding it.
        callbackWrapper.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }

    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        // After a menu mode change, the menu is prepared again first so the overflow shows
        // up-to-date items.
        invalidate();
        contextView.showOverflowMenu();
    }

    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        // The wrapper's callback field is cast to ActionModeCallback, so any other type there
        // fails with ClassCastException.
        return ((ActionModeCallback) callbackWrapper.callback).onActionItemClicked(this, item);
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears the stored reference, so getCustomView returns null afterward.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // The string is resolved with the context field, then passed to the CharSequence overload.
        setSubtitle(context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }

}
