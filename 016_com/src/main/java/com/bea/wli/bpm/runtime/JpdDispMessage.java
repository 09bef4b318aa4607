/*
 * Message dispatcher for JPD methods that keeps its JpdDispMethod so unmarshalling can use it. All
 * constructor arguments pass to DispMessage unchanged, and the only override,
 * createUnmarshalContext, returns a new JpdUnmarshalContext for that method on each call.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispMessage;
import com.bea.wlw.runtime.core.dispatcher.DispMorph;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.XmlMapAttributes;
import com.bea.xml.marshal.UnmarshalContext;

/**
 * A class representing a message
 */
public class JpdDispMessage
  extends DispMessage
{
  /**
   * Set once in the constructor; the same object is also passed to the superclass as the message's
   * method.
   */
  private JpdDispMethod _dispMethod;

  public JpdDispMessage(LoadContext context,
                        JpdDispMethod dispMethod,
                        DispArg[] params,
                        boolean isInput,
                        XmlMapAttributes attrs,
                        boolean isPermissive,
                        String[] javadocTags,
                        DispMorph morph)
  {
    super(context, dispMethod, params, isInput, attrs, isPermissive, javadocTags, morph);

    _dispMethod = dispMethod;
  }

  public UnmarshalContext createUnmarshalContext()
  {
    return new JpdUnmarshalContext(_dispMethod);
  }

}
