package user

import android.app.Application
import com.calnovo.app.R
import com.calnovo.data.repository2.ZenithIdentityRepository
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import preferences.UserPreferences

/** The newsstand the app belongs to and the signed-in user's data. */
@Singleton
class UserManagerRepository @Inject constructor(
    application: Application,
    private val identityRepository: Provider<ZenithIdentityRepository>,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val newsstandId: Int = application.resources.getInteger(R.integer.newsstand_id)

    @Volatile
    var userPreferences: UserPreferences? = null
        private set

    /** Reloads the user's preferences in the background; a failure keeps the last ones. */
    fun refreshUserData() {
        scope.launch {
            runCatching { identityRepository.get().retrieveUserPreferences() }
                .onSuccess { userPreferences = it.first }
        }
    }
}
