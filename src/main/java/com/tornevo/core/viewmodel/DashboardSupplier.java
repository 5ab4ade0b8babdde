/*
 * On each get(), returns DashboardViewModel's checked disabled model for kind 0 or its unchecked
 * disabled model for any other kind.
 */
package com.tornevo.core.viewmodel;

/** Supplies the DashboardViewModel default model chosen by kind. */
public final class DashboardSupplier implements java.util.function.Supplier {
    public final int kind;
    public DashboardSupplier(int kind){ this.kind=kind; }
    @Override
    public final Object get(){ switch(kind){
        case 0: return DashboardViewModel.emptyCheckedDisabledModel();
        default: return DashboardViewModel.emptyUncheckedDisabledModel();
    } }
}
