/*
 * Response body that returns the length and byte source it was built with, and parses its content
 * type string on demand.
 */
package app;

public final class RealResponseBody extends HttpBody {
   private final String contentTypeString;
   private final long contentLength;
   private final ByteSource source;

   public RealResponseBody(String contentTypeString, long contentLength, ByteSource source) {
      super();
      this.contentTypeString = contentTypeString;
      this.contentLength = contentLength;
      this.source = source;
   }

   @Override
   public final long contentLength() {
      return this.contentLength;
   }

   @Override
   public final ContentType contentType() {
      String typeString = this.contentTypeString;
      ContentType mediaType;
      if (typeString != null) {
         // Reads the factory field so its class is initialised first
         ContentType.Factory factory = ContentType.FACTORY;
         // Parsed again on every call rather than stored; a null type string yields null without
         // any parse.
         mediaType = ContentType.Factory.parse(typeString);
      } else {
         mediaType = null;
      }

      return mediaType;
   }

   @Override
   public final ByteSource source() {
      return this.source;
   }
}
