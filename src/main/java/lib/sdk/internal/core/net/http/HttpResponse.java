/*
 * Holds one response as filled only by HttpRequest, through a package-private constructor.
 * statusCode and responseCode start equal but are public fields that can be changed independently.
 */
package lib.sdk.internal.core.net.http;

/**
 * The status and body of one {@link HttpRequest}.
 */
public class HttpResponse {
    public int statusCode;
    public int responseCode;
    private final String body;

    HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.responseCode = statusCode;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "HttpResponse{statusCode=" + statusCode + ", body=" + body + "}";
    }
}
