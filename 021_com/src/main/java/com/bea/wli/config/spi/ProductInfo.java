package com.bea.wli.config.spi;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A class with two members, product name and product version.
 */
public final class ProductInfo implements Serializable {
  
  private final String productName;
  private final String productVersion;
  private final Set<String> supportedImportVersions;

  /**
   * Name and version are required. A given import-version set is copied and gets the product's own
   * version added, so that version is always importable. A null set accepts every version.
   */
  public ProductInfo(String name, String version, Set<String> supportedImportVersions) {
    if (name == null || version == null) {
      throw new NullPointerException();
    }
    this.productName = name;
    this.productVersion = version;
    if (supportedImportVersions == null) {
      this.supportedImportVersions = null;
    } else {
      this.supportedImportVersions = new HashSet<String>(supportedImportVersions);
      this.supportedImportVersions.add(version);
    }
  }

  public ProductInfo(String name, String version) {
    this(name, version, null);
  }
  
  
  /**
   * Retrieve the product name
   * @return String
   */
  public String getProductName() {
    return this.productName;
  }


  /**
   * Retrieve the product version
   * @return String
   */
  public String getProductVersion() {
    return this.productVersion;
  }

  public Set<String> getSupportedImportVersions() {
    return this.supportedImportVersions;
  }

  /**
   * Check whether or not the version is supported for import.
   * This method will always return true if no set of supported import versions was given.
   */
  public boolean isVersionSupportedForImport(String version) {
    return this.supportedImportVersions == null || this.supportedImportVersions.contains(version);
  }

  /**
   * Only name and version take part. supportedImportVersions is ignored, which matches hashCode.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if(!(obj instanceof ProductInfo)) {
      return false;
    }

    ProductInfo that = (ProductInfo)obj;
    if (!this.productName.equals(that.productName)) {
      return false;
    } else if (!this.productVersion.equals(that.productVersion)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // For example, a name hash of 1 and a version hash of 2 give 1 * 29 + 2 = 31.
    return productName.hashCode() * 29 + productVersion.hashCode();
  }

}
