/*
 * Snapshot of one parsed service method, copied field by field from a ServiceMethodBuilder. It
 * combines the builder's request description with the base URL taken from the builder's retrofit
 * object, and none of its fields are reassigned after construction.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class ServiceMethod {
   public final Method method;
   public final HttpUrl baseUrl;
   public final String httpMethod;
   public final String relativeUrl;
   public final Headers headers;
   public final MediaType contentType;
   public final boolean hasBody;
   public final boolean isFormEncoded;
   public final boolean isMultipart;
   public final RequestParameter[] parameterHandlers;
   public final boolean isSuspend;

   public ServiceMethod(ServiceMethodBuilder builder) {
      this.method = builder.method;
      this.baseUrl = builder.retrofit.baseUrl;
      this.httpMethod = builder.httpMethod;
      this.relativeUrl = builder.relativeUrl;
      this.headers = builder.headers;
      this.contentType = builder.contentType;
      this.hasBody = builder.hasBody;
      this.isFormEncoded = builder.isFormEncoded;
      this.isMultipart = builder.isMultipart;
      // The array is shared with the builder rather than copied, so any change to the builder's
      // array shows here too.
      this.parameterHandlers = builder.parameterHandlers;
      this.isSuspend = builder.isSuspend;
   }
}
