/*
 * Stand-in for the ads SDK's ad request, built from its options.
 */
package app.request;

public final class AdRequestConfig {
    public final AdRequestOptions options;

    public AdRequestConfig(AdRequestOptions options) {
        this.options = options;
    }
}
