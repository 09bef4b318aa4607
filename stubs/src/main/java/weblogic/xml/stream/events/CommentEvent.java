// Stand-in for the application server's comment event.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.Comment;

public class CommentEvent extends CharacterDataEvent implements Comment {
  public CommentEvent(String content) {
    super(COMMENT, content);
  }
}
