/*
 * Gathers the image descriptors for the type-system tree icons and turns them into images on
 * request. Each constant is built by descriptor, which looks its file up on the class path under
 * one fixed tree-icon folder. img converts any descriptor into an Image through a single shared
 * resource manager, logging and returning null when that fails. The constants fall into folder
 * icons, node icons, Java type icons and overlay decorators.
 */
package com.bea.wli.ide.typesystem.ui;

import org.eclipse.jface.resource.DeviceResourceException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.swt.graphics.Image;

/**
 * Central class to provide access to typical XML icons used through this package.
 */
public class NodeIcons {

    /**
     * Callers must handle a null result, which comes back when the manager throws
     * DeviceResourceException, after the exception has been logged through TypeSystemUI.
     */
    public static Image img(ImageDescriptor d) {
        try {
            return resManager.createImage(d);
        }
        catch (DeviceResourceException e) {
            TypeSystemUI.logError(e);
            return null;
        }
    }
    /**
     * The path is relative to the tree-icon folder, so "decorators/optional.gif" resolves to a
     * file in its decorators subfolder.
     */
    private static ImageDescriptor descriptor(String path) {
        return ImageDescriptor.createFromURL(
            NodeIcons.class.getResource("/images/workshop/xml/schema/treeicons/" + path));
    }

    /**
     * Static initializers run in textual order, but descriptor never touches this field, so the
     * constants below build fine wherever it sits; img needs it and can only run after class
     * initialization. Images it creates belong to this manager rather than to the caller.
     */
    private static ResourceManager resManager = new LocalResourceManager(JFaceResources.getResources());

    // XML groups displayed in XML content area.
    public static final ImageDescriptor XML_GROUP =
        descriptor("xml-folder-open-16.png");
    public static final ImageDescriptor NONXML_GROUP =
        descriptor("non-xml-folder-open-16.png");
    public static final ImageDescriptor JAVA_GROUP =
        descriptor("java-folder-open-16.png");

    // Nodes
    public static final ImageDescriptor ELEMENT =
        descriptor("element.gif");
    public static final ImageDescriptor ATTRIBUTE =
        descriptor("attribute.gif");
    public static final ImageDescriptor ATTRIBUTE_GROUP =
        descriptor("attribute_group.gif");
    public static final ImageDescriptor PARTICLE =
        descriptor("particle.gif");
    public static final ImageDescriptor GLOBAL_ELEMENT =
        descriptor("xml_root.gif");
    public static final ImageDescriptor GLOBAL_TYPE =
        descriptor("xml_global_type.gif");
    public static final ImageDescriptor MFL_ELEMENT =
        descriptor("binary_root.gif");

    public static final ImageDescriptor SCHEMA_FILE =
        descriptor("schema_file.gif");

    public static final ImageDescriptor MFL_FILE =
        descriptor("mfl_file.gif");

    // Types of things
    public static final ImageDescriptor JAVA_BOOLEAN =
        descriptor("java_boolean.gif");
    public static final ImageDescriptor JAVA_BYTE =
        descriptor("java_byte.gif");
    public static final ImageDescriptor JAVA_DATE =
        descriptor("java_date.gif");
    public static final ImageDescriptor JAVA_DOUBLE =
        descriptor("java_double.gif");
    public static final ImageDescriptor JAVA_FLOAT =
        descriptor("java_float.gif");
    public static final ImageDescriptor JAVA_INT =
        descriptor("java_int.gif");
    public static final ImageDescriptor JAVA_LONG =
        descriptor("java_long.gif");
    public static final ImageDescriptor JAVA_SHORT =
        descriptor("java_short.gif");
    public static final ImageDescriptor JAVA_STRING =
        descriptor("java_string.gif");
    public static final ImageDescriptor JAVA_CHAR =
        descriptor("java_char.gif");
    public static final ImageDescriptor JAVA_CLASS =
        descriptor("java_class.gif");
    public static final ImageDescriptor JAVA_XML =
        descriptor("java_xml.gif");

    public static final ImageDescriptor RAW_DATA =
        descriptor("java_binary.gif");

    /**
     * These four live in the decorators subfolder, so their paths carry that prefix, unlike the
     * base icons above.
     */
    public static final ImageDescriptor OPTIONAL =
        descriptor("decorators/optional.gif");
    public static final ImageDescriptor REPEATABLE =
        descriptor("decorators/repeatable.gif");
    public static final ImageDescriptor REPEATABLE_OPTIONAL =
        descriptor("decorators/optional_repeatable.gif");
    public static final ImageDescriptor REFERENCE =
        descriptor("decorators/shortcut.gif");

    public static final ImageDescriptor ERROR =
        descriptor("error.gif");
}
