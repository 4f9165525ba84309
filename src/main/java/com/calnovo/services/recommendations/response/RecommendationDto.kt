/*
 * Gson model of one recommended publication and its issue, mapping snake_case keys such as
 * issue_id onto properties, and Serializable for Java serialization.
 */
package com.calnovo.services.recommendations.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendationDto(
    @SerializedName("id") val publicationId: Int,
    @SerializedName("issue_id") val issueId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("issue_name") val issueName: String,
    @SerializedName("cover_image") val coverImage: String
) : Serializable
