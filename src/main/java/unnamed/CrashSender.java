/*
 * An ACRA ReportSender that POSTs each crash report as a UTF-8 JSON body to formUri, adding the
 * caller's extra headers. The one-argument send uses the context given to the constructor and
 * delegates to the two-argument form. Any status outside 200 to 299 becomes a
 * ReportSenderException. Any other failure, from serialising the report, opening the connection or
 * writing, is wrapped in one with the tag and address. The connection is disconnected on every
 * path.
 */
package unnamed;

import android.content.Context;

import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The app's crash-report sender for ACRA (App.onCreate): posts each report, as JSON, to the app's
 * crash-report address, with the given extra request headers.
 */
public class CrashSender implements ReportSender {

    private final Context context;
    private final String formUri;
    /**
     * May be null, in which case only the content type is set.
     */
    private final Map<String, String> headers;
    private final String tag;

    public CrashSender(Context context, String formUri, Map<String, String> headers, String tag) {
        this.context = context;
        this.formUri = formUri;
        this.headers = headers;
        this.tag = tag;
    }

    /** ACRA 4.5's form: the sender keeps its own context. */
    public void send(CrashReportData report) throws ReportSenderException {
        send(context, report);
    }

    public void send(Context context, CrashReportData report) throws ReportSenderException {
        HttpURLConnection connection = null;
        try {
            // The report is serialised before any connection is opened, so a serialisation error
            // never leaves a connection behind.
            byte[] body = report.toJSON().toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(formUri).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Set before the extra headers, so a Content-Type entry in headers replaces this
            // value.
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Declares the exact body length up front, so the body is streamed with that
            // Content-Length instead of being buffered or chunked.
            connection.setFixedLengthStreamingMode(body.length);
            // try-with-resources closes the output stream before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // For example, 204 counts as sent, while 302 or 500 throws.
            if (code < 200 || code >= 300) {
                throw new ReportSenderException(tag + ": crash report refused, HTTP " + code);
            }
        } catch (ReportSenderException e) {
            // Rethrown as it is, so the refused-status exception is not wrapped a second time by
            // the general catch below.
            throw e;
        } catch (Exception e) {
            throw new ReportSenderException(tag + ": crash report not sent to " + formUri, e);
        } finally {
            if (connection != null) {
                // Runs after success and after every failure, whenever the connection was opened.
                connection.disconnect();
            }
        }
    }
}
