package com.seldarix.flashannouncer.remoteConfig

import json.JsonKey

import androidx.annotation.Keep

@Keep
data class RemoteAdDetails(
    @JsonKey("value") val value: Int = 0
)
