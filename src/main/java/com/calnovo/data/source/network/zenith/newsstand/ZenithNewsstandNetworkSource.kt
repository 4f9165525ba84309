/*
 * Tells whether CCPA handling is on for the app's newsstand. ZenithNewsstandNetworkSource reads
 * the newsstand id from UserManagerRepository at call time and fetches that newsstand through the
 * v3 API.
 */
package com.calnovo.data.source.network.zenith.newsstand

import com.calnovo.core.data.model.ZenithV3ResponseDto
import com.calnovo.services.core.ApiServices
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.http.GET
import retrofit2.http.Path
import user.UserManagerRepository

interface ZenithNewsstandApi {
    @GET("/newsstand/v3/newsstands/{newsstand_id}")
    suspend fun getNewsstand(@Path("newsstand_id") newsstandId: Int): ZenithV3ResponseDto<NewsstandDto, Any>
}

/**
 * Only id and ccpa_enabled are mapped, and Gson ignores the response's other keys.
 */
data class NewsstandDto(
    @SerializedName("id") val id: Int,
    @SerializedName("ccpa_enabled") val ccpaEnabled: Boolean,
)

@Singleton
class ZenithNewsstandNetworkSource @Inject constructor(
    apiServices: ApiServices,
    private val userManagerRepository: UserManagerRepository,
) {
    private val api = apiServices.getRetrofit().create(ZenithNewsstandApi::class.java)

    /**
     * A response without data gives false, the same as ccpa_enabled false. Only an explicit true
     * gives true.
     */
    suspend fun getIsCcpaEnabled(): Boolean =
        api.getNewsstand(userManagerRepository.newsstandId).data?.ccpaEnabled == true
}
