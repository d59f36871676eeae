/*
 * Turns text into a reversible cipher and back: encrypt reverses the string, then shifts each char
 * code up by SHIFT_STEP; decrypt shifts each code down, then reverses.
 */
package uni.UNI30D9621

import io.dcloud.uts.*

open class SimpleCrypto {
	companion object {
		/**
		 * Both methods use this step, so they undo each other only while they share this value.
		 */
		private val SHIFT_STEP: Number = 3

		fun encrypt(text: String): String {
			var result: String = "";

			// 如果为空字符串，返回空
			if (text == "") {
				return ""
			}
			
			// 反转字符串
			val reversedText: String = text.split("").reverse().join("");
			
			// 每个字符的编码后移 SHIFT_STEP
			for (i in 0..reversedText.length - 1) {
				val charCode = reversedText.charCodeAt(i) as Number
				// Example with step 3: "ab" reverses to "ba", whose codes 98 and 97 become 101 and
				// 100, giving "ed".
				val result2 = charCode + SHIFT_STEP
				result = result + String.fromCharCode(result2)
			}

			return result;
		}
		
		 fun decrypt(cipherText: String): String {
			if (cipherText == ""){
				return ""
			}
			
			// 每个字符的编码前移 SHIFT_STEP，再反转字符串
			var result: String = "";
			for (i in 0..cipherText.length - 1) {
				val charCode = cipherText.charCodeAt(i) as Number
				result += String.fromCharCode(charCode - SHIFT_STEP)
			}
			return result.split("").reverse().join("")
		}
	}
}
