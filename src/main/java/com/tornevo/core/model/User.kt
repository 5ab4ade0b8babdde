/*
 * Holds one user's account state as parsed by Gson, with every JSON key mapped onto a String
 * property, including values such as liked, mod, owner and progress.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class User(
    @field:SerializedName("account_type") var accountType: String,
    @field:SerializedName("id") var id: String,
    @field:SerializedName("liked") var liked: String,
    @field:SerializedName("logged_in") var loggedIn: String,
    @field:SerializedName("mod") var mod: String,
    @field:SerializedName("owner") var owner: String,
    @field:SerializedName("progress") var progress: String,
    @field:SerializedName("vimeo_api_client_token") var vimeoApiClientToken: String,
    @field:SerializedName("vimeo_api_Stringeraction_tokens") var vimeoApiStringeractionTokens: String,
    @field:SerializedName("watch_later") var watchLater: String
)
