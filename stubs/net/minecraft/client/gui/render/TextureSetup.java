package net.minecraft.client.gui.render;

import com.mojang.blaze3d.textures.GpuTextureView;

/** Stand-in for Minecraft's texture setup. */
public record TextureSetup(GpuTextureView texture,String sampler){public static TextureSetup singleTexture(GpuTextureView v,String s){return new TextureSetup(v,s);}}
