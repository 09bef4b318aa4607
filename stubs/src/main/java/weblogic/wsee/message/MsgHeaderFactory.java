// Stand-in for the application server's registry of typed SOAP header classes
// (weblogic.wsee.message.MsgHeaderFactory): header element name -> MsgHeader class.
package weblogic.wsee.message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class MsgHeaderFactory {
  private static final MsgHeaderFactory INSTANCE = new MsgHeaderFactory();
  private final Map<QName, Class<? extends MsgHeader>> classes = new ConcurrentHashMap<QName, Class<? extends MsgHeader>>();

  public static MsgHeaderFactory getInstance() { return INSTANCE; }

  public void addMsgHeaderClass(QName name, Class<? extends MsgHeader> headerClass) {
    classes.put(name, headerClass);
  }

  public Class<? extends MsgHeader> getMsgHeaderClass(QName name) {
    return classes.get(name);
  }
}
