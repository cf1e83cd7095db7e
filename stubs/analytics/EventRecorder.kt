// Stand-in for the analytics SDKs (the logEvent/trackEvent/reportEvent calls): it only records
// each event in memory, in order.
package analytics

object EventRecorder {
    val events = mutableListOf<Pair<String, String?>>()

    @JvmStatic
    fun record(event: String, value: String?) {
        synchronized(events) { events.add(event to value) }
    }
}
