/*
 * Read-only contract for a sequence of QNames, with indexed access, first and last names,
 * sub-ranges, a parent prefix and an array of its components.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import javax.xml.namespace.QName;

public interface IQNamePath
{
    public int componentCount();

    public QName componentAt( int i );

    public QName firstComponent();

    public QName lastComponent();

    public IQNamePath subPath( int i);

    public IQNamePath subPath( int i, int i1);

    public IQNamePath parentPath();

    public QName[] components();
}
