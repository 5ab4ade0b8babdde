package com.tornevo.core.model

import com.bumptech.glide.d_2

data class StockTrackerDataModel(
    val date_time: String,
    val deleted: String,
    val enable: String,
    val id: String,
    val title: String
){
    /**
     * Body property, so equals and copy ignore it; reads return d_2.e(field).
     */
    var link: String = ""
    get() = d_2.e(field)

}
