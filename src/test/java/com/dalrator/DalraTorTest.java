/*
 * Tests the mod end to end through the stub game, which starts once for the whole class.
 * java.awt.Robot presses B to toggle the DalraTor screen, and each test then checks the browser
 * stub's call log, the extracted frame or the screen left shown. Expected coordinates assume the
 * stub's 854x480 window at a fixed scale of 2, which gives a 427x240 gui space.
 */
package com.dalrator;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Robot;
import java.util.List;
import net.dimaskama.mcef.api.MCEFBrowser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.client.renderer.state.gui.BlitRenderState;
import org.junit.*;

/**
 * Aliases the stub's static log, which every browser shares, so the log must be cleared before
 * each test.
 */
public class DalraTorTest{static Minecraft mc;static Robot robot;static List<String> log=MCEFBrowser.LOG;
 @BeforeClass public static void start()throws Exception{mc=Minecraft.start();robot=new Robot();}
 @Before public void reset(){mc.setScreenAndShow(null);log.clear();}
 /**
  * Waits up to 50 rounds, 20 ms apart, until GLFW reports B in the wanted state; each runTick
  * meanwhile polls events and runs the tick listeners.
  */
 static void b(boolean down){if(down)robot.keyPress('B');else robot.keyRelease('B');for(int i=0;i<50&&(glfwGetKey(mc.getWindow().handle(),GLFW_KEY_B)==GLFW_PRESS)!=down;i++){robot.delay(20);mc.runTick();}}
 /**
  * Clears the log after opening, so tests see only the calls that follow.
  */
 static DalraTorScreen open(){b(true);b(false);log.clear();return(DalraTorScreen)mc.gui.screen();}
 static MouseButtonEvent at(int x,int y){return new MouseButtonEvent(x,y,new MouseButtonInfo(0,0));}
 @Test public void toggle(){b(true);mc.runTick();b(false);assertTrue(mc.gui.screen() instanceof DalraTorScreen);b(true);b(false);assertNull(mc.gui.screen());mc.setScreenAndShow(new Screen(null){});b(true);b(false);log.removeIf(l->!l.startsWith("load"));assertEquals(1,log.size());}
 @Test public void opening(){b(true);b(false);mc.gui.screen().init(mc,1500,1000);log.removeIf(l->l.startsWith("script"));assertEquals(List.of("load https://webapp.example/?embedded=1&mod=1","resize 734x402","focus true","resize 2360x1640","focus true"),log);}
 /**
  * The panel spans 30..397 by 19..220, which is 367x201 gui units; doubled, that gives the 734x402
  * browser size seen in the opening test.
  */
 @Test public void frame(){open();var g=mc.runTick();var b=(BlitRenderState)g.guiRenderState.get(0);assertEquals(List.of(30,19,397,220,734,9,GLFW_ARROW_CURSOR),List.of(b.x0(),b.y0(),b.x1(),b.y1(),b.textureSetup().texture().width(),g.fills.size(),g.cursor));}
 @Test public void style(){b(true);b(false);for(int i=0;i<200;i++)mc.runTick();log.removeIf(l->!l.contains("dalrator-mod-layout"));assertEquals(180,log.size());}
 /**
  * Inside the panel, gui point (100,100) maps to ((100-30)*2, (100-19)*2) = (140,162); at (10,10),
  * outside the panel, nothing is sent and scroll returns false.
  */
 @Test public void mouse(){var s=open();s.mouseMoved(10,10);assertFalse(s.mouseScrolled(10,10,0,1));s.mouseClicked(at(100,100),false);s.mouseMoved(100,100);assertTrue(s.mouseScrolled(100,100,0,1));assertEquals(List.of("click 140,162","move 140,162","scroll 140,162 1.0"),log);s.mouseClicked(at(380,30),false);assertNull(mc.gui.screen());}
 /**
  * Of these events, only the H press (key 72) and the typed h should reach the browser.
  */
 @Test public void keys(){var s=open();for(int k:new int[]{GLFW_KEY_B,GLFW_KEY_H})s.keyPressed(new KeyEvent(k,0,0));for(int k:new int[]{GLFW_KEY_B,GLFW_KEY_ESCAPE})s.keyReleased(new KeyEvent(k,0,0));s.charTyped(new CharacterEvent('h',0));
  assertEquals(List.of("key 72","char h"),log);s.keyPressed(new KeyEvent(GLFW_KEY_ESCAPE,0,0));assertNull(mc.gui.screen());}
 /**
  * A click outside the panel should drop focus and then close the browser.
  */
 @Test public void closing(){open().mouseClicked(at(5,5),false);assertNull(mc.gui.screen());assertEquals(List.of("focus false","close"),log);}}
