/*
 * Builds the view binding for a course row in one of two layouts, chosen by the constructor's
 * flag. In the card layout the root is itself a CardView; in the list layout the root is a
 * LinearLayout that holds a separate CardView child. Each branch looks up its required children in
 * a fixed order and stops at the first one that is absent, then throws a NullPointerException
 * naming that child's resource. On success the card branch fills binding, while the list branch
 * fills listBinding and fallbackBinding with the same object; the fields the other branch would
 * set stay null.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A successful construction runs exactly one branch, so code that reads the holder has to know
 * which flag built it, or test the binding fields for null.
 */
public final class CourseCardViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Set only by the card-layout branch. It stays null when the holder was built for the list
     * layout.
     */
    public com.tornevo.core.databinding.CourseItemBinding binding;
    /**
     * Set only by the list-layout branch, to the same instance as fallbackBinding. It stays null
     * for the card layout.
     */
    public com.tornevo.core.databinding.CourseItemBinding listBinding;
    /** The list layout's binding under the name the list adapter and DelegatingClickListener read. */
    public com.tornevo.core.databinding.CourseItemBinding fallbackBinding;

    /**
     * In both branches no field is assigned until every required child has been found, so the
     * constructor either ends with one complete binding or throws and leaves nothing half-built.
     */
    public CourseCardViewHolder2(final View view, final Boolean useCardLayout) {
        super(view);
        // Unboxing the Boolean here means a null flag throws NullPointerException before any
        // lookup runs.
        final boolean booleanValue = useCardLayout;
        // The initial value is the ID used by the textView8 lookup in the card branch and the
        // textView9 lookup in the list branch. Neither lookup has an else of its own, so when that
        // child alone is missing, this starting value is what the message reports.
        int missingId = 2131362651;
        // True selects the card layout. This branch ends either in its return or in its own throw,
        // so control never falls through into the list-layout code below.
        if (booleanValue) {
            // Lookups run in ascending resource-ID order, and each nested if guards the next one.
            // When several children are missing, the message therefore names the one with the
            // lowest ID; for example, if this one and the image view further down are both absent,
            // only this one is reported.
            final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362302);
            if (textView != null) {
                // The cast is reached only after the first text view is found. A root of any type
                // other than CardView throws ClassCastException instead of the missing-view
                // message.
                final CardView cardView = (CardView) view;
                final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362323);
                if (textView2 != null) {
                    final TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362328);
                    if (textView3 != null) {
                        final TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362539);
                        if (textView4 != null) {
                            final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362566);
                            if (imageView != null) {
                                final TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362648);
                                if (textView5 != null) {
                                    final TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362649);
                                    if (textView6 != null) {
                                        final TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362650);
                                        if (textView7 != null) {
                                            final TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362651);
                                            if (textView8 != null) {
                                                final TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362652);
                                                if (textView9 != null) {
                                                    final TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362766);
                                                    if (textView10 != null) {
                                                        // Set before the lookup because its failure path has
                                                        // no else. A null result drops straight to the throw
                                                        // with this ID already recorded.
                                                        missingId = 2131362893;
                                                        final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                                                        if (imageView2 != null) {
                                                            // This child is not stored as a plain view. It is
                                                            // wrapped by CardTextBinding.bind, which is called
                                                            // only once the child is known to exist.
                                                            final View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363039);
                                                            if (childView != null) {
                                                                final com.tornevo.core.databinding.CardTextBinding bind = com.tornevo.core.databinding.CardTextBinding.bind(childView);
                                                                // The LinearLayout found here is only tested for
                                                                // presence and is never stored, so the layout must
                                                                // contain it even though the binding is built
                                                                // without it. Its ID is preset because no else
                                                                // records this failure.
                                                                missingId = 2131363051;
                                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363051) != null) {
                                                                    final ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363072);
                                                                    if (imageView3 != null) {
                                                                        final ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363088);
                                                                        if (imageView4 != null) {
                                                                            final TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363303);
                                                                            if (textView11 != null) {
                                                                                final ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019);
                                                                                if (imageView5 != null) {
                                                                                    // Like the LinearLayout above, this ImageButton is
                                                                                    // required but is not passed to the binding. Its ID
                                                                                    // is preset for the same reason.
                                                                                    missingId = 2131364021;
                                                                                    if ((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364021) != null) {
                                                                                        final LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022);
                                                                                        if (linearLayout != null) {
                                                                                            // This TextView is also only checked for presence.
                                                                                            // Unlike the two checks above, its failure is
                                                                                            // recorded by the matching else further down.
                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364024) != null) {
                                                                                                final ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364439);
                                                                                                if (imageView6 != null) {
                                                                                                    final TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364726);
                                                                                                    if (textView12 != null) {
                                                                                                        final TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364730);
                                                                                                        if (textView13 != null) {
                                                                                                            // Reached only when all 24 lookups succeed. The card
                                                                                                            // root fills both the first and the third argument.
                                                                                                            // The CardTextBinding built earlier takes the place
                                                                                                            // of its raw child view, and the three presence-only
                                                                                                            // children are left out.
                                                                                                            this.binding = new com.tornevo.core.databinding.CourseItemBinding(cardView, textView, cardView, textView2, textView3, textView4, imageView, textView5, textView6, textView7, textView8, textView9, textView10, imageView2, bind, imageView3, imageView4, textView11, imageView5, linearLayout, imageView6, textView12, textView13);
                                                                                                            return;
                                                                                                        }
                                                                                                        // Reached when the last text view's lookup returned
                                                                                                        // null. Each else between here and the throw records
                                                                                                        // the inner failure for its own level as control
                                                                                                        // unwinds.
                                                                                                        missingId = 2131364730;
                                                                                                    }
                                                                                                    else {
                                                                                                        missingId = 2131364726;
                                                                                                    }
                                                                                                }
                                                                                                else {
                                                                                                    missingId = 2131364439;
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                missingId = 2131364024;
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            missingId = 2131364022;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    missingId = 2131364019;
                                                                                }
                                                                            }
                                                                            else {
                                                                                missingId = 2131363303;
                                                                            }
                                                                        }
                                                                        else {
                                                                            missingId = 2131363088;
                                                                        }
                                                                    }
                                                                    else {
                                                                        missingId = 2131363072;
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                missingId = 2131363039;
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        missingId = 2131362766;
                                                    }
                                                }
                                                else {
                                                    missingId = 2131362652;
                                                }
                                            }
                                        }
                                        else {
                                            missingId = 2131362650;
                                        }
                                    }
                                    else {
                                        missingId = 2131362649;
                                    }
                                }
                                else {
                                    missingId = 2131362648;
                                }
                            }
                            else {
                                missingId = 2131362566;
                            }
                        }
                        else {
                            missingId = 2131362539;
                        }
                    }
                    else {
                        missingId = 2131362328;
                    }
                }
                else {
                    missingId = 2131362323;
                }
            }
            else {
                missingId = 2131362302;
            }
            // This is the single exit for every card-branch failure. getResourceName turns the
            // recorded numeric ID into the resource's full name for the message. The throw sits
            // inside the if, so a failed card lookup can never continue into the list-layout
            // lookups.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // List layout: the root stays an untyped View until the binding is built, and the first
        // lookup is the same ID the card branch starts with.
        final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362302);
        if (textView != null) {
            // This branch tracks two variables. pendingId holds the ID of the latest lookup whose
            // else copies pendingId into missingId. missingId is preset directly before lookups
            // that have no else. Both schemes end up naming the same child, which is why some else
            // branches below assign a literal and others assign pendingId.
            int pendingId = 2131362303;
            // Unlike the card branch, this layout has a separate card child. If it is absent, the
            // else near the end of the branch copies pendingId, which still holds this ID, into
            // missingId.
            final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362303);
            if (cardView != null) {
                final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362323);
                if (textView2 == null) {
                    missingId = 2131362323;
                }
                else {
                    final TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362328);
                    if (textView3 == null) {
                        missingId = 2131362328;
                    }
                    else {
                        // pendingId is moved on only after the earlier text views are found, so a
                        // null here reports this ID and not the card's. The checks from here to
                        // the LinearLayout each record a literal ID in their own else.
                        pendingId = 2131362448;
                        final TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362448);
                        if (textView4 != null) {
                            final TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362539);
                            if (textView5 == null) {
                                missingId = 2131362539;
                            }
                            else {
                                final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362566);
                                if (imageView == null) {
                                    missingId = 2131362566;
                                }
                                else {
                                    final TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362648);
                                    if (textView6 == null) {
                                        missingId = 2131362648;
                                    }
                                    else {
                                        final TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362649);
                                        if (textView7 == null) {
                                            missingId = 2131362649;
                                        }
                                        else {
                                            final TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362650);
                                            if (textView8 == null) {
                                                missingId = 2131362650;
                                            }
                                            else {
                                                final TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362651);
                                                // There is no else here. A null result leaves
                                                // missingId at its initial value, which is this
                                                // lookup's ID.
                                                if (textView9 != null) {
                                                    final TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362652);
                                                    if (textView10 == null) {
                                                        missingId = 2131362652;
                                                    }
                                                    else {
                                                        // This LinearLayout is checked for presence only,
                                                        // like the card layout's presence-only children.
                                                        // pendingId is updated first so that the else
                                                        // closing this block can report the failure.
                                                        pendingId = 2131362762;
                                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362762) != null) {
                                                            final TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362766);
                                                            if (textView11 == null) {
                                                                missingId = 2131362766;
                                                            }
                                                            else {
                                                                final View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363039);
                                                                if (childView == null) {
                                                                    missingId = 2131363039;
                                                                }
                                                                else {
                                                                    // CardTextBinding.bind wraps the child only after
                                                                    // its presence is confirmed. The same binding type
                                                                    // is used in both layouts.
                                                                    final com.tornevo.core.databinding.CardTextBinding bind = com.tornevo.core.databinding.CardTextBinding.bind(childView);
                                                                    // From here on the two variables alternate.
                                                                    // missingId is preset for lookups with no else, and
                                                                    // pendingId is set for lookups whose else copies it.
                                                                    missingId = 2131363072;
                                                                    final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363072);
                                                                    if (imageView2 != null) {
                                                                        pendingId = 2131363088;
                                                                        final ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363088);
                                                                        if (imageView3 != null) {
                                                                            pendingId = 2131363261;
                                                                            final TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363261);
                                                                            if (textView12 != null) {
                                                                                missingId = 2131363303;
                                                                                final TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363303);
                                                                                if (textView13 != null) {
                                                                                    pendingId = 2131364019;
                                                                                    // This ImageButton is required but is not kept in
                                                                                    // the binding. Its else copies pendingId, which
                                                                                    // holds this ID.
                                                                                    if ((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019) != null) {
                                                                                        missingId = 2131364022;
                                                                                        final LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022);
                                                                                        if (linearLayout != null) {
                                                                                            pendingId = 2131364024;
                                                                                            // This TextView is also only checked for presence,
                                                                                            // in the same way as in the card layout.
                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364024) != null) {
                                                                                                missingId = 2131364439;
                                                                                                final ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364439);
                                                                                                if (imageView4 != null) {
                                                                                                    pendingId = 2131364726;
                                                                                                    final TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364726);
                                                                                                    if (textView14 != null) {
                                                                                                        missingId = 2131364730;
                                                                                                        final TextView textView15 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364730);
                                                                                                        if (textView15 != null) {
                                                                                                            // The root is cast to LinearLayout here, so a root
                                                                                                            // of another type throws ClassCastException, and
                                                                                                            // only after every lookup has succeeded. The
                                                                                                            // separate cardView child, not the root, takes the
                                                                                                            // third argument.
                                                                                                            this.listBinding = new com.tornevo.core.databinding.CourseItemBinding((LinearLayout) view, textView, cardView, textView2, textView3, textView4, textView5, imageView, textView6, textView7, textView8, textView9, textView10, textView11, bind, imageView2, imageView3, textView12, textView13, linearLayout, imageView4, textView14, textView15);
                                                                                                            // fallbackBinding refers to the same object, not a
                                                                                                            // copy, so anything changed through either field is
                                                                                                            // visible through the other. binding stays null for
                                                                                                            // this layout.
                                                                                                            this.fallbackBinding = this.listBinding;
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                    else {
                                                                                                        missingId = pendingId;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                missingId = pendingId;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        missingId = pendingId;
                                                                                    }
                                                                                }
                                                                            }
                                                                            else {
                                                                                missingId = pendingId;
                                                                            }
                                                                        }
                                                                        else {
                                                                            missingId = pendingId;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        else {
                                                            missingId = pendingId;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            // Reached when the text view looked up after the first two is missing.
                            // pendingId was set to that text view's ID and has not changed since.
                            missingId = pendingId;
                        }
                    }
                }
            }
            else {
                // Reached when the card child is missing. pendingId still holds the card's ID, set
                // before the card lookup.
                missingId = pendingId;
            }
        }
        else {
            missingId = 2131362302;
        }
        // This is the single exit for every list-branch failure. It reads only missingId, so every
        // failure path must have preset the failing ID or copied it in before reaching this point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
