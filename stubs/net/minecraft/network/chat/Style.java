// Stand-in for Minecraft's text style.
package net.minecraft.network.chat;

public class Style {
    public static final Style EMPTY = new Style();

    /**
     * Event ignored, unlike Minecraft.
     */
    public Style withClickEvent(ClickEvent click) { return this; }
    public Style withHoverEvent(HoverEvent hover) { return this; }
}
