package configuration

import com.calnovo.token.domain.TokenRepository
import javax.inject.Inject

class ConfigurationRepository @Inject constructor(private val tokenRepository: TokenRepository) {
    /** A source of the Authorization header value, read again on every call. */
    fun getAuthToken(): () -> String? = { tokenRepository.getToken()?.authorizationHeader }
}
