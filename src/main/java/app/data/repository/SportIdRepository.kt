package app.data.repository

import appconfig.AppConfig
import dao.UserDao
import nu.veldezo.sportid.data.model.User
import sportid.SportIdApi

/**
 * The SportID account calls; a user returned by the server is kept as the signed-in user.
 */
class SportIdRepository(
    val api: SportIdApi,
    val appInfo: AppConfig,
    private val userDao: UserDao,
) {
    /**
     * Stores the user through userDao, suspending the caller until insertUser finishes.
     */
    suspend fun saveUser(user: User) = userDao.insertUser(user)
}
