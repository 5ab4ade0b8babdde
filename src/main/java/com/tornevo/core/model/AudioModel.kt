/*
 * Describes one audio item from the feed and exposes its download link after passing it through
 * LinkDecoder.
 */
package com.tornevo.core.model

import com.tornevo.core.utils.LinkDecoder
import com.google.gson.annotations.SerializedName

data class AudioModel(
  @SerializedName("id") var id: String,
  @SerializedName("link") var link: String,
  @SerializedName("title") var title: String,
  @SerializedName("date_and_time") var dateAndTime: String,
  @SerializedName("live_status") var liveStatus: String,
  @SerializedName("download_link") var downloadLink: String
) {
  /**
   * Decodes on each read without caching, so it reflects any later change to the mutable
   * downloadLink.
   */
  val decryptedDownloadLink: String
    get() = LinkDecoder.decode(downloadLink)
}
