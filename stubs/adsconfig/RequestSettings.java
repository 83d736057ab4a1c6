/*
 * Stand-in for the ads SDK's request configuration: -1 leaves a tag unset.
 */
package adsconfig;

public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
