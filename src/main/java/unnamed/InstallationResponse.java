/*
 * Holds the result of an installation request as five immutable fields, with value-based equals
 * and hashCode and a readable toString. Any field may be null or, for responseCode, 0, and
 * equality treats two nulls or two zeros as equal.
 */
package unnamed;

public final class InstallationResponse {
   public final String uri;
   public final String uriPath;
   public final String refreshToken;
   public final AuthToken authToken;
   public final int responseCode;

   public InstallationResponse(String uri, String uriPath, String refreshToken, AuthToken authToken, int responseCode) {
      this.uri = uri;
      this.uriPath = uriPath;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof InstallationResponse)) {
         return false;
      } else {
         InstallationResponse it = (InstallationResponse)o;
         String otherText = it.uri;
         String text = this.uri;
         // Null-safe comparison: two nulls match, and a null against a value does not; the same
         // pattern repeats for each field below.
         if(text == null) {
            if(otherText != null) {
               return false;
            }
         } else if(!text.equals(otherText)) {
            return false;
         }

         otherText = it.uriPath;
         text = this.uriPath;
         if(text == null) {
            if(otherText != null) {
               return false;
            }
         } else if(!text.equals(otherText)) {
            return false;
         }

         otherText = it.refreshToken;
         text = this.refreshToken;
         if(text == null) {
            if(otherText != null) {
               return false;
            }
         } else if(!text.equals(otherText)) {
            return false;
         }

         AuthToken otherToken = it.authToken;
         AuthToken token = this.authToken;
         if(token == null) {
            if(otherToken != null) {
               return false;
            }
         } else if(!token.equals(otherToken)) {
            return false;
         }

         int otherCode = it.responseCode;
         int code = this.responseCode;
         // A responseCode of 0 is treated like an absent value and matches only another 0; nonzero
         // codes are compared with IntEnums.same.
         if(code == 0) {
            if(otherCode != 0) {
               return false;
            }
         } else if(!IntEnums.same(code, otherCode)) {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      // Each step XORs a field's hash into the running value and multiplies by 1000003, with int
      // overflow wrapping; with every field null and a code of 0, the result is 1000003 to the
      // fifth power modulo 2 to the 32.
      int hash = ((this.uri == null?0:this.uri.hashCode()) ^ 1000003) * 1000003;
      hash = (hash ^ (this.uriPath == null?0:this.uriPath.hashCode())) * 1000003;
      hash = (hash ^ (this.refreshToken == null?0:this.refreshToken.hashCode())) * 1000003;
      hash = (hash ^ (this.authToken == null?0:this.authToken.hashCode())) * 1000003;
      int code = this.responseCode;
      // The code is hashed only when it is nonzero, which matches equals treating 0 as absent.
      return hash ^ (code != 0?IntEnums.hash(code):0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InstallationResponse{uri=");
      builder.append(this.uri);
      builder.append("");
      builder.append(this.uriPath);
      builder.append(", refreshToken=");
      builder.append(this.refreshToken);
      builder.append(", authToken=");
      builder.append(this.authToken);
      builder.append(", responseCode=");
      int code = this.responseCode;
      // Code 2 prints BAD_CONFIG, and any code other than 1 or 2, including 0, prints null.
      builder.append(code != 1?(code != 2?"null":"BAD_CONFIG"):"");
      builder.append("}");
      return builder.toString();
   }
}
