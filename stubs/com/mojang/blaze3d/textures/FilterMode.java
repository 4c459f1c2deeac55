package com.mojang.blaze3d.textures;

/** Stand-in for Minecraft's texture filter modes. */
public enum FilterMode{LINEAR}
