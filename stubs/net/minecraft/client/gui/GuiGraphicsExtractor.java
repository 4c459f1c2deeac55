package net.minecraft.client.gui;

import java.util.*;
import org.joml.Matrix3x2f;

/** Stand-in for Minecraft's frame extraction: keeps what a screen extracts. */
public class GuiGraphicsExtractor{public final GuiRenderState guiRenderState=new GuiRenderState();public final ArrayDeque<Object> scissorStack=new ArrayDeque<>();public final List<int[]> fills=new ArrayList<>();public int cursor;
 /**
  * Gives a fresh identity matrix on each call, so no pose stack is kept.
  */
 public Matrix3x2f pose(){return new Matrix3x2f();}
 public void fill(int x0,int y0,int x1,int y1,int argb){fills.add(new int[]{x0,y0,x1,y1,argb});}
 public void requestCursor(int c){cursor=c;}
 public static class GuiRenderState extends ArrayList<Object>{public void addGuiElement(Object e){add(e);}}}
