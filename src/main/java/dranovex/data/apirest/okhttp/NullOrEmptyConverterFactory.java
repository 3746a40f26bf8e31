/*
 * Declares no members and holds no converter logic of its own.
 */
package dranovex.data.apirest.okhttp;

public class NullOrEmptyConverterFactory {
}
