/*
 * Declares a versioned repository object that belongs to a B2B configuration and owns four kinds
 * of children: a Java class, named parameters, decoders and encoders. Each add overload either
 * builds a new child from plain values or attaches an existing object. The remove methods delete
 * children, and the retrieve methods read them back. Every repository call can throw
 * RepositoryException.
 */
package com.bea.b2b.datastore;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryVersionedObject;

import java.util.ArrayList;

public interface BusinessProtocolDefinition extends RepositoryVersionedObject
{
  B2BConfiguration retrieveB2BConfiguration()
    throws RepositoryException;

  JavaClass addJavaClass(String className)
    throws RepositoryException;

  JavaClass addJavaClass(JavaClass javaClass)
    throws RepositoryException;

  void removeJavaClass(JavaClass javaClass)
    throws RepositoryException;

  void removeAllJavaClasses()
    throws RepositoryException;

  /**
   * Unlike parameters, decoders and encoders, the Java class is returned as a single object rather
   * than a list.
   */
  JavaClass retrieveJavaClass()
    throws RepositoryException;

  Parameter addParameter(String name, String value)
    throws RepositoryException;

  Parameter addParameter(Parameter parameter)
    throws RepositoryException;

  void removeParameter(Parameter parameter)
    throws RepositoryException;

  void removeAllParameters()
    throws RepositoryException;

  ArrayList retrieveAllParameters()
    throws RepositoryException;

  int retrieveParameterCount()
    throws RepositoryException;

  Parameter retrieveParameterByName(String name)
    throws RepositoryException;

  /**
   * No values are passed in; a decoder is then linked to a logic plug-in through
   * Decoder.addReferenceToLogicPlugIn.
   */
  Decoder addDecoder()
    throws RepositoryException;

  Decoder addDecoder(Decoder decoder)
    throws RepositoryException;

  void removeDecoder(Decoder decoder)
    throws RepositoryException;

  void removeAllDecoders()
    throws RepositoryException;

  ArrayList retrieveAllDecoders()
    throws RepositoryException;

  int retrieveDecoderCount()
    throws RepositoryException;

  Encoder addEncoder()
    throws RepositoryException;

  Encoder addEncoder(Encoder encoder)
    throws RepositoryException;

  void removeEncoder(Encoder encoder)
    throws RepositoryException;

  void removeAllEncoders()
    throws RepositoryException;

  ArrayList retrieveAllEncoders()
    throws RepositoryException;

  int retrieveEncoderCount()
    throws RepositoryException;
}
