/*
 * Writes a ClientInfo into an EncoderContext as two named fields: a client type and the Android
 * client info taken from the ClientInfoImpl.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

  public static final FieldKey CLIENT_TYPE_DESCRIPTOR = FieldKey.of("clientType");
  public static final FieldKey ANDROID_CLIENT_INFO_DESCRIPTOR = FieldKey.of("androidClientInfo");

  @Override
  public final void encode(Object input, Object output) throws IOException {
    // The input must be a ClientInfoImpl and the output an EncoderContext, or these casts throw
    // ClassCastException.
    ClientInfo clientInfo = (ClientInfo) input;
    EncoderContext encoder = (EncoderContext) output;
    ((ClientInfoImpl) clientInfo).getClass();
    // The client type is always ANDROID_FIREBASE; only the Android client info comes from the
    // input.
    ClientType clientType = ClientType.ANDROID_FIREBASE;
    encoder.add(CLIENT_TYPE_DESCRIPTOR, clientType);
    AndroidClientInfo androidClientInfo = ((ClientInfoImpl) clientInfo).androidClientInfo;
    encoder.add(ANDROID_CLIENT_INFO_DESCRIPTOR, androidClientInfo);
  }
}
