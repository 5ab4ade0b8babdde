package com.tornevo.core.model

import com.tornevo.core.utils.LinkDecoder

data class StockTrackerDataModel(
    val date_time: String,
    val deleted: String,
    val enable: String,
    val id: String,
    val title: String
){
    /**
     * Body property, so equals and copy ignore it; reads return LinkDecoder.decode(field).
     */
    var link: String = ""
    get() = LinkDecoder.decode(field)

}
