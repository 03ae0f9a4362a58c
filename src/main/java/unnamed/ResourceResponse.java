package unnamed;

import java.io.InputStream;
import java.util.Map;

/**
 * A response that a UrlInterceptor serves for a page's request instead of the network; the web
 * view turns it into a WebResourceResponse. A status code of 0 (the default) means a plain
 * mime type, encoding and data response.
 */
public class ResourceResponse {
    private String mimeType;
    private String encoding;
    private InputStream data;
    private int statusCode;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;

    public ResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public InputStream getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
