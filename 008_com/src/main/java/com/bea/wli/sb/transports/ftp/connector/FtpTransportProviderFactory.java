/*
 * Registers the FTP transport provider singleton with a transport manager under the id "ftp". Just
 * before registering, it sets a static flag that isOffline then reports as true.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderFactory;

public class FtpTransportProviderFactory
  implements TransportProviderFactory
{
  private static boolean isOffline;

  public static boolean isOffline()
  {
    return isOffline;
  }

  public void registerProvider(TransportManager tm)
    throws TransportException
  {
    isOffline = true;
    TransportProvider theProvider = FTPTransportProvider.getInstance();

    // The provider is registered with null as the second argument.
    tm.registerProvider(theProvider, null);
  }

  public String getId()
  {
    return "ftp";
  }
}
