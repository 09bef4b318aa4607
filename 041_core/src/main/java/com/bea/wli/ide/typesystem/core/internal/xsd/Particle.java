/*
 * Builds a tree mirroring an XmlBeans particle tree: each node wraps one SchemaParticle and holds
 * either a ModelGroup (for a sequence, choice or all) or an Element (for an element), and no
 * wrapper for a wildcard. Construction is recursive through initChildren, and every node shares
 * one map from SchemaParticle to Particle. That map lets a group find its owning Particle and lets
 * a repeated particle be reused and flagged recursive instead of rebuilt. findMatch walks the
 * finished tree to resolve a child element by QName.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDModelGroup;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticleContainer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaLocalElement;
import org.apache.xmlbeans.SchemaParticle;

class Particle extends BaseSchemaObject implements IXSDParticle
{

  public Particle(IXmlBeansTypeSystemContext context, SchemaParticle particle, IXSDParticleContainer container, ComplexType declaringComponent, Map mapping)
  {
    super(context);
    _particle = particle;
    // Registration must come before the group or element is built and before the children are
    // built. ModelGroup reads this entry as its content model, and initChildren relies on it to
    // spot a particle met again below itself.
    mapping.put(particle, this);
    switch (particle.getParticleType())
    {
      case SchemaParticle.SEQUENCE:
      case SchemaParticle.CHOICE:
      case SchemaParticle.ALL:
      {
        _modelGroup = new ModelGroup(context, particle, declaringComponent, mapping);
        break;
      }
      case SchemaParticle.ELEMENT:
      {
        _element = new Element(context, (SchemaLocalElement)particle, declaringComponent, mapping);
        break;
      }
    }
    // Set before initChildren, because each new child particle is passed this same declaring
    // complex type.
    _declaringComponent = declaringComponent;
    initChildren(mapping);
  }

  public List getChildren()
  {
    return Collections.unmodifiableList(_children);
  }

  public int getType()
  {
    switch (_particle.getParticleType())
    {
      case SchemaParticle.ELEMENT:
      return IXSDParticle.ELEMENT;

      case SchemaParticle.SEQUENCE:
      return IXSDParticle.SEQUENCE;

      case SchemaParticle.CHOICE:
      return IXSDParticle.CHOICE;

      case SchemaParticle.ALL:
      return IXSDParticle.ALL;

      case SchemaParticle.WILDCARD:
      return IXSDParticle.ANY;

      // Any particle kind outside the five mapped ones fails the assertion when assertions are
      // enabled, and yields -1 otherwise.
      default:
      assert false;

      return -1;

    }
  }

  public IXSDElement getXSDElement()
  {
    return _element;
  }

  public IXSDModelGroup getXSDModelGroup()
  {
    return _modelGroup;
  }

  public boolean isRecursive()
  {
    return _recursive;
  }

  public String getNamespace()
  {
    if (_particle.getName() != null)
    {
      return _particle.getName().getNamespaceURI();
    }
    else
    {
      return null;
    }
  }

  public BigInteger getMinOccurs()
  {
    BigInteger minOccurs = _particle.getMinOccurs();
    return minOccurs == null ? BigInteger.ONE : minOccurs;
  }

  public BigInteger getMaxOccurs()
  {
    BigInteger maxOccurs = _particle.getMaxOccurs();
    return maxOccurs == null ? BigInteger.valueOf(-1) : maxOccurs;
  }

  /**
   * Group nodes search their children depth-first in declaration order and return the first
   * element whose QName matches. A wildcard node has no children, so it returns null. An element
   * node compares only its own element's QName.
   */
  IXSDElement findMatch(QName name)
  {
    if (getType() != IXSDParticle.ELEMENT)
    {
      for (Iterator it1 = _children.iterator(); it1.hasNext();)
      {
        Particle child = (Particle)it1.next();
        IXSDElement match = child.findMatch(name);
        if (match != null)
        {
          return match;
        }
      }

      return null;
    }
    else
    {
      if (name.equals(_element.getQName()))
      {
        return _element;
      }
      else
      {
        return null;
      }
    }

  }

  void setRecursive(boolean recursive)
  {
    _recursive = recursive;
  }

  private void initChildren(Map mapping)
  {
    if (_particle.getParticleType() == SchemaParticle.ALL ||
      _particle.getParticleType() == SchemaParticle.CHOICE ||
      _particle.getParticleType() == SchemaParticle.SEQUENCE)
    {
      SchemaParticle[] particleArray = _particle.getParticleChildren();
      for (int i = 0; i < particleArray.length; i++)
      {
        final SchemaParticle childParticle = particleArray[i];
        // A child already in the map was built higher in this tree, so the existing object is
        // reused and flagged recursive. Because that object is shared, its other place in the tree
        // reports isRecursive as well.
        boolean recursiveReference = mapping.containsKey(childParticle);
        Particle particle = recursiveReference ? (Particle)mapping.get(childParticle) : new Particle(getContext(), childParticle, this, _declaringComponent, mapping);
        if (recursiveReference)
        {
          particle.setRecursive(true);
        }
        _children.add(particle);
      }

    }
  }

  private SchemaParticle _particle;
  private List _children = new ArrayList();
  private IXSDElement _element;
  private IXSDModelGroup _modelGroup;
  private boolean _recursive;
  private ComplexType _declaringComponent;

}
