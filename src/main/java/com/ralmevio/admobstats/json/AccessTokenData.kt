/*
 * Holds an OAuth token response as Gson parses it, with each snake_case JSON key bound by
 * @SerializedName to a same-named property.
 */
package com.ralmevio.admobstats.json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so a key missing from the response leaves its
 * property empty.
 */
data class AccessTokenData(@SerializedName("access_token") var access_token: String = "",
                            @SerializedName("expires_in") var expires_in: String = "",
                            @SerializedName("refresh_token") var refresh_token: String = "",
                            @SerializedName("scope") var scope: String = "",
                            @SerializedName("token_type") var token_type: String = "",
                            @SerializedName("id_token") var id_token: String = "")
