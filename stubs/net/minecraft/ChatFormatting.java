// Stand-in for Minecraft's chat formats.
package net.minecraft;

public enum ChatFormatting { RED, GREEN, GOLD, YELLOW, WHITE, GRAY, AQUA, BOLD }
