/*
 * Carries a url and title; Serializable, so it fits a Bundle or Intent extra.
 */
package com.tornevo.core.model

import java.io.Serializable

data class CustomExoPlayerBundle(
    var url: String,
    var title: String
) : Serializable
