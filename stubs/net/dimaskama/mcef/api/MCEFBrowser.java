package net.dimaskama.mcef.api;

import com.mojang.blaze3d.textures.GpuTextureView;
import java.util.*;
import net.minecraft.client.input.*;
import org.lwjgl.glfw.GLFW;

/** Stand-in for MCEF's browser: draws no page; prints and keeps each call that changes it. */
public class MCEFBrowser{public static final List<String> LOG=new ArrayList<>();private int w,h;
 MCEFBrowser(String url){log("load "+url);}
 void log(String s){System.out.println("browser: "+s);LOG.add(s);}
 public void resize(int w,int h){if(w!=this.w||h!=this.h)log("resize "+w+"x"+h);this.w=w;this.h=h;}
 public void setFocus(boolean f){log("focus "+f);}
 public GpuTextureView getTextureView(){return w>0?new GpuTextureView(w,h):null;}
 public int getCursorType(){return GLFW.GLFW_ARROW_CURSOR;}
 public void onMouseClicked(MouseButtonEvent e,boolean d){log("click "+(int)e.x()+","+(int)e.y());}
 public void onMouseReleased(MouseButtonEvent e){log("release");}
 public void onMouseMoved(int x,int y){log("move "+x+","+y);}
 public void onMouseScrolled(int x,int y,double v){log("scroll "+x+","+y+" "+v);}
 public void onKeyPressed(KeyEvent e){log("key "+e.key());}
 public void onKeyReleased(KeyEvent e){log("keyup "+e.key());}
 public void onCharTyped(CharacterEvent e){log("char "+(char)e.codepoint());}
 public void close(){log("close");}
 public MCEFBrowser getCefBrowser(){return this;}
 /**
  * Reports a document as soon as the width is nonzero, although no page ever loads, unlike CEF.
  */
 public boolean hasDocument(){return w>0;}
 /**
  * Only logs the script; unlike CEF, nothing runs.
  */
 public void executeJavaScript(String code,String url,int line){log("script "+code);}}
