// Stand-in for the enterprise manager support plug-in's open type of the service bus's
// configuration: a composite holding the product version.
package com.oracle.osb.emsupport.types;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public final class OSBConfigurationType {
  private static final String[] ITEMS = { "Version" };

  private OSBConfigurationType() {
  }

  public static CompositeData newInstance(String version) throws OpenDataException {
    CompositeType type = new CompositeType("OSBConfiguration", "Service bus configuration", ITEMS, ITEMS,
        new OpenType<?>[] { SimpleType.STRING });
    return new CompositeDataSupport(type, ITEMS, new Object[] { version });
  }
}
