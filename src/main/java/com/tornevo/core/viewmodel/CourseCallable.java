/*
 * Defers one of four CourseViewModel static calls until call() runs, passing the captured model
 * and name and returning the callee's result. Kinds 0 to 2 pick fixed methods, and any other value
 * picks postSubCategory.
 */
package com.tornevo.core.viewmodel;

/** Calls the CourseViewModel helper chosen by kind with the model and name. */
public final class CourseCallable implements java.util.concurrent.Callable {
    public final int kind; public final CourseViewModel model; public final String name;
    public CourseCallable(CourseViewModel model, String name, int kind) {
        this.kind = kind; this.model = model; this.name = name;
    }
    @Override
    public final Object call() {
        switch (kind) {
            case 0: return CourseViewModel.postSubCategorized(model, name);
            case 1: return CourseViewModel.postGDSubCategorized(model, name);
            case 2: return CourseViewModel.postGDCategory(model, name);
            default: return CourseViewModel.postSubCategory(model, name);
        }
    }
}
