/*
 * Describes one node of a content model: its kind as one of the codes below, its child particles,
 * and the element declaration or model group it refers to, with occurrence bounds from
 * IXSDOccurrenceInfo.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import java.util.List;

/**
 * Represents a particle in a schema content model.
 */
public interface IXSDParticle
    extends IXSDObject, IXSDElementContainer, IXSDParticleContainer,
    IXSDOccurrenceInfo
{
    public static final int SEQUENCE = 1;
    public static final int CHOICE = 2;
    public static final int ALL = 3;
    public static final int ELEMENT = 4;
    public static final int EMPTY_GROUP_REF = 5;
    public static final int ANY = 6;
    
    List<? extends IXSDParticle> getChildren();

    int getType();
    
    IXSDElement getXSDElement();
    
    IXSDModelGroup getXSDModelGroup();
    
    boolean isRecursive();
}
