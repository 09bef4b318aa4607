// Stand-in for the application server's MIME header field (weblogic.xml.saaj.mime4j.field.Field):
// a header name and its unfolded value.
package weblogic.xml.saaj.mime4j.field;

public class Field {

  private final String name;
  private final String body;

  public Field(String name, String body) {
    this.name = name;
    this.body = body;
  }

  public String getName() {
    return name;
  }

  public String getBody() {
    return body;
  }

  public String toString() {
    return name + ": " + body;
  }
}
