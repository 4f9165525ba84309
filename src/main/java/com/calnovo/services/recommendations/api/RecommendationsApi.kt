/*
 * Declares suspend Retrofit calls on the user-data v3 service that return recommended publications
 * as RecommendationDto lists with pagination metadata.
 */
package com.calnovo.services.recommendations.api

import com.calnovo.core.data.model.ZenithV3ResponseDto
import com.calnovo.services.model.response.PaginatedMetadataDto
import com.calnovo.services.recommendations.response.RecommendationDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecommendationsApi {
    /**
     * Fetches publications similar to one publication, sent as publication_ids[]. A null limit or
     * offset is left out of the query, and content_rating_max is 15 unless given.
     */
    @GET("/user-data/v3/newsstands/{newsstand_id}/publication-similarities")
    suspend fun getSimilaritiesPublications(
        @Path("newsstand_id") newsstandId: Int,
        @Query("publication_ids[]") publicationId: Int,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("content_rating_max") adultContentRating: Int = 15,
    ): ZenithV3ResponseDto<List<RecommendationDto>, PaginatedMetadataDto>

    /**
     * Fetches recommendations for one user within a newsstand, with the same paging and rating
     * defaults.
     */
    @GET("/user-data/v3/users/{user_id}/newsstands/{newsstand_id}/publication-recommendations")
    suspend fun getUserPublications(
        @Path("newsstand_id") newsstandId: Int,
        @Path("user_id") userId: Long,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("content_rating_max") adultContentRating: Int = 15,
    ): ZenithV3ResponseDto<List<RecommendationDto>, PaginatedMetadataDto>
}
