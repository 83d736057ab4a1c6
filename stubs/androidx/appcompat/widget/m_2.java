/*
 * Stand-in for the ads SDK's ad request options (what InterstitialAdLoader passes to
 * AdRequestConfig).
 */
package androidx.appcompat.widget;

public final class m_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
