/*
 * Holds a layout kind plus primary and secondary values, built directly or derived from view flags
 * through the swapping four-argument constructor.
 */
package app.api;

import view.ViewFlags;

public final class LayoutSpec {
    public int kind;
    public int primary;
    public int secondary;

    public LayoutSpec() {
        kind = 0;
        primary = 0;
        secondary = 0;
    }

    public static LayoutSpec fromFlags(ViewFlags flags) {
        // Flags are checked in order, so useKindThree wins over useKindTwo, which wins over
        // useKindZero; with none set, kind is 1.
        if (flags.useKindThree) {
            return new LayoutSpec(3, 0, 0, 2);
        }
        if (flags.useKindTwo) {
            return new LayoutSpec(2, 0, 0, 2);
        }
        if (flags.useKindZero) {
            return new LayoutSpec(0, 0, 0, 2);
        }
        // Passing dummy 2 swaps the arguments back, so primary becomes flags.primary and secondary
        // becomes flags.secondary.
        return new LayoutSpec(1, flags.secondary, flags.primary, 2);
    }

    public LayoutSpec(int kind, int primary, int secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Unless dummy is 3, the second and third arguments are stored swapped.
    public LayoutSpec(int kind, int primary, int secondary, int dummy) {
        if (dummy != 3) {
            this.kind = kind;
            this.secondary = primary;
            this.primary = secondary;
        } else {
            this.kind = kind;
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /**
     * The argument is not stored; every field stays 0.
     */
    public LayoutSpec(int kind) {
    }

    public final boolean isKindThree() {
        return kind == 3;
    }
}
