package app.clean.stats;

import analytics.EventRecorder;

/** Stand-in for the pop-up SDK's event log: hands each event to the analytics stand-in. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String event, String value, Object extra, Object extra2) {
        EventRecorder.INSTANCE.record(event, value);
    }
}
