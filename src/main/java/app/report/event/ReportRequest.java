/*
 * Read by ReportEvent to build the JSON body it sends; EncodedRequest implements it.
 */
package app.report.event;

import java.util.Map;

/** One ad report: its event name, the run's request id and its encoded values. */
public interface ReportRequest {
    Map<String, String> getParams();

    String getRequestId();

    String name();
}
