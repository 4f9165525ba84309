/*
 * Declares suspend Retrofit calls, visible only inside this module, that list, create and delete a
 * user's saved articles within a project and list their change events. Listing reads from
 * saved-articles paths, while create and delete go to user-data paths.
 */
package com.calnovo.services.savedarticles.api

import com.calnovo.core.data.model.ZenithV3ResponseDto
import com.calnovo.services.model.response.PaginatedMetadataDto
import com.calnovo.services.savedarticles.request.CreateUserSavedArticleRequest
import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SavedArticlesApi {
    /**
     * A null limit or offset is omitted from the query.
     */
    @GET("/saved-articles/v3/projects/{project_id}/users/{user_id}/saved-articles")
    suspend fun listUserArticles(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): ZenithV3ResponseDto<List<SavedArticleDto>, PaginatedMetadataDto>

    /**
     * Returning Response<Unit> means a non-2xx status arrives as a response to inspect rather than
     * a thrown HttpException.
     */
    @POST("/user-data/v3/projects/{project_id}/users/{user_id}/user-articles")
    suspend fun createUserArticle(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Body request: CreateUserSavedArticleRequest,
    ): Response<Unit>

    @DELETE("/user-data/v3/projects/{project_id}/users/{user_id}/user-articles/{user_article_id}")
    suspend fun deleteUserArticle(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Path("user_article_id") userArticleId: String,
    ): Response<Unit>

    /**
     * Events are paged like the list above, with occurred_at_from sent only when non-null.
     */
    @GET("/saved-articles-events/v3/projects/{project_id}/users/{user_id}/saved-articles-events")
    suspend fun listUserArticlesEvents(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Query("occurred_at_from") occurredAtFrom: Long?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): ZenithV3ResponseDto<List<SavedArticleEventDto>, PaginatedMetadataDto>
}
