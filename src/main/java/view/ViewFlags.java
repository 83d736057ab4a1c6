/*
 * Plain mutable holder whose fields start false and zero until they are set.
 */
package view;

/**
 * The flags that LayoutSpec.fromFlags turns into a layout kind.
 */
public final class ViewFlags {
    public boolean useKindThree;
    public boolean useKindTwo;
    public boolean useKindZero;
    public int primary;
    public int secondary;
}
