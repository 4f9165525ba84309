/*
 * Progress and outcome of a sync, with the issue count on success.
 */
package sync

sealed class SyncResult {
    data object Started : SyncResult()
    data class Success(val issueCount: Int) : SyncResult()
    data class Error(val error: Throwable) : SyncResult()
}
