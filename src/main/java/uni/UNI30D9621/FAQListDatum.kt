package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One question of the FAQ page, in Chinese and in English.
 */
open class FAQListDatum(
    @JsonNotNull
    open var question: String,
    @JsonNotNull
    open var questionEn: String,
    @JsonNotNull
    open var answer: String,
    @JsonNotNull
    open var answerEn: String
) : UTSObject()
