/*
 * Calls the saved-articles API for one injected project id, which is sent on every call together
 * with the user id. Create and delete return nothing and throw an API error carrying the HTTP
 * status, unless the call succeeded or failed with a 409 or 404 whose body holds one of two error
 * codes. The list calls return the API's paginated response as is. The events call turns its
 * optional start date into epoch seconds by integer division, so 90_500 ms becomes 90 and the
 * fraction is dropped, while null stays null.
 */
package com.calnovo.services.savedarticles.services

import com.google.gson.Gson
import com.calnovo.core.data.model.ZenithV3ResponseDto
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.core.ApiServices
import com.calnovo.services.model.response.PaginatedMetadataDto
import com.calnovo.services.savedarticles.api.SavedArticlesApi
import com.calnovo.services.savedarticles.request.CreateUserSavedArticleRequest
import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto

import java.util.Date
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

internal class SavedArticlesService @Inject constructor(
    retrofitAdapter: ApiServices,
    @Named("projectId") private val projectId: Int,
) {
    /**
     * Built once for each instance from the adapter, which is not kept after construction.
     */
    private val api: SavedArticlesApi = retrofitAdapter.getSavedArticlesApi()

    // A 409 or 404 with one of these error codes means the article is already in the requested state
    private fun Response<Unit>.isIgnorableError(): Boolean {
        if (code() == 409 || code() == 404) {
            // Reading the body consumes it, so it cannot be read again later; a missing body
            // becomes an empty string, and a body that is not JSON counts as no error code.
            val errorBodyText = errorBody()?.string().orEmpty()
            val error: CalnovoException? = runCatching {
                Gson().fromJson<CalnovoException>(errorBodyText, CalnovoException::class.java)
            }.getOrNull()

            // A null error fails both comparisons, so an unparsable or empty body counts as a real
            // failure; the same codes on any other status never reach this check.
            return error?.code == 1300100001 || error?.code == 1300100005
        }

        return false
    }

    suspend fun createUserArticle(userId: Long, uniqueStoryId: String, userArticleId: UUID) {
        // The UUID is sent as a string, so the caller picks the save's id before the server sees
        // it.
        val request = CreateUserSavedArticleRequest(userArticleId.toString(), uniqueStoryId)
        val response = api.createUserArticle(
            projectId = projectId,
            userId = userId,
            request = request,
        )

        // A successful response skips the error check, so its body is never read here.
        if (!response.isSuccessful && !response.isIgnorableError()) {
            // Only the status code is passed on; the message is left empty.
            throw CalnovoErrorType.ApiError(response.code(), "")
        }
    }

    suspend fun deleteUserArticle(userId: Long, userArticleId: UUID) {
        val response = api.deleteUserArticle(
            projectId = projectId,
            userId = userId,
            userArticleId = userArticleId.toString(),
        )

        if (!response.isSuccessful && !response.isIgnorableError()) {
            throw CalnovoErrorType.ApiError(response.code(), "")
        }
    }

    /**
     * Offset and limit are passed on unchanged, nulls included.
     */
    suspend fun listUserArticles(
        userId: Long,
        offset: Int?,
        limit: Int?,
    ): ZenithV3ResponseDto<List<SavedArticleDto>, PaginatedMetadataDto> = api.listUserArticles(
        projectId = projectId,
        userId = userId,
        offset = offset,
        limit = limit,
    )

    // The API expects the date in epoch seconds
    suspend fun listUserArticlesEvents(
        userId: Long,
        occurredAfter: Date?,
        offset: Int?,
        limit: Int?,
    ): ZenithV3ResponseDto<List<SavedArticleEventDto>, PaginatedMetadataDto> = api.listUserArticlesEvents(
        projectId = projectId,
        userId = userId,
        occurredAtFrom = occurredAfter?.time?.div(1000),
        offset = offset,
        limit = limit,
    )
}
