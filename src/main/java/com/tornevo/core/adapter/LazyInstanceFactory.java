/*
 * Implements LazyAction as a switch on a fixed integer, so one class can stand in for many small
 * constructors. Values 0 to 17 build the various diff callback classes, and 18 to 21 build store
 * and study material fragments. Every invoke makes a new object, so the caller decides whether to
 * keep it.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.fragment.StoreFragment2;
import com.tornevo.core.fragment.StudyMaterialFragment;
import com.tornevo.core.fragment.StudyMaterialFragment2;
import com.tornevo.core.fragment.StudyMaterialFragment3;
import com.tornevo.core.fragment.StudyMaterialFragment5;

import functions.LazyAction;

// Creates the diff callback or fragment selected by the type.
public final class LazyInstanceFactory implements LazyAction {
    /**
     * Read on every invoke; because it is final, the same instance can never be made to produce a
     * different kind.
     */
    public final int type;

    /**
     * The type is fixed at construction, so each instance always builds the same kind of object on
     * every invoke.
     */
    public LazyInstanceFactory(int i) {
        this.type = i;
    }

    /**
     * Returns a fresh instance per call; callers cast the result to the class they expect, so a
     * type that does not match the chosen case fails with ClassCastException at the caller.
     */
    @Override // functions.LazyAction
    public final Object invoke() {
        // For example, type 5 yields a NavDrawerDiffCallback, type 21 a StudyMaterialFragment2,
        // and type 22 a StudyMaterialFragment5.
        switch (this.type) {
            case 0:
                // Cases 0 to 17 each build an argument-free diff callback whose class is chosen
                // only by this number.
                return new TestimonialsDiffCallback();
            case 1:
                return new FolderCourseChatRoomDiffCallback();
            case 2:
                return new StringDiffCallback();
            case 3:
                return new CourseDiffCallback2();
            case 4:
                return new MatchedQuestionDiffCallback();
            case 5:
                return new NavDrawerDiffCallback();
            case 6:
                return new BlogDiffCallback();
            case 7:
                return new TileDiffCallback();
            case 8:
                return new SocialHelpDiffCallback();
            case 9:
                return new SocialLinksDiffCallback2();
            case 10:
                return new SocialLinksDiffCallback();
            case 11:
                return new CourseDiffCallback();
            case 12:
                return new StockTrackerDiffCallback();
            case 13:
                return new TestSeriesSubjectDiffCallback();
            case 14:
                return new TestSubmitDetailsDiffCallback();
            case 15:
                return new TestSubmitDetailsDiffCallback2();
            case 16:
                return new VideoDoubtDiffCallback();
            case 17:
                return new EncryptedRecordDiffCallback();
            case 18:
                return new StudyMaterialFragment3();
            case 19:
                return new StoreFragment2();
            case 20:
                return new StudyMaterialFragment();
            case 21:
                // The only case that passes a constructor argument, and it is always false here.
                return new StudyMaterialFragment2(false);
            // Any type outside 0 to 21, negatives included, falls through to
            // StudyMaterialFragment5 instead of failing.
            default:
                return new StudyMaterialFragment5();
        }
    }
}
