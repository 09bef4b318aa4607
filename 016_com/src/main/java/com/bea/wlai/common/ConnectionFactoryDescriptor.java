/*
 * Describes a pool of managed connections for one adapter: its name, JNDI name, pool bounds, a
 * target fraction of the maximum pool size, a shrink flag, the adapter logical name, and free-form
 * named properties kept by the propertied base. toXML writes these into a connection-factory-dd
 * document and fromXML reads the same layout back, so the element paths in both methods must stay
 * in step. A password property is written with an ENCR prefix in front of the encryptPassword
 * result, and on reading only a prefixed password value goes through decryptPassword. The
 * qualified name is built lazily from the parent namespace and the name, and setName and
 * setParentNamespace keep it in step.
 */
package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.wlai.i18n.AILogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

public class ConnectionFactoryDescriptor
    extends AbstractPropertiedDescriptor
    implements IConnectionFactoryDescriptor
{
  /**
   * Public identifier and classpath location of the DTD, passed to the base class by both
   * non-delegating constructors.
   */
  private static final String PUBLIC_ID = "-//BEA Systems, Inc.//DTD ConnectionFactoryDD//EN";
  private static final String RESOURCE_PATH = "com/bea/wlai/ConnectionFactoryDD.dtd";
  private String m_adapterLogicalName;
  private int m_maxPoolSize;
  private int m_minPoolSize;
  /**
   * Kept between 0 and 1 inclusive by its setter; the seven-argument constructor leaves it at 0.
   */
  private float m_targetFractionOfMaxPoolSize;
  private boolean m_allowPoolToShrink;
  private String m_jndiName;
  private INamespace m_parent;
  /**
   * Built on the first getQualifiedName call; after deserialization it is null again and is
   * rebuilt from m_parent and the current name.
   */
  private transient QualifiedName m_qualifiedName;  // not serialized


  /**
   * Leaves every field at its default, so pool sizes and fraction are 0 and names are null until
   * set or filled by fromXML.
   */
  public ConnectionFactoryDescriptor()
  {
    super(PUBLIC_ID, RESOURCE_PATH);
  }

  public ConnectionFactoryDescriptor(String name, String jndiName,
                                     String description,
                                     String adapterLogicalName,
                                     int minPoolSize, int maxPoolSize,
                                     float targetFractionOfMaxPoolSize,
                                     boolean allowPoolToShrink)
  throws IllegalArgumentException
  {
    // Pool sizes are checked by the seven-argument constructor; the fraction is then stored
    // directly.
    this(name, jndiName, description, adapterLogicalName, minPoolSize,
         maxPoolSize, allowPoolToShrink);
    m_targetFractionOfMaxPoolSize = targetFractionOfMaxPoolSize;
  }

  public ConnectionFactoryDescriptor(String name, String jndiName,
            String description,
            String adapterLogicalName,
            int minPoolSize, int maxPoolSize,
            boolean allowPoolToShrink)
          throws IllegalArgumentException
  {
    super(PUBLIC_ID, RESOURCE_PATH, name, description);
    m_jndiName = jndiName;
    m_adapterLogicalName = adapterLogicalName;
    // Each setter rejects only negative values, so 0 is accepted for both sizes.
    setMinPoolSize(minPoolSize);
    setMaxPoolSize(maxPoolSize);
    m_allowPoolToShrink = allowPoolToShrink;
  }

  /**
   * Compares qualified name, both pool sizes, fraction, shrink flag and adapter logical name, with
   * two null logical names counting as equal; description, JNDI name and properties play no part.
   */
  public boolean equals(Object obj)
  {
    if(!(obj instanceof ConnectionFactoryDescriptor))
    {
      return false;
    }
    ConnectionFactoryDescriptor cfd = (ConnectionFactoryDescriptor)obj;
    boolean ret = true;
    // Calling getQualifiedName on both sides builds and caches each qualified name if it is still
    // absent.
    ret &= getQualifiedName().equals(cfd.getQualifiedName());
    ret &= getMinPoolSize() == cfd.getMinPoolSize();
    ret &= getMaxPoolSize() == cfd.getMaxPoolSize();
    ret &= getTargetFractionOfMaxPoolSize() ==
        cfd.getTargetFractionOfMaxPoolSize();
    ret &= isPoolAllowedToShrink() == cfd.isPoolAllowedToShrink();
    ret &= ( getAdapterLogicalName() == null &&
          cfd.getAdapterLogicalName() == null ) ||
          ( getAdapterLogicalName() != null &&
          cfd.getAdapterLogicalName() != null &&
          getAdapterLogicalName().equals( cfd.getAdapterLogicalName() ) );
    return ret;
  }

  /**
   * Later changes to name or parent reach the cached object through setName and
   * setParentNamespace, which update it in place instead of rebuilding it.
   */
  public QualifiedName getQualifiedName()
  {
    if(m_qualifiedName == null)
      m_qualifiedName = new QualifiedName(m_parent, getName());
    return m_qualifiedName;
  }
  
  public void setName(String name) throws IllegalArgumentException
  {
    super.setName(name);
    // Updates the cached qualified name only if one was already built, so it never keeps the old
    // name.
    if (m_qualifiedName != null) m_qualifiedName.setName(name);
  }

  public INamespace getParentNamespace()
  {
    return m_parent;
  }

  public void setParentNamespace(INamespace parent)
  {
    m_parent = parent;
    if (m_qualifiedName != null) {
      m_qualifiedName.setNamespace(parent);
    }
  }

  public void setRelativeJNDIName(String jndiName)
  {
    m_jndiName = jndiName;
  }

  public String getRelativeJNDIName()
  {
    return m_jndiName;
  }

  public void setMinPoolSize(int minPoolSize)
  {
    if(minPoolSize >= 0)
    {
      m_minPoolSize = minPoolSize;
    }
    else
    {
      throw new IllegalArgumentException(AILogger.msg450258Loggable().getMessageText());
    }
  }

  public int getMinPoolSize()
  {
    return m_minPoolSize;
  }

  public void setMaxPoolSize(int maxPoolSize)
  {
    if(maxPoolSize >= 0)
    {
      m_maxPoolSize = maxPoolSize;
    }
    else
    {
      throw new IllegalArgumentException(AILogger.msg450259Loggable().getMessageText());
    }
  }

  public int getMaxPoolSize()
  {
    return m_maxPoolSize;
  }

  /**
   * Accepts 0 through 1 inclusive, e.g. 0.7; values such as 1.5 or -0.1 throw
   * IllegalArgumentException.
   */
  public void setTargetFractionOfMaxPoolSize(float targetFraction)
  {
    if(targetFraction >= 0 && targetFraction <= 1)
    {
      m_targetFractionOfMaxPoolSize = targetFraction;
    }
    else
    {
      throw new IllegalArgumentException(AILogger.msg450260Loggable().getMessageText());
    }
  }

  public float getTargetFractionOfMaxPoolSize()
  {
    return m_targetFractionOfMaxPoolSize;
  }

  public boolean isPoolAllowedToShrink()
  {
    return m_allowPoolToShrink;
  }

  public void setAllowPoolToShrink(boolean allowPoolToShrink)
  {
    m_allowPoolToShrink = allowPoolToShrink;
  }

  public String getAdapterLogicalName()
  {
    return m_adapterLogicalName;
  }

  public void setAdapterLogicalName(String logicalName)
  {
    m_adapterLogicalName = logicalName;
  }

  /**
   * Writes the root with its name attribute, an optional description, the JNDI name, a pool-parms
   * element carrying the four pool settings as attributes, one mcf-parm per property, and last the
   * adapter logical name; the root is added under /, so the document starts out empty.
   */
  public void toXML(IDocument doc) throws DocumentException
  {
    doc.addElement("/", "connection-factory-dd");
    doc.addAttribute("/connection-factory-dd", "name", getName());
    if(getDescription() != null)
      doc.addElement("/connection-factory-dd", "description", getDescription());
    doc.addElement("/connection-factory-dd", "jndi-name",
                   getRelativeJNDIName());
    doc.addElement("/connection-factory-dd", "pool-parms");
    doc.addAttribute("/connection-factory-dd/pool-parms",
                     "minPoolSize", Integer.toString(m_minPoolSize));
    doc.addAttribute("/connection-factory-dd/pool-parms",
                     "maxPoolSize", Integer.toString(m_maxPoolSize));
    doc.addAttribute("/connection-factory-dd/pool-parms",
                     "targetFractionOfMaxPoolSize",
                     Float.toString(m_targetFractionOfMaxPoolSize));
    doc.addAttribute("/connection-factory-dd/pool-parms",
                     "allowPoolToShrink",
                     m_allowPoolToShrink ? "true" : "false");

    // mcf-parm elements are addressed by 1-based XPath position, so pos rises by one per added
    // element: the third property is written at /connection-factory-dd/mcf-parm[3].
    Iterator i = listPropertyNames();
    int pos = 1;
    while(i.hasNext())
    {
      String name = (String)i.next();
      doc.addElement("/connection-factory-dd", "mcf-parm");
      String xpath = new StringBuffer()
                     .append("/connection-factory-dd/mcf-parm[")
                     .append(pos)
                     .append("]")
                     .toString();

      doc.addAttribute(xpath,
                       "name",
                       name);
      // The name test ignores case, so Password and PASSWORD take this branch too.
      if (name.equalsIgnoreCase("password")) {
        // passwords are stored encrypted, marked by an "ENCR" prefix
        String pwd = getProperty(name);
        pwd = new StringBuffer("ENCR")
            .append(encryptPassword(pwd)).toString();
        doc.addElement(xpath, "mcf-parm-value", pwd);
     } else {
        doc.addElement(xpath, "mcf-parm-value", getProperty(name));
      }
      pos++;
    }

    doc.addElement("/connection-factory-dd",
                   "adapter-logical-name",
                   getAdapterLogicalName());
  }

  /**
   * Reads back the layout written by toXML; name, description and JNDI name are set first, and the
   * pool attributes are read as strings and only parsed inside the try below.
   */
  public void fromXML(IDocument doc) throws DocumentException
  {
    setName(doc.getStringFromFirst("/connection-factory-dd/@name"));
    setDescription(doc.getStringFrom("/connection-factory-dd/description"));
    setRelativeJNDIName(doc.getStringFromFirst("/connection-factory-dd/jndi-name"));
    String minPoolSizeStr = doc.getStringFromFirst(
      "/connection-factory-dd/pool-parms/@minPoolSize");
    String maxPoolSizeStr = doc.getStringFromFirst(
      "/connection-factory-dd/pool-parms/@maxPoolSize");
    String targetFractionOfMaxPoolSizeStr = doc.getStringFromFirst(
      "/connection-factory-dd/pool-parms/@targetFractionOfMaxPoolSize");
    String allowPoolToShrinkStr = doc.getStringFromFirst(
      "/connection-factory-dd/pool-parms/@allowPoolToShrink");

    // any invalid or out-of-range value is reported as a DocumentException
    try
    {
      setMinPoolSize(Integer.parseInt(minPoolSizeStr));
      setMaxPoolSize(Integer.parseInt(maxPoolSizeStr));
      setTargetFractionOfMaxPoolSize(
          Float.parseFloat(targetFractionOfMaxPoolSizeStr));
      // Boolean.valueOf gives false for anything but a case-insensitive true, including a missing
      // attribute, so this step itself never throws.
      setAllowPoolToShrink(Boolean.valueOf(allowPoolToShrinkStr).booleanValue());
    }
    catch(Exception e)
    {
      throw new DocumentException(AILogger.msg450261Loggable(e).getMessageText(), e);
    }

    // Each mcf-parm comes back as its own sub-document rooted at mcf-parm, which is why the paths
    // below start with /mcf-parm.
    IDocument[] props =
      doc.getSubDocuments("/connection-factory-dd/mcf-parm");
    for(int i = 0; i < props.length; i++)
    {
      IDocument prop = props[i];
      String name = prop.getStringFromFirst("/mcf-parm/@name");
      String value = prop.getStringFromFirst("/mcf-parm/mcf-parm-value");
      // Only a password value carrying the ENCR prefix is decrypted; substring(4) drops exactly
      // those four characters, e.g. ENCRabc leaves abc for decryptPassword, while an unprefixed
      // password is kept as read.
      if (name.equalsIgnoreCase("password") && value.startsWith("ENCR")) {
        value = value.substring(4);
        value = decryptPassword(value);
      }
      addProperty(name, value);
    }
    m_adapterLogicalName = doc.getStringFromFirst(
      "/connection-factory-dd/adapter-logical-name");
  }

  /**
   * Round-trips a sample descriptor: parses the XML, prints the regenerated XML, then serializes
   * and deserializes the object and prints its XML again.
   */
  public static void main(String[] args)
  {
    String cfdText =
      "<?xml version='1.0'?> \n" +
      "<!DOCTYPE connection-factory-dd PUBLIC '-//BEA Systems, Inc.//DTD ConnectionFactoryDD//EN' 'http://appserver1.example:7001/com/bea/wlai/ConnectionFactoryDD.dtd'> \n" +
      "<connection-factory-dd name='MyConnectionFactory'> \n" +
      "   <jndi-name>com.bea.adapter.dbms.DBMSConnectionFactory1</jndi-name> \n" +
      "   <pool-parms minPoolSize='0' \n" +
      "               maxPoolSize='3' \n" +
      "               allowPoolToShrink='true' \n" +
      "               targetFractionOfMaxPoolSize='0.7'/> \n" +
      "   <mcf-parm name='DataSourceName'> \n" +
      "      <mcf-parm-value>wlaiDataSource</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='UserName'> \n" +
      "      <mcf-parm-value>sampleuser</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='Password'> \n" +
      "      <mcf-parm-value>PASSWORD_PLACEHOLDER</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='AdapterLogicalName'> \n" +
      "      <mcf-parm-value>WLS_DBMS_ADAPTER</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='AdditionalLogContext'> \n" +
      "      <mcf-parm-value>EndToEndAppView</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='LogLevel'> \n" +
      "      <mcf-parm-value>DEBUG</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='LanguageCode'> \n" +
      "      <mcf-parm-value>en</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='CountryCode'> \n" +
      "      <mcf-parm-value>US</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <mcf-parm name='PingTable'> \n" +
      "      <mcf-parm-value>master.dbo.sysdevices</mcf-parm-value> \n" +
      "   </mcf-parm> \n" +
      "   <adapter-logical-name>WLS_DBMS_ADAPTER</adapter-logical-name> \n" +
      "</connection-factory-dd> \n";

    try
    {
      // Starts from placeholder values, each of which fromXML then replaces.
      IConnectionFactoryDescriptor cfd =
          new ConnectionFactoryDescriptor("", "", null, "", 0,
                0, 0.7f, true);
      System.out.println(new StringBuffer().append("Input XML: \n").append(cfdText).toString());
      cfd.fromXML(cfdText);
      System.out.println(new StringBuffer().append("Output from dd: \n").append(cfd.toXML()).toString());

      // serialize and unserialize
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bos);
      oos.writeObject(cfd);

      byte[] bytes = bos.toByteArray();
      ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
      ObjectInputStream ois = new ObjectInputStream(bis);

      ConnectionFactoryDescriptor cfd2 =
          (ConnectionFactoryDescriptor) ois.readObject();
      System.out.println(new StringBuffer()
          .append("After serialize/unserialize: ")
          .append(cfd2.toXML())
          .toString());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
}
