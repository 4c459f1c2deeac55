/*
 * Shows a web page in an embedded browser inside a centered panel, drawing the browser texture
 * each frame and passing mouse and keyboard input on after mapping gui coordinates to browser
 * pixels. A static open flag is set by the constructor and cleared by close and removed, which
 * lets the client's B toggle know whether the screen is showing. init creates the browser once.
 * tick keeps the browser's pixel size in step with the panel and, for a limited number of ticks
 * after each init, injects a page style again. Leaving the screen closes the browser.
 */
package com.dalrator;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.FilterMode;
import com.mojang.blaze3d.textures.GpuTextureView;

import net.dimaskama.mcef.api.MCEFApi;
import net.dimaskama.mcef.api.MCEFBrowser;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.state.gui.BlitRenderState;
import net.minecraft.network.chat.Component;

import org.joml.Matrix3x2f;
import org.lwjgl.glfw.GLFW;

/**
 * The panel edges, close box and browser pixel size are recomputed from the current screen size
 * rather than kept fixed, so every reader calls bounds first.
 */
public class DalraTorScreen extends Screen{private static boolean open;private final Screen parent;private MCEFBrowser browser;private int left,top,right,bottom,closeL,closeT,closeR,closeB,bw,bh,layoutTicks;
 public static boolean isOpen(){return open;}
 /**
  * The flag is static and shared, so it says whether any instance is showing.
  */
 public DalraTorScreen(Screen previous){super(Component.empty());parent=previous;open=true;}
 /**
  * init runs again after a window resize, so the existing browser is reused and only resized. The
  * style countdown also restarts.
  */
 @Override protected void init(){bounds();if(browser==null)browser=MCEFApi.getInstance().createBrowser("https://webapp.example/?embedded=1&mod=1",false);resizeBrowser();browser.setFocus(true);layoutTicks=180;}
 /**
  * Panel is 86% by 84% of the screen, capped at 1180 by 820 and centered. With width 480: w=412,
  * left=34, right=446. The close box is 24 square, inset 6 from the top-right corner.
  */
 private void bounds(){int w=Math.min((int)(width*.86),1180),h=Math.min((int)(height*.84),820);left=(width-w)/2;top=(height-h)/2;right=left+w;bottom=top+h;closeL=right-30;closeT=top+6;closeR=right-6;closeB=top+30;}
 // browser size in physical pixels, matching the gui-scaled panel area
 private void resizeBrowser(){bounds();var win=minecraft.getWindow();int gw=win.getGuiScaledWidth(),gh=win.getGuiScaledHeight(),pw=win.getWidth(),ph=win.getHeight();bw=Math.max(1,(right-left)*pw/Math.max(1,gw));bh=Math.max(1,(bottom-top)*ph/Math.max(1,gh));if(browser!=null)browser.resize(bw,bh);}
 /**
  * Panel area times physical over gui-scaled size gives the browser size. For example, 412 wide at
  * gw=480 and pw=1920 gives bw=1648. The style is retried each tick because the page may not have
  * a document yet.
  */
 @Override public void tick(){super.tick();resizeBrowser();if(layoutTicks>0){applyModLayout();layoutTicks--;}}
 /**
  * The texture fills the whole panel with UV 0 to 1 and appears only once the browser has produced
  * a texture view. Before that, only the frame and the close box are drawn. The -1 fill is opaque
  * white.
  */
 @Override public void extractRenderState(GuiGraphicsExtractor g,int mx,int my,float pt){bounds();GpuTextureView v=browser==null?null:browser.getTextureView();if(v!=null)g.guiRenderState.addGuiElement(new BlitRenderState(RenderPipelines.GUI_TEXTURED,TextureSetup.singleTexture(v,RenderSystem.getSamplerCache().getClampToEdge(FilterMode.LINEAR)),new Matrix3x2f(g.pose()),left,top,right,bottom,0,1,0,1,-1,g.scissorStack.peek()));g.fill(left-1,top-1,right+1,top,-13813187);g.fill(right-1,top,right+1,bottom,-13813187);g.fill(left-1,bottom,right+1,bottom+1,-13813187);g.fill(left-1,top,left+1,bottom,-13813187);g.fill(closeL,closeT,closeR,closeB,-15261662);g.fill(closeL+6,closeT+5,closeR-6,closeT+7,-1);g.fill(closeL+6,closeB-7,closeR-6,closeB-5,-1);g.fill(closeL+5,closeT+6,closeL+7,closeB-6,-1);g.fill(closeR-7,closeT+6,closeR-5,closeB-6,-1);if(browser!=null)g.requestCursor(browser.getCursorType());}
 // injects a style sheet into the loaded page through the underlying CEF browser, reached by reflection
 private void applyModLayout(){if(browser==null)return;try{Object cef=MCEFBrowser.class.getMethod("getCefBrowser").invoke(browser);boolean hasDocument=(boolean)cef.getClass().getMethod("hasDocument").invoke(cef);if(!hasDocument)return;String js="(() => { const id='dalrator-mod-layout'; let st=document.getElementById(id); if(!st){ st=document.createElement('style'); st.id=id; document.head.appendChild(st); } st.textContent='[class*=\"grid\"]:has(article){grid-template-columns:repeat(2,minmax(0,1fr)) !important;} [class*=\"filterBar\"]{overflow-x:auto !important; scrollbar-width:auto !important;} [class*=\"filterBar\"]::-webkit-scrollbar{height:8px;} [class*=\"filterBar\"]::-webkit-scrollbar-thumb{background:#3b4a4d;border-radius:8px;} [class*=\"filterBar\"]::-webkit-scrollbar-track{background:#101719;}'; })();";cef.getClass().getMethod("executeJavaScript",String.class,String.class,int.class).invoke(cef,js,"https://webapp.example/",0);}catch(Exception ignored){}}
 /**
  * For example, with left=34, a width of 412 and bw=1648, x=134 gives 100*1648/412=400. The value
  * is truncated, and points left of the panel come out negative.
  */
 private int bx(double x){return(int)((x-left)*bw/Math.max(1,right-left));}
 private int by(double y){return(int)((y-top)*bh/Math.max(1,bottom-top));}
 /**
  * Only the coordinates change; the button and modifiers are kept.
  */
 private net.minecraft.client.input.MouseButtonEvent be(net.minecraft.client.input.MouseButtonEvent e){return new net.minecraft.client.input.MouseButtonEvent(bx(e.x()),by(e.y()),new net.minecraft.client.input.MouseButtonInfo(e.button(),e.modifiers()));}
 /**
  * Clicks in the close box or outside the panel close the screen and are consumed. No click
  * reaches the game behind.
  */
 @Override public boolean mouseClicked(net.minecraft.client.input.MouseButtonEvent e,boolean d){bounds();double x=e.x(),y=e.y();if(x>=closeL&&x<=closeR&&y>=closeT&&y<=closeB){close();return true;}if(x<left||x>right||y<top||y>bottom){close();return true;}if(browser!=null)browser.onMouseClicked(be(e),d);return true;}
 /**
  * Releases are passed on wherever the cursor is, so a press that started inside gets its release.
  */
 @Override public boolean mouseReleased(net.minecraft.client.input.MouseButtonEvent e){if(browser!=null)browser.onMouseReleased(be(e));return true;}
 @Override public void mouseMoved(double x,double y){if(browser!=null&&x>=left&&x<=right&&y>=top&&y<=bottom)browser.onMouseMoved(bx(x),by(y));}
 /**
  * Only the vertical amount is passed. Outside the panel it returns false, so default handling
  * applies.
  */
 @Override public boolean mouseScrolled(double x,double y,double h,double v){if(browser!=null&&x>=left&&x<=right&&y>=top&&y<=bottom){browser.onMouseScrolled(bx(x),by(y),v);return true;}return false;}
 /**
  * Escape closes the screen, B through the tick handler's toggle; neither is forwarded, nor are their releases.
  */
 @Override public boolean keyPressed(net.minecraft.client.input.KeyEvent e){if(e.key()==GLFW.GLFW_KEY_ESCAPE||e.key()==GLFW.GLFW_KEY_B){if(e.key()!=GLFW.GLFW_KEY_B)close();return true;}if(browser!=null)browser.onKeyPressed(e);return true;}
 /**
  * Matches keyPressed by swallowing the releases of Escape and B.
  */
 @Override public boolean keyReleased(net.minecraft.client.input.KeyEvent e){if(e.key()==GLFW.GLFW_KEY_ESCAPE||e.key()==GLFW.GLFW_KEY_B)return true;if(browser!=null)browser.onKeyReleased(e);return true;}
 @Override public boolean charTyped(net.minecraft.client.input.CharacterEvent e){if(browser!=null)browser.onCharTyped(e);return true;}
 @Override public boolean shouldCloseOnEsc(){return true;}
 /**
  * minecraft is null before the screen is initialized, and in that case only the flag is cleared.
  */
 private void close(){open=false;if(minecraft!=null)minecraft.setScreenAndShow(parent);}
 @Override public void onClose(){close();}
 /**
  * This runs whenever the screen is replaced, including by another screen, so it clears the flag
  * and frees the browser here and not only in close.
  */
 @Override public void removed(){open=false;if(browser!=null){browser.setFocus(false);browser.close();browser=null;}}
}
