/*
 * Declares a versioned plug-in that belongs to a B2B configuration and, like a business protocol
 * definition, owns a Java class and named parameters. It can only list the decoders and encoders
 * that refer to it. Those are created under a definition and linked here through their
 * addReferenceToLogicPlugIn methods.
 */
package com.bea.b2b.datastore;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryVersionedObject;

import java.util.ArrayList;

public interface LogicPlugIn extends RepositoryVersionedObject
{
  /**
   * Type codes for getType and setType, and for the type argument of
   * B2BConfiguration.addLogicPlugIn.
   */
  public static final int NONE = 0;
  public static final int ENCODER = 1;
  public static final int DECODER = 2;

  int getType();
  void setType(int type);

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
   * Lists the decoders and encoders that reference this plug-in; this interface has no method to
   * add them.
   */
  ArrayList retrieveAllDecoders()
    throws RepositoryException;

  int retrieveDecoderCount()
    throws RepositoryException;

  ArrayList retrieveAllEncoders()
    throws RepositoryException;

  int retrieveEncoderCount()
    throws RepositoryException;
}
