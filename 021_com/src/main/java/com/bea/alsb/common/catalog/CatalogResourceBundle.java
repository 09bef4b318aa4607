/*
 * Abstract base for catalog message bundles; ListResourceBundle supplies the key lookup and the
 * fallback to a parent bundle.
 */
package com.bea.alsb.common.catalog;

import java.util.ListResourceBundle;

/**
 * Base of the message catalog localizers: a resource bundle whose key/text pairs
 * each subclass hands in through getContents().
 */
public abstract class CatalogResourceBundle extends ListResourceBundle {

    /**
     * Each row is a {key, text} pair. ListResourceBundle reads the table once, at the first
     * lookup.
     */
    public abstract Object[][] getContents();
}
