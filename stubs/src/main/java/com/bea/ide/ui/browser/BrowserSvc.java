// Stand-in for the maker's IDE's browser service (com.bea.ide.ui.browser.BrowserSvc): opens a URL
// in the desktop's web browser (java.awt.Desktop).
package com.bea.ide.ui.browser;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

public class BrowserSvc {

  private static final BrowserSvc INSTANCE = new BrowserSvc();

  public static BrowserSvc get() {
    return INSTANCE;
  }

  /**
   * Opens url in the desktop's browser. The IDE's own browser pane is not part of this stand-in,
   * so external is always taken as true.
   */
  public void invokeBrowser(URL url, boolean external) throws IOException {
    if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
      throw new IOException("no web browser on this desktop to open " + url);
    }
    try {
      Desktop.getDesktop().browse(url.toURI());
    } catch (URISyntaxException e) {
      throw new IOException(e.getMessage());
    }
  }
}
