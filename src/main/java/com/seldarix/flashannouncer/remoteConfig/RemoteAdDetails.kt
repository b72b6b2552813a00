/*
 * Gson-mapped holder for one remote integer flag, read from key "value".
 */
package com.seldarix.flashannouncer.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(
    @SerializedName("value") val value: Int = 0
)
