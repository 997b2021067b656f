/*
 * Mutable fields for assembling an HttpResponse. setBody and setCookies reject null, and setFlags
 * records which int fields were set explicitly.
 */
package unnamed;

import java.util.List;

public final class HttpResponseBuilder {
    public int contentType;
    public String body;
    public List cookies;
    public byte setFlags;
    public int responseCode;
    public String responseMessage;
    public String location;

    public final void setBody(final String body) {
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
    }

    public final void setContentType(final int contentType) {
        this.contentType = contentType;
        // Bit 1 marks contentType as set; OR leaves bit 2 from setResponseCode intact, so the
        // setters can run in any order.
        setFlags = (byte) (setFlags | 1);
    }

    public final void setCookies(final List cookies) {
        if (cookies == null) {
            throw new NullPointerException("Null cookies");
        }
        this.cookies = cookies;
    }

    public final void setResponseCode(final int responseCode) {
        this.responseCode = responseCode;
        setFlags = (byte) (setFlags | 2);
    }
}
