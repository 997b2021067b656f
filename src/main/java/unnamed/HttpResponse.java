/*
 * Immutable value holding a response's content type, body, status code and message, cookies and
 * location, with value-based equals, hashCode and toString. Every reference field must be
 * non-null, because equals and hashCode call methods on each one.
 */
package unnamed;

public final class HttpResponse {
    public final java.lang.String body;
    public final java.util.List cookies;
    public final java.lang.String location;
    public final java.lang.String responseMessage;
    public final int contentType;
    public final int responseCode;

    public HttpResponse(
            final int contentType,
            final java.lang.String body,
            final int responseCode,
            final java.lang.String responseMessage,
            final java.util.List cookies,
            final java.lang.String location) {
        this.contentType = contentType;
        this.body = body;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.cookies = cookies;
        this.location = location;
    }

    @Override
    public final boolean equals(final java.lang.Object otherObject) {
        if (otherObject == this) {
            return true;
        }
        // All six fields must match. A null field on this object throws NullPointerException,
        // while a null field on the other object just yields false.
        if (otherObject instanceof HttpResponse) {
            final HttpResponse other = (HttpResponse) otherObject;
            if (this.contentType == other.contentType
                    && this.body.equals(other.body)
                    && this.responseCode == other.responseCode
                    && this.responseMessage.equals(other.responseMessage)
                    && this.cookies.equals(other.cookies)
                    && this.location.equals(other.location)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: each step multiplies the running value by 1000003
        // and XORs in the next field's hash, with int overflow wrapping. Equal objects therefore
        // always hash equally.
        return (((((this.contentType ^ 1000003) * 1000003
                ^ this.body.hashCode()) * 1000003
                ^ this.responseCode) * 1000003
                ^ this.responseMessage.hashCode()) * 1000003
                ^ this.cookies.hashCode()) * 1000003
                ^ this.location.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        // String.valueOf prints "null" for a null cookie list instead of throwing; other null
        // fields print "null" through concatenation.
        final java.lang.String list = java.lang.String.valueOf(this.cookies);
        return "HttpResponse{contentType=" + this.contentType +
                ", body=" + this.body +
                ", responseCode=" + this.responseCode +
                ", responseMessage=" + this.responseMessage +
                ", cookies=" + list +
                ", location=" + this.location +
                "}";
    }

    public HttpResponse() {
        // Always throws NullPointerException, so instances come only from the six-argument
        // constructor.
        throw null;
    }
}
