package net.dimaskama.mcef.api;

/** Stand-in for MCEF's API. */
public class MCEFApi{private static MCEFApi instance;
 public static void initialize(){instance=new MCEFApi();}
 public static MCEFApi getInstance(){return instance;}
 /**
  * Ignores transparent, unlike MCEF.
  */
 public MCEFBrowser createBrowser(String url,boolean transparent){return new MCEFBrowser(url);}}
