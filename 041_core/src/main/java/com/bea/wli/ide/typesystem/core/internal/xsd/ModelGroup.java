/*
 * Wraps an XmlBeans group particle (sequence, choice or all) as a model group, answering
 * occurrence and default/fixed queries straight from that particle. It finds its content model,
 * the Particle that owns it, in a shared particle-to-Particle map, and searches that tree through
 * findChildElement. validate parses an instance string with the particle type's type system and
 * turns each XmlBeans error into an IXSDDiagnostic. Its path is built under the path of the
 * declaring complex type, if there is one.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDDiagnostic;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDModelGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.Path;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.eclipse.core.resources.IFile;

class ModelGroup extends BaseSchemaObject implements IXSDModelGroup, IElementFinder
{

  /**
   * The map here is new and empty, so _contentModel stays null and findChildElement always returns
   * null for groups built this way.
   */
  public ModelGroup(IXmlBeansTypeSystemContext context, SchemaParticle schemaParticle)
  {
    this(context, schemaParticle, null, new HashMap());
  }

  public ModelGroup(IXmlBeansTypeSystemContext context, SchemaParticle schemaParticle, IXSDComponent declaringComponent, Map particleMap)
  {
    super(context);
    _schemaParticle = schemaParticle;
    _declaringComponent = declaringComponent;
    if (declaringComponent != null)
    {
      getContext().getXmlBeansTypeSystem(declaringComponent.getSourceFile());
    }
    // When a Particle builds this group, it has already put itself into the map under the same
    // SchemaParticle key, so the lookup yields that enclosing Particle; if the key is missing, the
    // content model is null.
    _contentModel = (IXSDParticle)particleMap.get(schemaParticle);
  }

  public IFile getSourceFile()
  {
    if (_declaringComponent != null)
    {
      return _declaringComponent.getSourceFile();
    }
    else
    {
      return null;
    }
  }

  public String getDefaultValue()
  {
    return _schemaParticle.getDefaultText();
  }

  public boolean isFixed()
  {
    return _schemaParticle.isFixed();
  }

  public boolean isAbstract()
  {
    return false;
  }

  public String getName()
  {
    return null;
  }

  public String getJavaTypeName(boolean preferUnboxedType)
  {
    return null;
  }

  /**
   * isGlobal is always false here, so this always returns null.
   */
  public String getUnrestrictedJavaTypeName()
  {
    if (isGlobal())
    {
      return getJavaTypeName(true);
    }
    else
    {
      return null;
    }
  }

  public boolean isGlobal()
  {
    return false;
  }

  public QName getQName()
  {
    return _schemaParticle.getName();
  }

  public String getNamespace()
  {
    return null;
  }

  /**
   * XmlBeans may give no minOccurs; a null is reported as the XSD default of 1.
   */
  public BigInteger getMinOccurs()
  {
    BigInteger minOccurs = _schemaParticle.getMinOccurs();
    return minOccurs == null ? BigInteger.ONE : minOccurs;
  }

  public BigInteger getMaxOccurs()
  {
    if (isGlobal())
    {
      return BigInteger.ONE;
    }
    else
    {
      // isGlobal is always false, so this branch always runs; a null maxOccurs is taken to mean
      // unbounded and is reported as -1.
      BigInteger maxOccurs = _schemaParticle.getMaxOccurs();
      return maxOccurs == null ? BigInteger.valueOf(-1) : maxOccurs;
    }
  }

  /**
   * Search is delegated to the content model's depth-first findMatch; a null or non-Particle
   * content model gives null.
   */
  public IXSDElement findChildElement(QName name)
  {
    if (_contentModel instanceof Particle)
    {
      return ((Particle)_contentModel).findMatch(name);
    }
    else
    {
      return null;
    }
  }

  public String generateInstance()
  {
    return null;
  }

  /**
   * The same options object is used for parsing and for validation, so errors from both steps go
   * to the one local list, and only when the caller passed a diagnostics collection. Without one,
   * the result is just the validity flag.
   */
  public boolean validate(String instance, Collection diagnostics)
  {
    try
    {
      XmlOptions options = new XmlOptions();
      options.setLoadLineNumbers();
      List<XmlError> localErrors = diagnostics == null ? null : new ArrayList<XmlError>();
      if (localErrors != null)
      {
        options.setErrorListener(localErrors);
      }
      // No expected type is given, so the document root decides which type in this particle type's
      // type system is used.
      XmlObject parsed = getSchemaType().getTypeSystem().parse(instance, null, options);
      boolean valid = parsed.validate(options);
      if (localErrors != null)
      {
        for (final XmlError error : localErrors)
        {
          diagnostics.add(new IXSDDiagnostic()
          {
            public int getLineNumber()
            {
              return error.getLine();
            }

            public String getMessage()
            {
              return error.getMessage();
            }

            public String toString()
            {
              StringBuilder builder = new StringBuilder();
              builder.append("(diagnostic line=");
              builder.append(error.getLine());
              builder.append("; message=");
              builder.append(error.getMessage());
              builder.append(")");
              return builder.toString();
            }
          });
        }

        return valid;
      }
      else
      {
        return valid;
      }
    }
    catch (XmlException e)
    {
      // A parse failure reports the instance as invalid and adds no diagnostics, even when a
      // collection was passed.
      return false;
    }

  }

  public boolean isPlainJavaType()
  {
    return false;
  }

  public boolean isMFLType()
  {
    // isPlainJavaType is false and isGlobal is false, so this always returns false.
    return !isPlainJavaType() && isGlobal() && "mfl".equals(getTypeSystem().getFlavor());
  }

  public Path path()
  {
    return new Path(getQName(), parentPath(), Path.Type.element);
  }

  /**
   * A non-null declaring component other than this object must be a ComplexType, or the cast
   * throws ClassCastException.
   */
  private Path parentPath()
  {
    if (_declaringComponent != null && _declaringComponent != this)
    {
      return ((ComplexType)_declaringComponent).path();
    }
    else
    {
      return null;
    }
  }

  private SchemaType getSchemaType()
  {
    return _schemaParticle.getType();
  }

  public IXSDParticle getContentModel()
  {
    return _contentModel;
  }

  private SchemaParticle _schemaParticle;
  private IXSDParticle _contentModel;
  private IXSDComponent _declaringComponent;

}
