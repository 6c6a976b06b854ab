package salam.server;

import org.junit.rules.ExternalResource;

/**
 * The stand-in server for a test class ({@code @ClassRule}) or for each test ({@code @Rule}): starts SalamServer on a
 * free port and points salam.api.url, and the other URL properties named, at it; after, stops it and clears them.
 */
public class StandInServer extends ExternalResource {

  private final String[] properties;
  private int port;

  /** others: any of salam.timezone.url, salam.internet.url and salam.storage.url, set besides salam.api.url. */
  public StandInServer(String... others) {
    properties = new String[others.length + 1];
    properties[0] = "salam.api.url";
    System.arraycopy(others, 0, properties, 1, others.length);
  }

  public int port() {
    return port;
  }

  /** Points each URL property at the server on port, under the path the app reads it with. */
  public static void point(int port, String... properties) {
    for (String property : properties) {
      String path;
      switch (property) {
        case "salam.api.url": path = ""; break;
        case "salam.timezone.url": path = "/maps/api/"; break;
        case "salam.internet.url": path = "/generate_204"; break;
        case "salam.storage.url": path = "/images/mobile/"; break;
        default: throw new IllegalArgumentException(property);
      }
      System.setProperty(property, "http://127.0.0.1:" + port + path);
    }
  }

  @Override
  protected void before() throws Exception {
    port = SalamServer.start(0);
    point(port, properties);
  }

  @Override
  protected void after() {
    SalamServer.stop(port);
    for (String property : properties) System.clearProperty(property);
  }
}
