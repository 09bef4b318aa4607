/*
 * Serializable holder that carries a repository ID together with an array of refs and an array of
 * names to import. The setters keep the arrays they are given, and the getters return those same
 * array references.
 */
package com.bea.wli.sb.uddi.importservices;

import com.bea.wli.config.Ref;

import java.io.Serializable;

public class ImportResources implements Serializable {
    String repositoryID;
    Ref[] refsToImport;
    String[] namesToImport;

    /**
     * @return Returns the namesToImport.
     */
    public String[] getNamesToImport() {
        return namesToImport;
    }

    /**
     * @param namesToImport
     *            The namesToImport to set.
     */
    public void setNamesToImport(String[] namesToImport) {
        this.namesToImport = namesToImport;
    }

    public String getRepositoryID() {
        return repositoryID;
    }

    public void setRepositoryID(String repositoryID) {
        this.repositoryID = repositoryID;
    }

    public Ref[] getRefsToImport() {
        return refsToImport;
    }

    /**
     * The array is stored as passed, so a caller that later changes it changes this object too.
     */
    public void setRefsToImport(Ref[] refs) {
        this.refsToImport = refs;
    }

}
