package net.minecraft.client.renderer;

/** Stand-in for Minecraft's render pipelines, by name. */
public class RenderPipelines{public static final String GUI_TEXTURED="gui_textured";}
