/*
 * Stand-in for the ads SDK's request configuration as sent to its settings manager.
 */
package adsclient;

import adsconfig.RequestSettings;

/**
 * Copies only the two age tags from the settings.
 */
public final class RequestConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigurationParcel(RequestSettings settings) {
        childDirectedTag = settings.childDirectedTag;
        underAgeTag = settings.underAgeTag;
    }
}
