package com.bea.wli.ide.typesystem.ui;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Interface implemented by peers of type system nodes.
 */
public interface ITypeSystemNodePeer {
    /**
     * Interface implemented by objects that can have
     * decorations applied to them.
     */
    public interface IDecorator {
        /**
         * Enumeration of decorator locations.
         */
        public enum Location {
            /**
             * Declaration order fixes ordinal() and the order of values(), so reordering these
             * constants changes both.
             */
            topLeft, topRight, bottomLeft
            , bottomRight
        }

        /**
         * Add decorator for this object.
         * @param decoration Image descriptor associated with the decoration.
         * @param location Location at which to apply the decoration in the icon.
         */
        public void addDecoration(ImageDescriptor decoration, Location location);

        /**
         * Replace base of an icon.
         *
         * @param newBase Image descriptor associated with the new base.
         */
        public void replaceBase(ImageDescriptor newBase);
    }

    /**
     * Get label for type system node associated with this peer.
     *
     * @return <code>java.lang.String</code>.
     */
    public String getLabel();

    /**
     * Get tool tip for type system node associated with this peer.
     *
     * @return <code>java.lang.String</code>.
     */
    public String getTooltip();

    /**
     * Visit this peer and apply any decorations that are necessary.
     * @param decorator Decorator visitor.
     */
    public void decorate(IDecorator decorator);
}
