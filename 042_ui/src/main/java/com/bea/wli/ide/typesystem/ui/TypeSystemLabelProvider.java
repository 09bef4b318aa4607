/*
 * Gives a tree viewer the label and image that each INode reports, and null for any other element.
 * Only the "presentation" property is treated as affecting the label, matching the property sent
 * by TypeSystemContentProvider's refresh.
 */
package com.bea.wli.ide.typesystem.ui;

import com.bea.ide.common.ui.INode;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TypeSystemLabelProvider extends LabelProvider {
    public String getText(Object element) {
        if( !(element instanceof INode) )
        {
            return null;
        }

        return ((INode) element).getLabel();
    }

    public Image getImage(Object element) {
        if( !(element instanceof INode) )
        {
            return null;
        }

        return ((INode) element).getImage();
    }

    public boolean isLabelProperty(Object element, String property)
    {
        return "presentation".equals( property );
    }
}
