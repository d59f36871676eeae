package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA

/**
 * One piece of a message: "text" as is, "named" for {name}, "list" for {0}, "unknown" for a
 * placeholder that is neither (or not closed).
 */
open class Token(open var type: String, open var value: String) : UTSObject()

/**
 * Splits a message such as "Hi {name}, {0}" into text, named and list tokens.
 */
fun parse(format: String): UTSArray<Token> {
    val tokens = _uA<Token>()
    var text = ""
    var position = 0
    while (position < format.length) {
        val char = format[position++]
        if (char != '{') {
            text += char
            continue
        }
        if (text != "") {
            tokens.push(Token("text", text))
        }
        text = ""
        var sub = ""
        while (position < format.length && format[position] != '}') {
            sub += format[position++]
        }
        val closed = position < format.length
        position++
        val type = if (closed && Regex("^\\d+$").matches(sub)) {
            "list"
        } else if (closed && Regex("^[A-Za-z_][\\w.-]*$").matches(sub)) {
            "named"
        } else {
            "unknown"
        }
        tokens.push(Token(type, sub))
    }
    if (text != "") {
        tokens.push(Token("text", text))
    }
    return tokens
}

/**
 * Puts the values in place of the placeholders: named ones from an object or map, list ones from
 * an array. A placeholder without a value, and an unknown one, is left out.
 */
fun compile(tokens: UTSArray<Token>, values: Any): UTSArray<Any?> {
    val compiled = _uA<Any?>()
    tokens.forEach(fun(token: Token) {
        when (token.type) {
            "text" -> compiled.push(token.value)
            "list" -> if (values is List<*>) {
                val index = token.value.toInt()
                if (index < values.size) compiled.push(values[index])
            }
            "named" -> when (values) {
                is UTSJSONObject -> values[token.value]?.let { compiled.push(it) }
                is kotlin.collections.Map<*, *> -> values[token.value]?.let { compiled.push(it) }
            }
        }
    })
    return compiled
}
