/*
 * Dispatches clicks from the main screen to MainActivity handlers, chosen by the mode given at
 * construction. The activity reference and the clicked view are passed through unchanged, so each
 * handler decides what to open. Modes 0 to 18 each select one handler, covering social and contact
 * links, menus, cart, notifications, search and a currency dialog. Any other value falls to the
 * empty-link handler.
 */
package com.tornevo.core.activity;

import android.view.View;

    final public class MainClickListener implements View.OnClickListener {

        /**
         * Read on every click and never changes after construction.
         */
        final public int mode;

        final public MainActivity activity;

        public MainClickListener(MainActivity instance, int index) {
            this.mode = index;
            this.activity = instance;
        }

        @Override
        public final void onClick(View v) {
            // Every listed case breaks, so exactly one handler runs for each click.
            switch (mode) {
                case 0: {
                    MainActivity.onEmptySocialClicked(activity, v);
                    break;
                }
                case 1: {
                    MainActivity.onLinkedinClicked(activity, v);
                    break;
                }
                case 2: {
                    MainActivity.onContactListClicked(activity, v);
                    break;
                }
                case 3: {
                    MainActivity.onPopUpCloseClicked(activity, v);
                    break;
                }
                case 4: {
                    MainActivity.onPasswordSettingsClicked(activity, v);
                    break;
                }
                case 5: {
                    MainActivity.onUpdateSnackbarClicked(activity, v);
                    break;
                }
                case 6: {
                    MainActivity.onFacebookClicked(activity, v);
                    break;
                }
                case 7: {
                    MainActivity.onPreferenceMenuClicked(activity, v);
                    break;
                }
                case 8: {
                    MainActivity.onCartClicked(activity, v);
                    break;
                }
                case 9: {
                    MainActivity.onNotificationsClicked(activity, v);
                    break;
                }
                case 10: {
                    MainActivity.onSearchClicked(activity, v);
                    break;
                }
                case 11: {
                    MainActivity.onCategoryMenuClicked(activity, v);
                    break;
                }
                case 12: {
                    // Unlike the other branches, this calls a method on the activity itself, so a
                    // null activity throws NullPointerException here before any handler runs.
                    activity.openReferAndEarn(v);
                    break;
                }
                case 13: {
                    MainActivity.onInstagramClicked(activity, v);
                    break;
                }
                case 14: {
                    MainActivity.onCurrencyDialogClicked(activity, v);
                    break;
                }
                case 15: {
                    MainActivity.onYoutubeClicked(activity, v);
                    break;
                }
                case 16: {
                    MainActivity.onTelegramClicked(activity, v);
                    break;
                }
                case 17: {
                    MainActivity.onTwitterClicked(activity, v);
                    break;
                }
                case 18: {
                    MainActivity.onEmailClicked(activity, v);
                    break;
                }
                default: {
                    // Any mode outside 0–18, negatives included, reaches this handler.
                    MainActivity.onEmptyLinkClicked(activity, v);
                }
            }

        }
    }
