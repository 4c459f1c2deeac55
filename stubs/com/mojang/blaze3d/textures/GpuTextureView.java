package com.mojang.blaze3d.textures;

/** Stand-in for Minecraft's GPU texture view: its size alone. */
public record GpuTextureView(int width,int height){}
