// Stand-in for the application server's processing instruction event (target and data).
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.ProcessingInstruction;
import org.apache.xmlbeans.xml.stream.XMLName;

public class ProcessingInstructionEvent extends XMLEventBase implements ProcessingInstruction {
  private final String data;

  public ProcessingInstructionEvent(XMLName target, String data) {
    super(PROCESSING_INSTRUCTION, target);
    this.data = data;
  }

  public String getTarget() { return getName().getLocalName(); }
  public String getData() { return data; }
}
