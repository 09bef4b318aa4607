// Stand-in for the application server's weblogic.servlet.internal.ErrorMessages: builds the
// HTML body of an error page for a status code.
package weblogic.servlet.internal;

public class ErrorMessages {

    public static String getErrorPage(int status, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><title>Error ").append(status).append("</title></head><body><h1>Error ")
          .append(status).append("</h1>");
        if (message != null)
            sb.append("<p>").append(escape(message)).append("</p>");
        return sb.append("</body></html>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static String getErrorPage(int status) {
        return getErrorPage(status, null);
    }
}
