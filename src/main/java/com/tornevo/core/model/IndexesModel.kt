/*
 * Plain value holding id, title and an Int icon, with no JSON mapping.
 */
package com.tornevo.core.model

data class IndexesModel(val id: String, val title: String, val icon: Int)
