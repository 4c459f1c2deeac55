package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.function.Consumer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;

/** Stand-in for the game: a GLFW window whose input goes to the shown screen; start does Fabric Loader's part. */
public class Minecraft{public final Gui gui=new Gui();private final Window window=new Window();private double mx,my;
 public static class Gui{Screen screen;public Screen screen(){return screen;}}
 /**
  * Gui scale is fixed at 2, so the scaled size is half the framebuffer, whereas Minecraft follows
  * its gui scale option.
  */
 public static class Window{long handle;int w=854,h=480;public long handle(){return handle;}public int getWidth(){return w;}public int getHeight(){return h;}public int getGuiScaledWidth(){return w/2;}public int getGuiScaledHeight(){return h/2;}}
 public Minecraft(){glfwInit();glfwWindowHint(GLFW_CLIENT_API,GLFW_NO_API);long h=window.handle=glfwCreateWindow(window.w,window.h,"Minecraft",0,0);
  glfwSetKeyCallback(h,(w,k,c,a,m)->send(s->{var e=new KeyEvent(k,c,m);if(a==GLFW_RELEASE)s.keyReleased(e);else s.keyPressed(e);}));
  glfwSetCharCallback(h,(w,c)->send(s->s.charTyped(new CharacterEvent(c,0))));
  // Halves the cursor position to match the fixed scale of 2.
  glfwSetCursorPosCallback(h,(w,x,y)->{mx=x/2;my=y/2;send(s->s.mouseMoved(mx,my));});
  glfwSetMouseButtonCallback(h,(w,b,a,m)->send(s->{var e=new MouseButtonEvent(mx,my,new MouseButtonInfo(b,m));if(a==GLFW_PRESS)s.mouseClicked(e,false);else s.mouseReleased(e);}));
  glfwSetScrollCallback(h,(w,x,y)->send(s->s.mouseScrolled(mx,my,x,y)));
  glfwSetFramebufferSizeCallback(h,(w,x,y)->{window.w=x;window.h=y;send(this::show);});}
 void send(Consumer<Screen> input){if(gui.screen!=null)input.accept(gui.screen);}
 void show(Screen s){s.init(this,window.getGuiScaledWidth(),window.getGuiScaledHeight());}
 public Window getWindow(){return window;}
 public void setScreenAndShow(Screen s){send(Screen::removed);gui.screen=s;send(this::show);}
 /**
  * Unlike the game, one call polls, ticks and extracts a frame with no pacing, and returns the
  * frame for inspection.
  */
 public GuiGraphicsExtractor runTick(){glfwPollEvents();send(Screen::tick);ClientTickEvents.END_CLIENT_TICK.forEach(l->l.accept(this));var g=new GuiGraphicsExtractor();send(s->s.extractRenderState(g,(int)mx,(int)my,0));return g;}
 public static Minecraft start()throws Exception{var mc=new Minecraft();for(var e:JsonParser.parseReader(new InputStreamReader(Minecraft.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client"))((ClientModInitializer)Class.forName(e.getAsString()).getConstructor().newInstance()).onInitializeClient();return mc;}
 public static void main(String[] a)throws Exception{var mc=start();while(!glfwWindowShouldClose(mc.window.handle)){mc.runTick();Thread.sleep(50);}}}
