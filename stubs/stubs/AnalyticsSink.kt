package stubs

/**
 * Stand-in for the analytics vendors' SDKs (event tracking, customer ids, do-not-sell flags): it
 * keeps every event the app sends, in order, so that a try or a test can read them.
 */
object AnalyticsSink {
    data class Event(val name: String, val attributes: Map<String, String>)

    private val recorded = mutableListOf<Event>()

    val events: List<Event> get() = synchronized(recorded) { recorded.toList() }

    fun record(name: String, attributes: Map<String, String> = emptyMap()) {
        synchronized(recorded) { recorded += Event(name, attributes) }
    }

    fun clear() = synchronized(recorded) { recorded.clear() }
}
