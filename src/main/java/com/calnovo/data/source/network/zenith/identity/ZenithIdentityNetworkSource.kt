/*
 * Reads and updates the user's preferences through the identity v3 service. ZenithIdentityApi
 * declares two Retrofit calls on one path keyed by project and user id.
 * ZenithIdentityNetworkSource builds that API from the shared Retrofit instance and passes calls
 * straight through. The DTOs describe the response, which Gson fills by their SerializedName keys.
 */
package com.calnovo.data.source.network.zenith.identity

import com.calnovo.core.data.model.ZenithV3ResponseDto
import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput
import com.calnovo.services.core.ApiServices
import com.google.gson.annotations.SerializedName
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ZenithIdentityApi {
    /**
     * GET and PATCH share this path, and both answer with the full preferences in the v3 envelope.
     */
    @GET("/identity/v3/projects/{project_id}/users/{user_id}/preferences")
    suspend fun getUserPreferences(
        @Path("project_id") projectId: Long,
        @Path("user_id") userId: Long,
    ): UserPreferencesResponseDto

    @PATCH("/identity/v3/projects/{project_id}/users/{user_id}/preferences")
    suspend fun updateUserPreferences(
        @Path("project_id") projectId: Long,
        @Path("user_id") userId: Long,
        @Body input: UserPreferencesInput,
    ): UserPreferencesResponseDto
}

/**
 * The envelope carries UserPreferencesDto as its data and UserPreferencesMetadataDto as its
 * metadata.
 */
typealias UserPreferencesResponseDto = ZenithV3ResponseDto<UserPreferencesDto, UserPreferencesMetadataDto>

/**
 * Every field is nullable, so a key absent from the response reads as null.
 */
data class UserPreferencesDto(
    @SerializedName("locale") val locale: String?,
    @SerializedName("push_notifications") val pushNotifications: List<NotificationDto>?,
    @SerializedName("email_notifications") val emailNotifications: List<NotificationDto>?,
) {
    data class NotificationDto(
        @SerializedName("type") val type: String,
        @SerializedName("is_enabled") val isEnabled: Boolean,
    )
}

data class UserPreferencesMetadataDto(@SerializedName("updated_at") val updatedAt: Date?)

@Singleton
class ZenithIdentityNetworkSource @Inject constructor(apiServices: ApiServices) {
    /**
     * The API object is made once per singleton, from the Retrofit instance that ApiServices
     * returns.
     */
    private val api = apiServices.getRetrofit().create(ZenithIdentityApi::class.java)

    suspend fun getUserPreferences(projectId: Long, userId: Long): UserPreferencesResponseDto =
        api.getUserPreferences(projectId, userId)

    /**
     * The PATCH's response body is dropped, so the stored result can only be read through
     * getUserPreferences.
     */
    suspend fun updateUserPreferences(projectId: Long, userId: Long, userPreferencesInput: UserPreferencesInput) {
        api.updateUserPreferences(projectId, userId, userPreferencesInput)
    }
}
