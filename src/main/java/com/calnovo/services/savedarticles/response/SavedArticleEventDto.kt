/*
 * Records one change to a user's saved articles: whether an article was saved or removed, the
 * article, when it happened, and the id of the save. The service returns lists of these for
 * changes after an optional time.
 */
package com.calnovo.services.savedarticles.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

internal data class SavedArticleEventDto(
    @SerializedName("action")
    val action: Action,
    @SerializedName("article")
    val article: SavedArticleCommonDto,
    @SerializedName("occurred_at")
    val occurredAt: Date,
    @SerializedName("user_article_id")
    val userArticleId: String
) : Serializable {
    /**
     * Each constant is matched from the identical JSON string; Gson leaves action null for a
     * string that matches neither.
     */
    internal enum class Action : Serializable {
        @SerializedName("UserArticleCreated")
        UserArticleCreated,

        @SerializedName("UserArticleRemoved")
        UserArticleRemoved
    }
}
