/*
 * HTTP request that is either a URL-encoded form POST with a byte body or a bodyless GET.
 */
package app.core;

public final class FormPostRequest extends HttpRequest {
    public FormPostRequest(String url, UrlEncodedParams params) {
        super(url);
        this.method = HttpMethod.POST;
        this.url = url;
        this.contentType = "application/x-www-form-urlencoded;charset=UTF-8";
        this.body = params.toBytes();
    }

    /**
     * Only the URL and GET method are set here; no content type or body.
     */
    public FormPostRequest(String url) {
        super(url);
        this.method = HttpMethod.GET;
    }
}
