/*
 * Syncs the signed-in user's library issues from the backend into private SharedPreferences as
 * JSON, and reads them back. LibraryApi is created from the shared Retrofit instance. syncLibrary
 * fetches the list for the cached user and project and overwrites the stored copy, while
 * storedIssues parses whatever was last saved.
 */
package com.calnovo.app.library.domain

import android.app.Application
import android.content.Context
import com.calnovo.core.data.model.ZenithV3ResponseDto
import com.calnovo.data.source.cache.UserCacheSource
import com.calnovo.services.core.ApiServices
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sync.SyncResult

interface LibraryApi {
    @GET("/library/v3/projects/{project_id}/users/{user_id}/issues")
    suspend fun getUserIssues(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Query("force") force: Boolean,
    ): ZenithV3ResponseDto<List<LibraryIssueDto>, Any>
}

/**
 * SerializedName maps the fields to their JSON keys; the same keys are used both for the response
 * and for the stored copy.
 */
data class LibraryIssueDto(
    @SerializedName("issue_id") val issueId: Int,
    @SerializedName("publication_id") val publicationId: Int,
    @SerializedName("name") val name: String,
)

/** Fetches the signed-in user's library and stores it on the device. */
@Singleton
class SyncLibraryInteractor @Inject constructor(
    application: Application,
    apiServices: ApiServices,
    private val userCacheSource: UserCacheSource,
    @Named("projectId") private val projectId: Int,
) {
    private val api = apiServices.getRetrofit().create(LibraryApi::class.java)
    private val preferences = application.getSharedPreferences("library", Context.MODE_PRIVATE)

    /** Started first, then Success with the number of issues stored, or Error. */
    fun syncLibrary(force: Boolean): Flow<SyncResult> = flow {
        // Started comes before any work, so collectors see it even when the user lookup fails at
        // once.
        emit(SyncResult.Started)
        // A missing cached user (requireNotNull throws) or a failed call both end in Error, and
        // nothing is stored.
        val result = runCatching {
            val userId = requireNotNull(userCacheSource.getUser()).id
            // A null data list counts as empty: the stored list becomes [] and Success(0) is
            // emitted.
            val issues = api.getUserIssues(projectId, userId, force).data.orEmpty()
            // apply writes to disk in the background, but storedIssues sees the new value at once
            // from memory.
            preferences.edit().putString(KEY_ISSUES, Gson().toJson(issues)).apply()
            issues.size
        }
        emit(result.fold({ SyncResult.Success(it) }, { SyncResult.Error(it) }))
    }

    /**
     * Falls back to "[]" when nothing has been stored, giving an empty list.
     */
    fun storedIssues(): List<LibraryIssueDto> =
        Gson().fromJson(preferences.getString(KEY_ISSUES, "[]"), Array<LibraryIssueDto>::class.java).toList()

    private companion object {
        const val KEY_ISSUES = "issues"
    }
}
