/*
 * Loads localized strings into the public static fields typed and untyped from the messages bundle
 * through NLS when the class initializes.
 */
package com.bea.wli.ide.typesystem.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Messages. 
 */
public class Messages extends NLS {

    private static final String BUNDLE_NAME = "com.bea.wli.ide.typesystem.ui.messages"; //$NON-NLS-1$
    
    private Messages() {
	// Do not instantiate
    }

    public static String typed;

    public static String untyped;

    static {
	// initialize resource bundle
	NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
