// Stand-in for Minecraft's chat text with siblings.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private String text;

    MutableComponent(String text) { this.text = text; }
    public MutableComponent append(Component sibling) { text += sibling.getString(); return this; }
    /**
     * Styles are dropped here, whereas Minecraft applies them.
     */
    public MutableComponent withStyle(ChatFormatting... formats) { return this; }
    public MutableComponent withStyle(Style style) { return this; }
    public String getString() { return text; }
}
