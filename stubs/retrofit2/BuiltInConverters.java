// Stand-in for the HTTP client's built-in converters, for the app's view models.
package retrofit2;

/** Only collected into the converter list; replies are read by the Gson factory. */
public final class BuiltInConverters {
}
