package com.bea.util;

/**
 * This class converts string property values to typed objects.
 */
public class BeanUtils
{
  /**
   * Converts a String property value to an object of the given property type
   *
   * @param propName the name of the property whose value will be converted to an Object
   * @param propValue the value of the property as a String
   * @param propertyType the type of the property being converted
   * 
   * @return the converted Object value
   * 
   * @throws Exception if the property type is null or unsupported, or if the value
   *                     cannot be parsed
   */
  public static Object convertPropertyValue(String propName,
    String propValue, Class propertyType) throws Exception
  {
    // Types are matched by class name, so a primitive and its wrapper share a branch. Primitives
    // are returned boxed, so an "int" property with value "42" gives Integer 42.
    Object valueObject = null;
    
    if (propertyType == null)
    {
      // This is checked first because every branch below calls propertyType.getName().
      throw new Exception("Null property type encountered for property " + propName);
    }

    if (propertyType.getName().equals("java.lang.String"))
    {
      // The String is returned as given, null included.
      valueObject = propValue;
    }
    else if (propertyType.getName().equals("java.lang.Boolean") ||
      propertyType.getName().equals("boolean"))
    {
      // This never fails. Only "true", in any case, gives TRUE; any other text, and null, gives
      // FALSE.
      valueObject = Boolean.valueOf(propValue);
    }
    else if (propertyType.getName().equals("java.lang.Integer") ||
             propertyType.getName().equals("int"))
    {
      try
      {
        valueObject = Integer.valueOf(propValue);
      }
      catch (NumberFormatException nfe)
      {
        // The NumberFormatException is kept as the cause, and the message names both the type and
        // the property. For example, "abc" for an int gives "Error parsing int value 'abc' ...".
        throw new Exception("Error parsing " + propertyType.getName() + " value '" + propValue + "' for property '" + propName + "': " + nfe,
                            nfe);
      }
    }
    else if (propertyType.getName().equals("java.lang.Long") ||
             propertyType.getName().equals("long"))
    {
      try
      {
        valueObject = Long.valueOf(propValue);
      }
      catch (NumberFormatException nfe)
      {
        throw new Exception("Error parsing " + propertyType.getName() + " value '" + propValue + "' for property '" + propName + "': " + nfe,
                            nfe);
      }
    }
    else if (propertyType.getName().equals("java.lang.Short") ||
             propertyType.getName().equals("short"))
    {
      try
      {
        valueObject = Short.valueOf(propValue);
      }
      catch (NumberFormatException nfe)
      {
        throw new Exception("Error parsing " + propertyType.getName() + " value '" + propValue + "' for property '" + propName + "': " + nfe,
                            nfe);
      }
    }
    else if (propertyType.getName().equals("java.lang.Byte") ||
             propertyType.getName().equals("byte"))
    {
      try
      {
        valueObject = Byte.valueOf(propValue);
      }
      catch (NumberFormatException nfe)
      {
        throw new Exception("Error parsing " + propertyType.getName() + " value '" + propValue + "' for property '" + propName + "': " + nfe,
                            nfe);
      }
    }
    else if (propertyType.getName().equals("java.lang.Double") ||
             propertyType.getName().equals("double"))
    {
      try
      {
        valueObject = Double.valueOf(propValue);
      }
      catch (NumberFormatException nfe)
      {
        throw new Exception("Error parsing " + propertyType.getName() + " value '" + propValue + "' for property '" + propName + "': " + nfe,
                            nfe);
      }
    }
    else if (propertyType.getName().equals("java.lang.Float") ||
             propertyType.getName().equals("float"))
    {
      try
      {
        valueObject = Float.valueOf(propValue);
      }
      catch (NumberFormatException nfe)
      {
        throw new Exception("Error parsing " + propertyType.getName() + " value '" + propValue + "' for property '" + propName + "': " + nfe,
                            nfe);
      }
    }
    else
    {
      // encountered an unsupported property type
      throw new Exception("Property '" + propName + "' is of unsupported type '"
        + propertyType.getName() + "'");
    }
    // Only the listed String, boolean and numeric types reach this point; every other type throws
    // above.
    return valueObject;
  }
  
}
