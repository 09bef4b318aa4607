/*
 * Stand-in for com.bea.language.feature.ILangStructureFeature: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.feature;

public interface ILangStructureFeature extends ILangFeature {
    com.bea.compiler.feature.IStructureFeature.IStructureNode createStructure(com.bea.compiler.feature.IStructureFeature.IStructureBuilder builder);
    com.bea.compiler.feature.IStructureFeature.Range[] getRangeInSource(com.bea.compiler.feature.IStructureFeature.IStructureNode node);
    com.bea.compiler.feature.IStructureFeature.Range[] getRangeInSource(com.bea.compiler.feature.IStructureFeature.IStructureNode node, com.bea.compiler.feature.IStructureFeature.StructureCode propCode);
    Object getSourceValue(com.bea.compiler.feature.IStructureFeature.IStructureNode node, com.bea.compiler.feature.IStructureFeature.StructureCode propCode);
    void addChild(com.bea.compiler.feature.IStructureFeature.IStructureNode parent, com.bea.compiler.feature.IStructureFeature.IAuthorNode authorNode);
    void removeChild(com.bea.compiler.feature.IStructureFeature.IStructureNode child);
    void replaceNode(com.bea.compiler.feature.IStructureFeature.IStructureNode oldNode, com.bea.compiler.feature.IStructureFeature.IAuthorNode newNode);
}
