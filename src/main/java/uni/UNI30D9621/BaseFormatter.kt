/*
 * Turns a message and its values into an array, reusing parsed tokens for messages seen before.
 */
package uni.UNI30D9621

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BaseFormatter {
    private var _caches: Map<String, UTSArray<Token>> = Map();
    open fun interpolate(message: String, values: Any?): UTSArray<Any?>? {
        if (values == null) {
            return _uA(
                message
            )
        }
        // Tokens are cached per message string, so parse runs once per distinct message.
        var tokens: UTSArray<Token>? = _caches.get(message);
        if (tokens == null) {
            tokens = parse(message);
            _caches.set(message, tokens);
        }
        return compile(tokens, values);
    }
}
