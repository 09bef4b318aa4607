// Stand-in for the XQuery engine's processing-instruction token (target and data).
package weblogic.xml.query.tokens;

public class ProcessingInstructionToken extends Token {
  private final String target;
  private final String data;

  public ProcessingInstructionToken(String target, String data) {
    super(PROCESSING_INSTRUCTION);
    this.target = target;
    this.data = data == null ? "" : data;
  }

  public String getTarget() {
    return target;
  }

  public String getData() {
    return data;
  }
}
