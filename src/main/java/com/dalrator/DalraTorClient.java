/*
 * Toggles an embedded browser screen with the B key by polling the key each client tick, after the
 * browser library is initialized at client start.
 */
package com.dalrator;

import net.dimaskama.mcef.api.MCEFApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;

/**
 * Holds the key state from the previous tick, so holding B acts once.
 */
public class DalraTorClient implements ClientModInitializer{private static boolean wasDown;
 /**
  * Acts only when B goes from released to pressed; it opens only when no other screen is showing,
  * and closes through the screen's shared open flag.
  */
 @Override public void onInitializeClient(){MCEFApi.initialize();ClientTickEvents.END_CLIENT_TICK.register(client->{boolean down=GLFW.glfwGetKey(client.getWindow().handle(),GLFW.GLFW_KEY_B)==GLFW.GLFW_PRESS;if(down&&!wasDown){if(DalraTorScreen.isOpen())client.setScreenAndShow(null);else if(client.gui.screen()==null)client.setScreenAndShow(new DalraTorScreen(client.gui.screen()));}wasDown=down;});}}
