/*
 * One entry in a user's saved-article list: the shared article fields, the time the user saved it,
 * and the id of that save.
 */
package com.calnovo.services.savedarticles.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

internal data class SavedArticleDto(
    @SerializedName("added_by_user_at")
    val addedByUserAt: Date,
    @SerializedName("article")
    val article: SavedArticleCommonDto,
    @SerializedName("user_article_id")
    val userArticleId: String
) : Serializable
