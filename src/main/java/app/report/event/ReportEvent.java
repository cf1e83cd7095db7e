/*
 * A Runnable that sends one ReportRequest: it reads the target URL from a system property on each
 * run, builds a JSON body of name, requestId and params, and POSTs it. Any failure is printed and
 * swallowed, so the caller's thread carries on.
 */
package app.report.event;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Sends one report as JSON to the report server (setting "report_url"; none set, none sent). */
public class ReportEvent implements Runnable {
    public final ReportRequest request;

    public ReportEvent(ReportRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        String url = System.getProperty("report_url");
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            // org.json drops a key whose value is null, so a null request id is simply absent from
            // the body.
            byte[] body = new JSONObject().put("name", request.name()).put("requestId", request.getRequestId())
                    .put("params", new JSONObject(request.getParams())).toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Reading the response code completes the exchange; the status itself is not checked.
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
