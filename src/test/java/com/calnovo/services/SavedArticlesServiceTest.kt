/*
 * Tests the saved-articles service and the recommendations API on the stub backend. seed signs in
 * user 3 and stores two articles. The first test creates, lists, pages and deletes saved articles,
 * then reads the event log from a given time. The second checks that errors carry the HTTP status.
 * The third checks how similar and user publications are filtered by rating, limit and offset.
 */
package com.calnovo.services

import com.calnovo.app.AppTest
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BackendServer

class SavedArticlesServiceTest : AppTest() {
    private val service get() = graph.savedArticlesService()

    private fun seed() {
        signIn(3)
        backend.putArticle(BackendServer.Article("story-1", "First story", "Daily"))
        backend.putArticle(BackendServer.Article("story-2", "Second story", "Weekly"))
    }

    @Test
    fun savedArticlesAreListedPagedAndTheirEventsKept() {
        seed()
        // A minute in the past, so every event created in this test falls after it.
        val since = Date(System.currentTimeMillis() - 60_000)
        val first = UUID.randomUUID()
        sync { service.createUserArticle(3, "story-1", first) }
        sync { service.createUserArticle(3, "story-2", UUID.randomUUID()) }
        // Saving story-1 again with a new id adds no entry: the list still holds two, and story-1
        // keeps the first id.
        sync { service.createUserArticle(3, "story-1", UUID.randomUUID()) }

        val all = sync { service.listUserArticles(3, null, null) }
        assertEquals(listOf("First story", "Second story"), all.data!!.map { it.article.title })
        assertEquals(first.toString(), all.data!!.first().userArticleId)
        assertEquals(2, all.metadata!!.total)
        // Arguments 1 and 1 return only the second of the two saved articles.
        assertEquals(listOf("Second story"), sync { service.listUserArticles(3, 1, 1) }.data!!.map { it.article.title })

        sync { service.deleteUserArticle(3, first) }
        // Deleting the same id twice does not throw, and one entry remains.
        sync { service.deleteUserArticle(3, first) }
        assertEquals(1, sync { service.listUserArticles(3, null, null) }.data!!.size)

        val events = sync { service.listUserArticlesEvents(3, since, null, null) }.data!!
        assertEquals(
            listOf(SavedArticleEventDto.Action.UserArticleCreated, SavedArticleEventDto.Action.UserArticleCreated, SavedArticleEventDto.Action.UserArticleRemoved),
            events.map { it.action },
        )
        // A start time a minute ahead returns no events.
        assertTrue(sync { service.listUserArticlesEvents(3, Date(System.currentTimeMillis() + 60_000), null, null) }.data!!.isEmpty())
    }

    @Test
    fun otherFailuresThrowApiErrorWithTheStatus() {
        seed()
        // An empty article id is rejected with 400 before any failing path is set.
        val empty = runCatching { sync { service.createUserArticle(3, "", UUID.randomUUID()) } }.exceptionOrNull()
        assertEquals(400, (empty as CalnovoErrorType.ApiError).code)
        backend.failingPaths += "/user-articles"
        val delete = runCatching { sync { service.deleteUserArticle(3, UUID.randomUUID()) } }.exceptionOrNull()
        backend.failingPaths.clear()
        assertEquals(500, (delete as CalnovoErrorType.ApiError).code)
    }

    @Test
    fun similarPublicationsLeaveOutTheGivenOneAndRespectRatingAndLimit() {
        signIn(3)
        // Each pair is a publication id and its rating.
        listOf(1 to 3, 2 to 3, 3 to 18, 4 to 12, 5 to 3).forEach { (id, rating) ->
            backend.addPublication(BackendServer.Publication(id, "Publication $id", rating))
        }
        val api = graph.apiServices().getRecommendationsApi()
        val similar = sync { api.getSimilaritiesPublications(newsstandId = 134, publicationId = 1, limit = 2) }
        // Publication 1 is left out as the given one; 3, rated 18, is absent while 4, rated 12, is
        // kept, and the limit of 2 stops at 4.
        assertEquals(listOf(2, 4), similar.data!!.map { it.publicationId })
        // The fourth argument 2 skips the first two results, which leaves only 5.
        assertEquals(listOf(5), sync { api.getSimilaritiesPublications(134, 1, 2, 2) }.data!!.map { it.publicationId })
        val forUser = sync { api.getUserPublications(134, 3, adultContentRating = 3) }.data!!
        // adultContentRating = 3 keeps only the publications rated 3: 1, 2 and 5.
        assertEquals(listOf(1, 2, 5), forUser.map { it.publicationId })
        assertFalse(similar.data!!.any { it.publicationId == 1 })
    }
}
