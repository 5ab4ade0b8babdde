/*
 * Three mutable flags, eBook, store and webStore, each required at construction.
 */
package com.tornevo.core.model

data class OnlyBooksTabOrderingClass(
    var eBook: Boolean,
    var store: Boolean,
    var webStore: Boolean
)
