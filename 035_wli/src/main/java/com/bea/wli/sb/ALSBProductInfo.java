/*
 * Holds fixed identity values for the service bus product: its name, current version, deployment
 * and directory names, a JNDI name, and the set of earlier versions it accepts. A static
 * initializer fills the private version set and then builds ALSB_PRODUCT_INFO_CURRENT from the
 * name, the current version and that set, so the descriptor is ready as soon as the class loads.
 * Every member is static, and instances carry no state.
 */
package com.bea.wli.sb;

import com.bea.wli.config.spi.ProductInfo;

import java.util.HashSet;
import java.util.Set;

public class ALSBProductInfo {
    public static final String PRODUCT_NAME = "Oracle Service Bus";
    public static final String CURRENT_VERSION = "11.1.1.7";
    public static final String VERSION_26 = "2.6.0";
    public static final String VERSION_261 = "2.6.1";
    public static final String VERSION_30 = "3.0.0";
    public static final String VERSION_1030 = "10.3.0.0";
    public static final String VERSION_1031 = "10.3.1.0";
    public static final String VERSION_11113 = "11.1.1.3";
    public static final String VERSION_11114 = "11.1.1.4";
    public static final String VERSION_11115 = "11.1.1.5";
    public static final String VERSION_11116 = "11.1.1.6";
    /**
     * Mutable set filled only by the static block below. Its initializer runs first because it is
     * declared earlier in the class text, so the block never sees it null.
     */
    private static final Set<String> VERSIONS_SUPPORTED = new HashSet<>();
    public static final String SB_KERNEL_APP_NAME = "XBus Kernel";
    /**
     * Holds the same string as SB_KERNEL_APP_NAME, so the two constants compare equal.
     */
    public static final String SB_CONFIG_SERVICE_APP_NAME = "XBus Kernel";
    public static final String SB_DEPLOYMENT_ID = "ServiceBus";
    public static final String DOMAIN_DIR = "osb";
    public static final String SB_CONFIG_ROOT = "osb/config";
    public static final String SB_TRANSPORTS_CONFIG_ROOT = "config/osb/transports";
    /**
     * Blank final that is assigned exactly once, in the static block, after all versions have been
     * added to the set.
     */
    public static final ProductInfo ALSB_PRODUCT_INFO_CURRENT;
    public static final String CLUSTER_TIMER_AUTHORITY_JNDI_NAME = "com.bea.alsb.internal.clusterTimerAuthority";

    public ALSBProductInfo() {
    }

    static {
        VERSIONS_SUPPORTED.add("2.6.0");
        VERSIONS_SUPPORTED.add("2.6.1");
        VERSIONS_SUPPORTED.add("3.0.0");
        VERSIONS_SUPPORTED.add("10.3.0.0");
        VERSIONS_SUPPORTED.add("10.3.1.0");
        VERSIONS_SUPPORTED.add("11.1.1.3");
        VERSIONS_SUPPORTED.add("11.1.1.4");
        VERSIONS_SUPPORTED.add("11.1.1.5");
        VERSIONS_SUPPORTED.add("11.1.1.6");
        VERSIONS_SUPPORTED.add("2.6");
        VERSIONS_SUPPORTED.add("2.6.dev1");
        VERSIONS_SUPPORTED.add("2.6.dev2");
        VERSIONS_SUPPORTED.add("2.6.dev3");
        VERSIONS_SUPPORTED.add("2.6.dev4");
        VERSIONS_SUPPORTED.add("3.0");
        VERSIONS_SUPPORTED.add("3.0.dev1");
        VERSIONS_SUPPORTED.add("3.0.dev2");
        VERSIONS_SUPPORTED.add("3.2.dev1");
        VERSIONS_SUPPORTED.add("3.2.dev2");
        VERSIONS_SUPPORTED.add("10.3.0.0.dev2");
        VERSIONS_SUPPORTED.add("10.3.2.0.dev.1");
        VERSIONS_SUPPORTED.add("10.3.2.0.dev.2");
        VERSIONS_SUPPORTED.add("10.3.2.0.dev.3");
        VERSIONS_SUPPORTED.add("2.6.dev5");
        VERSIONS_SUPPORTED.add("11.1.1.2");
        VERSIONS_SUPPORTED.add("11.1.1.2.dev.1");
        VERSIONS_SUPPORTED.add("11.1.1.2.dev.2");
        // Name and version are passed as literals too, so PRODUCT_NAME and CURRENT_VERSION must be
        // kept in step with this call by hand.
        ALSB_PRODUCT_INFO_CURRENT = new ProductInfo("Oracle Service Bus", "11.1.1.7", VERSIONS_SUPPORTED);
    }
}
