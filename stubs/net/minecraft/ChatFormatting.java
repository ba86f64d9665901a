// Stand-in for Minecraft's chat formats (not rendered).
package net.minecraft;

public enum ChatFormatting { RED, GREEN, GOLD, YELLOW, WHITE, GRAY, AQUA, BOLD }
