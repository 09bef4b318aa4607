/*
 * Registers a configuration MBean with the admin server's MBean server when it is constructed, and
 * delays loading its data until the first JMX read, write or operation. The first constructor
 * takes the implementation class, strips a trailing "Impl" from its name, and uses the result as
 * the MBean type and to load the interface from a fixed package. The second constructor builds the
 * object name from name, type and domain name, then registers this instance. Each JMX entry point
 * calls _initialize, which runs the overridable initialize hook once and records that in
 * _isInitialized.
 */
package com.bea.wli.management.internal;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.TypesHelper;

public class WLIConfigurationMBeanImpl extends ConfigurationMBeanImpl {
  /**
   * Package prefix joined with the derived interface name to load the MBean interface class by
   * reflection.
   */
  private static String CONFIG_MBEAN_PACKAGE = "com.bea.wli.management.configuration";

  public WLIConfigurationMBeanImpl( String name, Class implClass )
          throws ManagementException, WLIManagementException {
    // Both type and interface come from the same trimmed name, so an implementation class not
    // ending in Impl fails here, before the superclass is built.
    this(name, getTypeName(implClass), getMBeanClass(implClass) );
  }

  public WLIConfigurationMBeanImpl( String name, String type,  Class mbeanClass )
          throws ManagementException, WLIManagementException {
    super(name, TypesHelper.mbeanType(type), TypesHelper.getMBeanInfo(mbeanClass));
    try
    {
    // Registration runs inside the constructor, so a subclass instance is registered before the
    // subclass constructor body runs.
    ObjectName objectName = new WebLogicObjectName( name, type, Admin.getInstance().getDomainName() );
    RemoteMBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
    server.registerMBean( this, objectName );
    }
    catch (InstanceAlreadyExistsException ex)
    {
      // Each JMX registration failure is wrapped in ManagementException, so callers handle one
      // checked type.
      throw new ManagementException( ex );
    }
    catch (MBeanRegistrationException ex)
    {
      throw new ManagementException( ex );
    }
    catch (MalformedObjectNameException ex)
    {
      throw new ManagementException( ex );
    }
    catch (NotCompliantMBeanException ex)
    {
      throw new ManagementException( ex );
    }
  }


  public  static final String getTypeName (Class implClass)
  {
    try
    {
      return TypesHelper.mbeanType(getMBeanClassName(implClass));
    }
    catch (WLIManagementException ex)
    {
      ex.printStackTrace();
      // The checked exception is printed and turned into an unchecked one, so this public helper
      // declares no exceptions.
      throw new IllegalStateException();
    }
  }

  private static final Class getMBeanClass( Class implClass )
          throws WLIManagementException
  {
    try
    {
      return Class.forName( CONFIG_MBEAN_PACKAGE + "." + getMBeanClassName(implClass) );
    }
    catch ( ClassNotFoundException ex )
    {
      throw new WLIManagementException( ex );
    }
  }

  private static final String getMBeanClassName( Class implClass )
          throws WLIManagementException
  {
    String className = TypesHelper.trimPackage(implClass.getName()) ;
    if ( className.endsWith( "Impl" ) )
    {
      // Example: "WorklistConfigurationMBeanImpl" has 30 characters; cutting 4 leaves
      // "WorklistConfigurationMBean".
      return className.substring( 0, className.length() - 4 );
    }
    else
    {
      throw new WLIManagementException(new StringBuffer().append( "MBean implementation class name " ).append( className ).append( " does not end with Impl." ).toString());
    }
  }

  public Object getAttribute( String attributeName )
          throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    // Reading Parent skips the hook, so the parent can be fetched without loading configuration
    // data.
    if ( !attributeName.equals("Parent") )
    {
      // Initialize object on first access.
      _initialize();
    }

    return super.getAttribute( attributeName );
  }

   public void setAttribute( Attribute attribute )
          throws AttributeNotFoundException, InvalidAttributeValueException,
          MBeanException, ReflectionException
  {
    _initialize();

    super.setAttribute( attribute );
  }

  public AttributeList getAttributes(String[] attributeNames)
  {
    try
    {
      _initialize();
    }
    catch (MBeanException ex)
    {
      // getAttributes declares no checked exceptions, so a failing hook surfaces as
      // RuntimeException; setAttributes does the same.
      throw new RuntimeException( ex );
    }
    return super.getAttributes(attributeNames);
  }

  public synchronized Object invoke (String action, Object[] params, String[] signature)
          throws MBeanException, ReflectionException
  {
    // For process-configuration beans, resetState clears the flag instead of initializing, so the
    // next access reruns initialize; the call is still passed to the superclass.
    if ( action.equals("resetState") && type.equals(ProcessConfigurationMBeanImpl.TYPE) )
  {
    _isInitialized = false;
    }
    else
    {
       _initialize();
    }

    return super.invoke(action, params, signature);
  }

  public AttributeList setAttributes (AttributeList attributeList)
  {
    try
    {
      _initialize();
    }
    catch (MBeanException ex)
    {
      throw new RuntimeException( ex );
    }
     return super.setAttributes(attributeList);
  }

  private void _initialize() throws MBeanException
  {
    // The flag is set only after initialize returns normally, so a hook that throws is retried on
    // the next access.
    if ( !_isInitialized )
    {
      initialize();

      _isInitialized = true;
    }
  }

/**
* Initializes the MBean.  Derived classes should override this method to
* obtain data from the configuration file and store it in the data members of
* this object.
*/
protected void initialize() throws MBeanException
{
}

private boolean _isInitialized;
}
