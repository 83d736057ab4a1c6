/*
 * Resolves a pair of resource ids from a TextStyle into a LayoutSpec, with the lookup order and
 * tie-breaking chosen by a mode fixed when the object is built. compareWith fills kind from
 * getResourceId and primary from getResourceIdForType, then sets secondary to say which of them
 * won. getCookieManager hands back the WebView CookieManager, or null for root and system
 * processes or when getting it throws.
 */
package app.ads;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import app.api.LayoutSpec;
import app.api.TextStyle;
import app.core.AppContainer;

public class AdsHelper extends ArabicVariants implements TextStyle {
    /**
     * Set once per instance. Values 6 to 11 each have their own branch in compareWith, and any
     * other value, including the default 3, takes the default branch.
     */
    public final int mode;

    public AdsHelper() {
        mode = 3;
    }

    // Picks between the two versions reported by defaults; secondary is -1 for the first,
    // 1 for the second and 0 when neither is available.
    public final LayoutSpec compareWith(Context ctx, String flag, TextStyle defaults) {
        // The local copy shadows the field, so the switch reads one stable value.
        int mode = this.mode;
        // Stands in for kind when kind is 0. With kind 0 and primary 5, picked stays 0 and the
        // comparison gives secondary 1.
        int picked = 0;
        switch (mode) {
            case 6:
                {
                    LayoutSpec spec = new LayoutSpec();
                    // Mode 6 tries the typed lookup first and asks getResourceId only if that
                    // returns 0. If both return 0, secondary is left as the new LayoutSpec set it.
                    if ((spec.primary = defaults.getResourceIdForType(ctx, flag, true)) != 0) {
                        spec.secondary = 1;
                    } else if ((spec.kind = defaults.getResourceId(ctx, flag)) != 0) {
                        spec.secondary = -1;
                    }
                    return spec;
                }
            case 7:
                {
                    LayoutSpec spec = new LayoutSpec();
                    // Mode 7 uses the reverse order of mode 6: the untyped id first, then the
                    // typed one as a fallback.
                    if ((spec.kind = defaults.getResourceId(ctx, flag)) != 0) {
                        spec.secondary = -1;
                    } else if ((spec.primary = defaults.getResourceIdForType(ctx, flag, true)) != 0) {
                        spec.secondary = 1;
                    }
                    return spec;
                }
            case 8:
                {
                    LayoutSpec spec = new LayoutSpec();
                    // Mode 8 asks only for the typed id with false and never sets kind.
                    if ((spec.primary = defaults.getResourceIdForType(ctx, flag, false)) == 0) {
                        spec.secondary = 0;
                    } else {
                        spec.secondary = 1;
                    }
                    return spec;
                }
            case 9:
                {
                    LayoutSpec spec = new LayoutSpec();
                    // Modes 9 and 11 always make both lookups and then compare the two ids as
                    // numbers, so the larger one wins.
                    spec.kind = defaults.getResourceId(ctx, flag);
                    int primary = defaults.getResourceIdForType(ctx, flag, true);
                    spec.primary = primary;
                    int kind = spec.kind;
                    if (kind == 0) {
                        if (primary == 0) {
                            spec.secondary = 0;
                            return spec;
                        }
                    } else {
                        picked = kind;
                    }
                    // A tie goes to kind. With kind 5 and primary 5, secondary is -1, while mode
                    // 11 gives 1 for the same input.
                    if (picked >= primary) {
                        spec.secondary = -1;
                    } else {
                        spec.secondary = 1;
                    }
                    return spec;
                }
            case 10:
                {
                    LayoutSpec spec = new LayoutSpec();
                    int primary;
                    if ((spec.kind = defaults.getResourceId(ctx, flag)) != 0) {
                        // Which typed lookup is used depends on kind: false when kind was found,
                        // true when it was 0.
                        primary = defaults.getResourceIdForType(ctx, flag, false);
                    } else {
                        primary = defaults.getResourceIdForType(ctx, flag, true);
                    }
                    spec.primary = primary;
                    int kind = spec.kind;
                    if (kind == 0) {
                        if (primary == 0) {
                            spec.secondary = 0;
                            return spec;
                        }
                    } else {
                        picked = kind;
                    }
                    if (picked >= primary) {
                        spec.secondary = -1;
                    } else {
                        spec.secondary = 1;
                    }
                    return spec;
                }
            case 11:
                {
                    LayoutSpec spec = new LayoutSpec();
                    spec.kind = defaults.getResourceId(ctx, flag);
                    int primary = defaults.getResourceIdForType(ctx, flag, true);
                    spec.primary = primary;
                    int kind = spec.kind;
                    if (kind == 0) {
                        if (primary == 0) {
                            spec.secondary = 0;
                            return spec;
                        }
                    } else {
                        picked = kind;
                    }
                    // Unlike mode 9, a tie here goes to primary.
                    if (primary >= picked) {
                        spec.secondary = 1;
                    } else {
                        spec.secondary = -1;
                    }
                    return spec;
                }
            default:
                {
                    LayoutSpec spec = new LayoutSpec();
                    int primary;
                    if ((spec.kind = defaults.getResourceId(ctx, flag)) != 0) {
                        // Looks up the same way as mode 10, but a tie goes to primary. With kind 4
                        // and primary 4, secondary is 1.
                        primary = defaults.getResourceIdForType(ctx, flag, false);
                    } else {
                        primary = defaults.getResourceIdForType(ctx, flag, true);
                    }
                    spec.primary = primary;
                    int kind = spec.kind;
                    if (kind == 0) {
                        if (primary == 0) {
                            spec.secondary = 0;
                            return spec;
                        }
                    } else {
                        picked = kind;
                    }
                    if (primary >= picked) {
                        spec.secondary = 1;
                    } else {
                        spec.secondary = -1;
                    }
                    return spec;
                }
        }
    }

    public CookieManager getCookieManager(Context context) {
        SettingsHolder settings = AppContainer.instance.settings;
        int myUid = android.os.Process.myUid();
        // Root and system processes get no cookie manager.
        if (myUid == 0 || myUid == android.os.Process.SYSTEM_UID) {
            return null;
        }
        try {
            // The CookieSyncManager instance is created before CookieManager.getInstance is
            // called.
            CookieSyncManager.createInstance(context);
            return CookieManager.getInstance();
        } catch (Throwable e) {
            AdLog.error("Failed to obtain CookieManager.", e);
            AppContainer.instance.errorReporter.reportException("ApiLevelUtil.getCookieManager", e);
            return null;
        }
    }

    /**
     * The given mode is kept as is, with no range check; an unknown value falls to the default
     * branch.
     */
    public AdsHelper(int mode) {
        this.mode = mode;
    }

    public AdsHelper(int mode, Object unused) {
        this.mode = mode;
    }
}
