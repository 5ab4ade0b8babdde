/*
 * Packs nine small Kotlin lambdas into one Function1, chosen by kind. Kinds 0 to 3 turn exam and
 * teacher models into list items or display names. Kinds 4 to 8 test a value and return a boxed
 * Boolean.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.model.Tile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModelMapperFunction implements Function1 {

    public final int kind;

    public ModelMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddDoubtActivity.toDoubtExamItem((DoubtExamDataModel) obj);
            case 1:
                return AddDoubtActivity.toTeacherItem((TeacherModel) obj);
            case 2:
                return ((DoubtExamDataModel) obj).getExamName();
            case 3:
                return ((TeacherModel) obj).getName();
            case 4:
                // Kinds 4, 5 and 6 are identical. Intrinsics.areEqual is null-safe, so a tile with
                // a null type yields false instead of throwing.
                return Intrinsics.areEqual(((Tile) obj).getType(), "TEST_PASS");
            case 5:
                return Intrinsics.areEqual(((Tile) obj).getType(), "TEST_PASS");
            case 6:
                return Intrinsics.areEqual(((Tile) obj).getType(), "TEST_PASS");
            case 7:
                return obj == null;
            default:
                // Kind 8 and any other value compare a nav drawer entry's type with the
                // TESTIMONIAL type.
                return Intrinsics.areEqual(((NavDrawerModel) obj).getType(), NavDrawerType.TESTIMONIAL.getType());
        }
    }
}
