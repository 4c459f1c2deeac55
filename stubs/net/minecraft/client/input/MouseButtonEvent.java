package net.minecraft.client.input;

/** Stand-in for Minecraft's mouse button event. */
public record MouseButtonEvent(double x,double y,MouseButtonInfo buttonInfo){public int button(){return buttonInfo.button();}public int modifiers(){return buttonInfo.modifiers();}}
