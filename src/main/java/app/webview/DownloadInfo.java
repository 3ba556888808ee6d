package app.webview;

/**
 * What the page asked to download: address, user agent, content disposition, type and file name.
 */
public class DownloadInfo {
    public String url;
    public String userAgent;
    public String contentDisposition;
    public String mimeType;
    public String fileName;
}
