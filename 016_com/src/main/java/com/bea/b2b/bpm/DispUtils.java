package com.bea.b2b.bpm;

import com.bea.eci.logging.Debug;
import com.bea.wlw.runtime.core.bean.WLSUtil;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.util.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;

/**
 * Utility class to abstract jpd file from dispFile.  Iterative development
 * sometimes needs the jpd file to be regenerated (jws -> jpd), so we
 * always make sure the latest version of dispFile exist, and we also make sure
 * a fresh copy of associated objects exist also.
 */
public class DispUtils {
  private static final String LOCAL_HOST = "127.0.0.1";

  /**
   * Returns null when no unit or no DispFile exists for the URI. The HTTP step throws IOException
   * if the server cannot be reached.
   */
  public static DispFile getDispFile(String jpdURI) throws IOException {
    URL jpdURL = null;

    // In case iterative dev is not disabled, do a HTTP GET on the
    // jpd file, this will regenerate the jpd if needed
    if (!Config.iterativeDevDisabled()) {
      WLSUtil.ServerAttributes sa = WLSUtil.getWeblogicServerAttributes();

      // Try to obtain the local server (in case of cluster)
      String hostAddress = null;
      int hostPort = -1;
      // Prefer this server's own listen address and port so that in a cluster the GET reaches the
      // local server. Any failure falls back to the defaults below.
      try {
        ServerMBean localServer = Admin.getInstance().getLocalServer();
        hostAddress = localServer.getListenAddress();
        hostPort = localServer.getListenPort();
      }
      catch (Exception ex) {
        // fall back to the defaults below
      }

      // Also covers a server with no explicit listen address.
      if (hostAddress == null) {
        hostAddress = LOCAL_HOST;
      }

      // Only "https" selects the HTTPS port, whether or not the lookup succeeded. For any other
      // protocol, -1 means the MBean lookup failed and the HTTP port is used.
      if ("https".equalsIgnoreCase(sa._protocol)) {
        hostPort = sa._httpsPort;
      }
      else if (hostPort == -1) {
        hostPort = sa._httpPort;
      }

      // jpdURI is taken as the path part as given, for example "/app/Foo.jpd".
      jpdURL = new URL(sa._protocol, hostAddress, hostPort, jpdURI);

      HttpURLConnection con = null;
      try { // basically to fetch a new version of meta-data (if needed)
        con = (HttpURLConnection) jpdURL.openConnection();
        con.setDoOutput(true);
        con.setRequestMethod("GET");
        // The response code is read only to force the request to be sent. Status and body are
        // ignored.
        con.getResponseCode();
      }
      finally {
        // If openConnection threw, con is still null, and the resulting exception is swallowed
        // along with any disconnect failure.
        try {
          con.disconnect();
        }
        catch (Exception e) {
          // ignored
        }
      }
    }

    // this always gets the latest version of the DispFile, DispClass etc.
    DispUnit dispUnit = DispCache.ensureDispUnitForURI(jpdURI);
    if (dispUnit == null) {
      if (Debug.debug)
        Debug.debug(35,
          "DispUtils.getDispFile() dispUnit for JPD " + jpdURI + " not found");
      return null;
    }

    DispFile dispFile = dispUnit.getDispFile();
    if (dispFile == null) {
      if (Debug.debug)
        Debug.debug(35,
          "DispUtils.getDispFile() dispFile for JPD " + jpdURI + " not found");
      return null;
    }

    return dispFile;
  }

  /**
   * The result starts with a newline and tab so it nests under printDispClass output.
   */
  public static String printDispMethod(DispMethod dispMethod) {
    return "\n\tDispMethod-> name:::"+
            dispMethod.getName()+
            " action:::"+
            dispMethod.getActionName()+
            " isBlocking:::"+
            dispMethod.isBlocking()+
            " class:::"+
            dispMethod.getDispClass()+
            " protocol:::"+
            dispMethod.getDispProtocol()+
            " method:::"+
            dispMethod.getMethod();
  }

  /**
   * getDispMethods must not return null, while getDispControls may. Each control's DispClass is
   * printed in full by recursion.
   */
  public static String printDispClass(DispClass dispClass) {
    DispMethod[] methods = dispClass.getDispMethods();
    DispControl[] controls = dispClass.getDispControls();
    String str =
            "\nDispClass-> name:::"+
            dispClass.getTheClass() + " impl-class:::"+ dispClass.getImplementationClass() +
            " callbackField:::"+
            dispClass.getCallbackFieldName() + " " +
            "contextField:::"+
            dispClass.getContextFieldName() + " " +
            "isControl:::" +
            dispClass.isControl() + " " +
            "isCallback:::" +
            dispClass.isCallback() + " " +
            "protocol:::" +
            dispClass.getDispProtocol() + " " +
            "annotations:::" +
            dispClass.getAnnotationMap();

    for (int i = 0; i < methods.length; i++) {
      str = str + "" +
        printDispMethod(methods[i]);
      
    }
    if (controls != null) {
      for (int i = 0; i < controls.length; i++) {
        DispClass ctrlClass =  controls[i].getControlDispClass();
        str = str + "" +
          printDispClass(ctrlClass);
        
      }
    }

    return str;
  }

}
