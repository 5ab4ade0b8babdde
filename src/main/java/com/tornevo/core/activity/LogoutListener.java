package com.tornevo.core.activity;

/**
 * Logout response callback that only runs the same c().d() call used by the player activity.
 */
public final class LogoutListener implements d2.z_2 {
    @Override
    public final void a(d2.G response) {
        A2.M_2.i_2.c().d();
    }
}
