package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.textures.FilterMode;

/** Stand-in for Minecraft's render system. */
public class RenderSystem{public static SamplerCache getSamplerCache(){return new SamplerCache();}
 /**
  * Gives a text label, not a GPU sampler.
  */
 public static class SamplerCache{public String getClampToEdge(FilterMode f){return "clamp "+f;}}}
