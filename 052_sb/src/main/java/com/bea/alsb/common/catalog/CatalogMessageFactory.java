/*
 * Holds one catalog's bundle name, id prefix and loader, and stamps them onto each CatalogMessage
 * it creates.
 */
package com.bea.alsb.common.catalog;

/**
 * Makes the messages of one catalog: its localizer bundle, its id prefix and the class loader
 * that finds the bundle.
 */
public class CatalogMessageFactory {

  private final String bundleName;
  private final String prefix;
  private final ClassLoader loader;

  public CatalogMessageFactory(String bundleName, String prefix, ClassLoader loader) {
    this.bundleName = bundleName;
    this.prefix = prefix;
    this.loader = loader;
  }

  /**
   * @param id the message number in the catalog, as "381940"
   */
  public CatalogMessage newInstance(String id, String severity, Object[] args) {
    // Prefix "OSB" and number "381940" give the id "OSB-381940", which is the key the bundle is
    // searched with.
    return new CatalogMessage(bundleName, loader, prefix + "-" + id, severity, args);
  }
}
