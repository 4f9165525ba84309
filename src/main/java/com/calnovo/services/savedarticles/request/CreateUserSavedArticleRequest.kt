/*
 * The body of a request that saves an article, with both ids sent as strings.
 */
package com.calnovo.services.savedarticles.request

import com.google.gson.annotations.SerializedName

data class CreateUserSavedArticleRequest(
    @SerializedName("user_article_id") val userArticleId: String,
    @SerializedName("unique_story_id") val uniqueStoryId: String,
)
