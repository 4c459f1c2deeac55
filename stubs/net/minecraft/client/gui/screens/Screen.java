package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's screen: its hooks do nothing. */
public abstract class Screen{protected Minecraft minecraft;public int width,height;
 protected Screen(Component title){}
 public void init(Minecraft mc,int w,int h){minecraft=mc;width=w;height=h;init();}
 protected void init(){}
 public void tick(){}
 public void extractRenderState(GuiGraphicsExtractor g,int x,int y,float t){}
 public boolean mouseClicked(MouseButtonEvent e,boolean d){return false;}
 public boolean mouseReleased(MouseButtonEvent e){return false;}
 public void mouseMoved(double x,double y){}
 public boolean mouseScrolled(double x,double y,double h,double v){return false;}
 /**
  * Unlike Minecraft, there is no Escape or Tab handling.
  */
 public boolean keyPressed(KeyEvent e){return false;}
 public boolean keyReleased(KeyEvent e){return false;}
 public boolean charTyped(CharacterEvent e){return false;}
 /**
  * Minecraft's default is true.
  */
 public boolean shouldCloseOnEsc(){return false;}
 /**
  * Minecraft's version clears the screen; this one does nothing.
  */
 public void onClose(){}
 public void removed(){}}
