/*
 * Stand-in for com.bea.language.feature.IProjectFeature: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.feature;

public interface IProjectFeature extends com.bea.compiler.feature.IFeature {
    void setProject(com.bea.compiler.IProject project);
}
