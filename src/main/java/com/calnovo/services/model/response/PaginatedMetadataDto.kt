/*
 * Page metadata of a listing: the page size, where the page starts, and the full count.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class PaginatedMetadataDto(
    @SerializedName("limit") val limit: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("total") val total: Int,
)
