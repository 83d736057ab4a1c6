/*
 * Stand-in for the ads SDK's ad request, built from its options.
 */
package app.request;

import androidx.appcompat.widget.m_2;

public final class AdRequestConfig {
    public final m_2 options;

    public AdRequestConfig(m_2 options) {
        this.options = options;
    }
}
