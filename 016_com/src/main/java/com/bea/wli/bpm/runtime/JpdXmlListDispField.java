/*
 * A dispatcher field type whose value is an XmlObjectListImpl. getInitialValue returns a new empty
 * list on each call, and reset empties the stored list in place rather than replacing it. TYPE
 * takes its own field type id from DispField.registerFieldType at class load.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.variables.XmlObjectListImpl;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispField;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;

public class JpdXmlListDispField
  extends DispField
{
  // Field holding an XmlObjectListImpl, created empty and cleared on reset.

  public final static int TYPE = DispField.registerFieldType();

  public JpdXmlListDispField( LoadContext ctx, String name, DispClass dispClass, AnnotationMap annotationMap )
  {
    super( ctx, name, dispClass, TYPE, annotationMap );
  }

  public Object getInitialValue(Container c, String info)
  {
    return new XmlObjectListImpl();
  }

  public void reset(Container c)
  {
    Object o = c.getFieldValue(_field);
    // A field with no value yet has nothing to clear.
    if (o == null)
      return;
    assert(o instanceof XmlObjectListImpl);
    ((XmlObjectListImpl)o).clear();
  }
}
