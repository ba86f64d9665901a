// Stand-in for Minecraft's text style; nothing renders it.
package net.minecraft.network.chat;

public class Style {
    public static final Style EMPTY = new Style();

    public Style withClickEvent(ClickEvent click) { return this; }

    public Style withHoverEvent(HoverEvent hover) { return this; }
}
