/*
 * Extends the CCI InteractionSpec so that one interaction can carry separate document definitions
 * for its request and its response; either setter may reject a definition.
 */
package com.bea.connector;

import com.bea.document.IDocumentDefinition;

import javax.resource.ResourceException;
import javax.resource.cci.InteractionSpec;

public interface DocumentInteractionSpec extends InteractionSpec
{

  public void setRequestDocumentDefinition(IDocumentDefinition docdef)
    throws ResourceException;

  public void setResponseDocumentDefinition(IDocumentDefinition docdef)
    throws ResourceException;

  public IDocumentDefinition getRequestDocumentDefinition();

  public IDocumentDefinition getResponseDocumentDefinition();

}
