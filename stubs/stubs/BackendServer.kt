/*
 * Answers the app's HTTP calls from a MockWebServer whose dispatcher is this object, keeping
 * tokens, devices, saved articles and their events, preferences, publications and libraries in
 * maps guarded by this object's lock, which the public synchronized methods also use to seed and
 * read that state. Each request first sleeps responseDelayMs outside the lock, then is answered
 * inside it, so slow answers still run one at a time. A path containing a failingPaths entry gives
 * 500 before any token check. A renewal path reissues for any token the server knows, even an
 * expired one. List routes page with limit and offset: 5 items with offset 2 and no limit give the
 * third to fifth items, with metadata limit 5.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the app's backend (identity, device limit, saved articles, recommendations, user
 * preferences, newsstands, library): a small server on a loopback port that keeps its state in
 * memory and serves the routes the app calls. It issues tokens and refuses a request without a
 * valid one (401), and a user route for another user's token (403).
 */
class BackendServer(private val config: Config) : Dispatcher() {

    data class Config(
        val projectId: Int,
        val clientId: String,
        val clientSecret: String,
        val trackingSecret: String,
    )

    data class Device(val fingerprint: String, val name: String, val clientType: String, val lastLogin: Date)
    data class Article(val uniqueStoryId: String, val title: String, val publicationName: String)
    data class Publication(val id: Int, val name: String, val contentRating: Int)
    data class Issue(val issueId: Int, val publicationId: Int, val name: String)

    private data class Token(val userId: Long?, var expiresAt: Long)
    private class Preferences(
        var locale: String?,
        val push: MutableMap<String, Boolean>,
        val email: MutableMap<String, Boolean>,
        var updatedAt: Date = Date(),
    )
    private class SavedArticle(val userArticleId: String, val article: Article, val addedAt: Date)
    private class ArticleEvent(val action: String, val saved: SavedArticle, val occurredAt: Date)

    private val server = MockWebServer().also { it.dispatcher = this }
    private val gson = Gson()
    private val tokens = mutableMapOf<String, Token>()
    private val auth0Users = mutableMapOf<String, Long>()
    private val devices = mutableMapOf<Long, MutableList<Device>>()
    private val articles = mutableMapOf<String, Article>()
    private val saved = mutableMapOf<Long, MutableMap<String, SavedArticle>>()
    private val events = mutableMapOf<Long, MutableList<ArticleEvent>>()
    private val publications = mutableListOf<Publication>()
    private val preferences = mutableMapOf<Long, Preferences>()
    private val ccpa = mutableMapOf<Int, Boolean>()
    private val libraries = mutableMapOf<Long, List<Issue>>()

    var maxDevices = 3
    var removalLimit = 2
    var deviceLimitEnabled = true

    /** Paths containing one of these answer 500. */
    val failingPaths = mutableSetOf<String>()

    /** How long each answer takes, as a slow network would. */
    var responseDelayMs = 0L

    val requestCount: Int get() = server.requestCount

    fun start(): String {
        server.start(0)
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    @Synchronized
    fun issueToken(userId: Long?, expiresInSeconds: Long = 3600): String =
        UUID.randomUUID().toString().also { tokens[it] = Token(userId, System.currentTimeMillis() + expiresInSeconds * 1000) }

    @Synchronized
    fun expire(token: String) {
        tokens[token]?.expiresAt = 0
    }

    @Synchronized
    fun isValid(token: String) = tokens[token]?.let { it.expiresAt > System.currentTimeMillis() } == true

    @Synchronized
    fun registerAuth0User(auth0AccessToken: String, userId: Long) {
        auth0Users[auth0AccessToken] = userId
    }

    @Synchronized
    fun devicesOf(userId: Long): List<Device> = devices[userId].orEmpty().toList()

    @Synchronized
    fun addDevice(userId: Long, device: Device) {
        devices.getOrPut(userId) { mutableListOf() } += device
    }

    @Synchronized
    fun putArticle(article: Article) {
        articles[article.uniqueStoryId] = article
    }

    @Synchronized
    fun addPublication(publication: Publication) {
        publications += publication
    }

    @Synchronized
    fun putPreferences(userId: Long, locale: String?, push: Map<String, Boolean>, email: Map<String, Boolean>) {
        preferences[userId] = Preferences(locale, push.toMutableMap(), email.toMutableMap())
    }

    @Synchronized
    fun preferencesOf(userId: Long): Triple<String?, Map<String, Boolean>, Map<String, Boolean>>? =
        preferences[userId]?.let { Triple(it.locale, it.push.toMap(), it.email.toMap()) }

    @Synchronized
    fun setCcpa(newsstandId: Int, enabled: Boolean) {
        ccpa[newsstandId] = enabled
    }

    @Synchronized
    fun putLibrary(userId: Long, issues: List<Issue>) {
        libraries[userId] = issues
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (responseDelayMs > 0) Thread.sleep(responseDelayMs)
        return synchronized(this) { answer(request) }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400)
        val path = url.encodedPath
        if (failingPaths.any { it in path }) return status(500)
        if (path == "/oauth/v2/tokens") return clientToken(request)
        val presented = request.getHeader("Authorization")?.substringAfter(' ')
        val token = presented?.let { tokens[it] }
        if (path.endsWith("/renewal")) {
            return token?.let { tokenEnvelope(issueToken(it.userId)) } ?: status(401)
        }
        if (token == null || !isValid(presented)) return status(401)
        val pathUser = USER.find(path)?.groupValues?.get(1)?.toLong()
        if (pathUser != null && pathUser != token.userId) return status(403)
        val body = request.body.readUtf8()
        val json = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        return route(request.method.orEmpty(), path, url, pathUser, json, request)
    }

    private fun route(
        method: String,
        path: String,
        url: okhttp3.HttpUrl,
        userId: Long?,
        json: JsonObject?,
        request: RecordedRequest,
    ): MockResponse {
        val segments = path.trim('/').split('/')
        val limit = url.queryParameter("limit")?.toInt()
        val offset = url.queryParameter("offset")?.toInt() ?: 0
        return when {
            path.endsWith("/jwt/auth0") && method == "POST" -> auth0Login(json!!, request)
            path.endsWith("/tracking") && method == "POST" -> tracking(json!!)
            path.startsWith("/device-limit/") && userId == null -> ok(
                mapOf("id" to config.projectId, "max_devices" to maxDevices, "enabled" to deviceLimitEnabled, "removal_limit" to removalLimit)
            )
            path.startsWith("/device-limit/") && method == "GET" ->
                ok(devicesOf(userId!!).sortedByDescending { it.lastLogin }.map { it.toJson(userId) })
            path.startsWith("/device-limit/") && method == "DELETE" -> {
                val fingerprint = URLDecoder.decode(segments.last(), "UTF-8")
                if (devices[userId]?.removeIf { it.fingerprint == fingerprint } == true) status(204) else status(404)
            }
            path.contains("/saved-articles-events") -> {
                val from = url.queryParameter("occurred_at_from")?.toLong()?.times(1000) ?: 0
                val list = events[userId].orEmpty().filter { it.occurredAt.time >= from }
                page(list, limit, offset) {
                    mapOf("action" to it.action, "occurred_at" to format(it.occurredAt), "user_article_id" to it.saved.userArticleId, "article" to it.saved.articleJson())
                }
            }
            path.contains("/saved-articles") -> page(saved[userId].orEmpty().values.toList(), limit, offset) { it.toJson(it.addedAt) }
            path.contains("/user-articles") && method == "POST" -> createArticle(userId!!, json!!)
            path.contains("/user-articles/") && method == "DELETE" -> deleteArticle(userId!!, segments.last())
            path.endsWith("/publication-similarities") -> {
                val publicationId = url.queryParameter("publication_ids[]")?.toInt()
                recommendations(publications.filter { it.id != publicationId }, url, limit, offset)
            }
            path.endsWith("/publication-recommendations") -> recommendations(publications, url, limit, offset)
            path.endsWith("/preferences") && method == "GET" -> preferences[userId]?.let { preferencesJson(it) } ?: status(404)
            path.endsWith("/preferences") && method == "PATCH" -> updatePreferences(userId!!, json!!)
            path.startsWith("/newsstand/") -> ccpa[segments.last().toInt()]
                ?.let { ok(mapOf("id" to segments.last().toInt(), "ccpa_enabled" to it)) } ?: status(404)
            path.startsWith("/library/") -> ok(libraries[userId].orEmpty().map {
                mapOf("issue_id" to it.issueId, "publication_id" to it.publicationId, "name" to it.name)
            })
            else -> status(404)
        }
    }

    private fun clientToken(request: RecordedRequest): MockResponse {
        val form = request.body.readUtf8().split('&').associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val valid = form["client_id"] == config.clientId && form["client_secret"] == config.clientSecret &&
            form["grant_type"] == "client_credentials"
        return if (valid) json(200, tokenJson(issueToken(null))) else status(401)
    }

    private fun auth0Login(json: JsonObject, request: RecordedRequest): MockResponse {
        val userId = auth0Users[json["access_token"].asString] ?: return error(403, 1020100001, "Invalid Auth0 token")
        val fingerprint = json["device"].asJsonObject["device_uuid"].asString
        val userDevices = devices.getOrPut(userId) { mutableListOf() }
        val known = userDevices.indexOfFirst { it.fingerprint == fingerprint }
        val device = Device(
            fingerprint,
            request.getHeader("X-Device-Name") ?: "unknown",
            request.getHeader("X-Client-Type") ?: "unknown",
            Date(),
        )
        when {
            known >= 0 -> userDevices[known] = device
            deviceLimitEnabled && userDevices.size >= maxDevices -> return json(
                403,
                mapOf("code" to DEVICE_LIMIT_CODE, "message" to "Device limit reached", "details" to mapOf("max_devices" to maxDevices)),
            )
            else -> userDevices += device
        }
        val token = issueToken(userId)
        return json(200, mapOf("status" to true, "data" to tokenJson(token) + ("user_id" to userId.toString())))
    }

    private fun tracking(json: JsonObject): MockResponse {
        val key = Keys.hmacShaKeyFor("${config.trackingSecret}_${config.projectId}".toByteArray())
        val claims = runCatching {
            Jwts.parser().verifyWith(key).build().parseSignedClaims(json["jwt"].asString).payload
        }.getOrNull() ?: return error(401, 1020100002, "Invalid tracking token")
        return tokenEnvelope(issueToken(claims["user_id"].toString().toLong()))
    }

    private fun createArticle(userId: Long, json: JsonObject): MockResponse {
        val storyId = json["unique_story_id"]?.asString.orEmpty()
        if (storyId.isBlank()) return error(400, 1300100000, "unique_story_id is required")
        val article = articles[storyId] ?: return error(404, 1300100002, "Unknown article")
        val userArticles = saved.getOrPut(userId) { linkedMapOf() }
        if (userArticles.values.any { it.article.uniqueStoryId == storyId }) return error(409, 1300100001, "Already saved")
        val item = SavedArticle(json["user_article_id"].asString, article, Date())
        userArticles[item.userArticleId] = item
        events.getOrPut(userId) { mutableListOf() } += ArticleEvent("UserArticleCreated", item, item.addedAt)
        return status(201)
    }

    private fun deleteArticle(userId: Long, userArticleId: String): MockResponse {
        val item = saved[userId]?.remove(userArticleId) ?: return error(404, 1300100005, "Not saved")
        events.getOrPut(userId) { mutableListOf() } += ArticleEvent("UserArticleRemoved", item, Date())
        return status(204)
    }

    private fun recommendations(from: List<Publication>, url: okhttp3.HttpUrl, limit: Int?, offset: Int): MockResponse {
        val maxRating = url.queryParameter("content_rating_max")?.toInt() ?: Int.MAX_VALUE
        return page(from.filter { it.contentRating <= maxRating }, limit, offset) {
            mapOf("id" to it.id, "issue_id" to it.id * 100, "name" to it.name, "issue_name" to "${it.name} issue", "cover_image" to "cover/${it.id}.jpg")
        }
    }

    private fun updatePreferences(userId: Long, json: JsonObject): MockResponse {
        val current = preferences[userId] ?: return status(404)
        json["locale"]?.let { current.locale = it.asString }
        json["push_notifications"]?.asJsonArray?.forEach { current.push[it.asJsonObject["type"].asString] = it.asJsonObject["is_enabled"].asBoolean }
        json["email_notifications"]?.asJsonArray?.forEach { current.email[it.asJsonObject["type"].asString] = it.asJsonObject["is_enabled"].asBoolean }
        current.updatedAt = Date()
        return preferencesJson(current)
    }

    private fun preferencesJson(preferences: Preferences) = json(
        200,
        mapOf(
            "data" to mapOf(
                "locale" to preferences.locale,
                "push_notifications" to preferences.push.map { mapOf("type" to it.key, "is_enabled" to it.value) },
                "email_notifications" to preferences.email.map { mapOf("type" to it.key, "is_enabled" to it.value) },
            ),
            "metadata" to mapOf("updated_at" to format(preferences.updatedAt)),
        ),
    )

    private fun <T> page(items: List<T>, limit: Int?, offset: Int, toJson: (T) -> Any?) = json(
        200,
        mapOf(
            "data" to items.drop(offset).take(limit ?: items.size).map(toJson),
            "metadata" to mapOf("limit" to (limit ?: items.size), "offset" to offset, "total" to items.size),
        ),
    )

    private fun SavedArticle.toJson(at: Date) =
        mapOf("added_by_user_at" to format(at), "user_article_id" to userArticleId, "article" to articleJson())

    private fun SavedArticle.articleJson() = mapOf(
            "unique_story_id" to article.uniqueStoryId, "id" to article.uniqueStoryId.hashCode(), "issue_id" to 1,
            "issue_name" to "Issue", "publication_id" to 1, "publication_name" to article.publicationName,
            "reading_time" to 5, "section" to "News", "title" to article.title, "excerpt" to article.title,
            "thumbnail" to mapOf("url" to "thumb.jpg", "width" to 100, "height" to 100, "aspect_ratio" to 1.0),
    )

    private fun Device.toJson(userId: Long) = mapOf(
        "fingerprint" to fingerprint, "user_id" to userId, "project_id" to config.projectId, "last_login" to format(lastLogin),
        "device_name" to name, "device_type" to "phone", "client_type" to clientType,
    )

    private fun tokenJson(token: String) = mapOf("access_token" to token, "token_type" to "bearer", "expires_in" to 3600)

    private fun tokenEnvelope(token: String) = json(200, mapOf("status" to true, "data" to tokenJson(token)))

    private fun ok(data: Any?) = json(200, mapOf("data" to data))

    private fun error(status: Int, code: Int, message: String) = json(status, mapOf("code" to code, "message" to message))

    private fun json(status: Int, body: Any) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun status(code: Int) = MockResponse().setResponseCode(code)

    private fun format(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    companion object {
        const val DEVICE_LIMIT_CODE = 1020100012
        private val USER = Regex("/users/(\\d+)")
    }
}
