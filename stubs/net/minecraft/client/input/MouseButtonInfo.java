package net.minecraft.client.input;

/** Stand-in for Minecraft's mouse button info. */
public record MouseButtonInfo(int button,int modifiers){}
