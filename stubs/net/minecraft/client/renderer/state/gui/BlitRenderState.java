package net.minecraft.client.renderer.state.gui;

import net.minecraft.client.gui.render.TextureSetup;
import org.joml.Matrix3x2f;

/** Stand-in for Minecraft's textured gui element. */
public record BlitRenderState(String pipeline,TextureSetup textureSetup,Matrix3x2f pose,int x0,int y0,int x1,int y1,float u0,float u1,float v0,float v1,int color,Object scissorArea){}
