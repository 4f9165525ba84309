/*
 * Holds the article fields that both saved-article list entries and saved-article events carry,
 * read from JSON by Gson through each @SerializedName key so the Kotlin names can differ from the
 * snake_case wire names. Both it and its nested thumbnail implement Serializable, since the
 * Serializable wrappers hold them as fields.
 */
package com.calnovo.services.savedarticles.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal data class SavedArticleCommonDto(
    @SerializedName("unique_story_id")
    val uniqueStoryId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("issue_id")
    val issueId: Int,
    @SerializedName("issue_name")
    val issueName: String,
    @SerializedName("publication_id")
    val publicationId: Int,
    @SerializedName("publication_name")
    val publicationName: String,
    @SerializedName("reading_time")
    val readingTime: Int,
    @SerializedName("section")
    val section: String,
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail,
    @SerializedName("title")
    val title: String,
    @SerializedName("excerpt")
    val excerpt: String
) : Serializable {
    /**
     * Image data found under the thumbnail key; aspectRatio is read as its own field and is not
     * computed from width and height here.
     */
    internal data class Thumbnail(
        @SerializedName("url")
        val url: String,
        @SerializedName("width")
        val width: Int,
        @SerializedName("height")
        val height: Int,
        @SerializedName("aspect_ratio")
        val aspectRatio: Float
    ) : Serializable
}
