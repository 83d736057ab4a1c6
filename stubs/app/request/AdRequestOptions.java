/*
 * Stand-in for the ads SDK's ad request options (what InterstitialAdLoader passes to
 * AdRequestConfig).
 */
package app.request;

public final class AdRequestOptions {
    public final int kind;

    public AdRequestOptions(int kind) {
        this.kind = kind;
    }
}
