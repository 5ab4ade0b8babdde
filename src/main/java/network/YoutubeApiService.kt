/*
 * Declares a Retrofit suspend call that fetches the signed-in user's own channel data, with the
 * access token sent in the Authorization header.
 */
package network

import com.tornevo.core.model.ChannelDataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The YouTube Data API calls the app makes with the user's own access token (built in
 * FolderCourseViewModel.getYoutubeRecords on https://youtube.googleapis.com/).
 */
interface YoutubeApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @GET("youtube/v3/channels")
    suspend fun getChannelData(
        @Query("part") part: String,
        @Query("mine") mine: Boolean,
        @Header("Authorization") authorization: String
    ): Response<ChannelDataResponse>
}
