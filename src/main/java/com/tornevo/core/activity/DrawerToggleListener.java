/*
 * Keeps a drawer arrow icon and its accessibility description in step with a DrawerLayout. When a
 * toolbar is given, a delegate built on that toolbar is used, and the toolbar's navigation clicks
 * are routed through a ClickDispatcher with code 2. Without a toolbar, the main activity's own
 * toggle delegate is used. Slide callbacks drive the arrow's progress, while the open and close
 * callbacks pin the arrow to its end states and swap the description resource.
 */
package com.tornevo.core.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.actions.ClickDispatcher;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class DrawerToggleListener implements DrawerLayout.DrawerListener {
    public final DrawerArrowDrawable arrowDrawable;
    public final DrawerLayout drawerLayout;
    public boolean flipped = false;
    public final int openDescriptionRes;
    public final int closeDescriptionRes;
    public final androidx.appcompat.app.ActionBarDrawerToggle.Delegate toggleDelegate;

    public DrawerToggleListener(
            MainActivity mainActivity,
            DrawerLayout drawerLayout,
            Toolbar toolbar
    ) {
        if (toolbar != null) {
            this.toggleDelegate = new com.tornevo.core.databinding.ToolbarBinding(toolbar);
            toolbar.setNavigationOnClickListener(new ClickDispatcher(
                    this, 2));
        } else {
            this.toggleDelegate = mainActivity.getDrawerToggleDelegate();
        }

        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = 2132018142;
        this.closeDescriptionRes = 2132018141;
        // Built from the delegate's themed context, so the delegate must be assigned before this line.
        this.arrowDrawable = new DrawerArrowDrawable(
                this.toggleDelegate.getActionBarThemedContext()
        );
        this.toggleDelegate.getThemeUpIndicator();
    }

    // mirrors the arrow when fully open or closed, then applies the progress
    public void setArrowPosition(float slideOffset) {
        DrawerArrowDrawable arrow = this.arrowDrawable;

        // Mirroring changes only at the exact ends, and between them the last state is kept. After
        // opening to 1.0, the arrow stays mirrored at 0.6 on the way back until it reaches 0.0.
        if (slideOffset == 1.0f) {
            arrow.setVerticalMirror(true);
        } else if (slideOffset == 0.0f) {
            arrow.setVerticalMirror(false);
        }

        arrow.setProgress(slideOffset);
    }

    @Override
    public void onDrawerSlide(android.view.View drawerView, float slideOffset) {
        // The offset is clamped to the 0..1 range, so 1.2 becomes 1.0 and -0.1 becomes 0.0, which
        // also lets the exact-end checks in setArrowPosition match.
        setArrowPosition(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(android.view.View drawerView) {
        setArrowPosition(1.0f);
        // Once the drawer is open, the close description is applied; onDrawerClosed applies the
        // open one, so each state shows the description for the other.
        this.toggleDelegate.setActionBarDescription(this.closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(android.view.View drawerView) {
        setArrowPosition(0.0f);
        this.toggleDelegate.setActionBarDescription(this.openDescriptionRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
