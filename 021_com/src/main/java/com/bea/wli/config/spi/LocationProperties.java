/*
 * Holds a location's description and immutable flag, where null means unset, converts from and to
 * LocationData, and merges defaults with custom values field by field. The immutable flag is
 * treated as a system property that callers can assert is unset or clear.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.access.InternalDataContainer;
import com.bea.wli.config.access.Sanitizer;
import com.bea.wli.config.project.LocationData;

import java.io.Serializable;

public final class LocationProperties implements InternalDataContainer, Serializable {
  public static final long serialVersionUID = 1L;

  /**
   * Empty description with the immutable flag set to false.
   */
  public static final LocationProperties DEFAULT_PROPS = new LocationProperties("", false);

  private String description;

  private Boolean isImmutable;

  /**
   * Construct a LocationProperties from the given arguments
   * 
   * @param description
   * @param isImmutable
   */
  public LocationProperties(String description, Boolean isImmutable) {
    this.description = description;
    this.isImmutable = isImmutable;
  }
  
  public LocationProperties() {
    this(null, null);
  }

  /**
   * A null LocationData leaves both fields unset.
   */
  public LocationProperties(LocationData locationData) {
    this(locationData == null ? null : locationData.getDescription(), locationData == null ? null : locationData
        .getIsImmutable());
  }
  
  public LocationProperties(LocationProperties propsToCopy) {
    this(propsToCopy == null ? null : propsToCopy.description, propsToCopy == null ? null : propsToCopy.isImmutable);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Boolean getImmutable() {
    return isImmutable;
  }

  public void setImmutable(Boolean immutable) {
    isImmutable = immutable;
  }

  /**
   * Only set fields are copied, so unset ones are left untouched on the new LocationData.
   */
  public LocationData toLocationData() {
    LocationData locationData = LocationData.Factory.newInstance();
    if (description != null) {
      locationData.setDescription(description);
    }
    if (isImmutable != null) {
      locationData.setIsImmutable(isImmutable);
    }
    return locationData;
  }

  /**
   * Throws whenever the flag is present, false included; only null passes.
   */
  public void assertNoSystemPropertySet() {
    if (isImmutable != null) {
      throw new IllegalArgumentException("Internal property 'immutable' is set.");
    }
  }

  public void unsetSystemPropertes() {
    this.isImmutable = null;
  }

  @Override
  public void removeInternalData(Sanitizer sanitizer) {
  }
  
  
  /**
    * Return a merged LocationProperties. Values for the first parameters are used in case
    * values in the second one are null/not-set.
    * 
    * @param defaults
    * @param customValues
    * @return merged LocationProperties
    */
  public static LocationProperties mergeProperties(LocationProperties defaults, LocationProperties customValues) {
    // Each field takes the custom value when non-null, else the default; custom (null, true) over
    // defaults (d, false) gives (d, true). Both arguments must be non-null.
    LocationProperties locProps = new LocationProperties();
    if (customValues.getDescription() == null) {
      locProps.setDescription(defaults.getDescription());
    } else {
      locProps.setDescription(customValues.getDescription());
    }
    if (customValues.getImmutable() == null) {
      locProps.setImmutable(defaults.getImmutable());
    } else {
      locProps.setImmutable(customValues.getImmutable());
    }
    return locProps;
  }
}
