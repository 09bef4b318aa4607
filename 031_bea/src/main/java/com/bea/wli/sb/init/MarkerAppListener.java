package com.bea.wli.sb.init;

import weblogic.application.ApplicationLifecycleListener;

/**
 * Simple ApplicationLifecycleListener.
 * This class serves no business purpose; it is just a marker class.
 */
public class MarkerAppListener extends ApplicationLifecycleListener 
{
}
