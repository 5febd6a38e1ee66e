package app.network.api;

public final class ApiConstants {

  /**
   * The api key that is sent with every request.
   */
  public static String apiKey;
}
