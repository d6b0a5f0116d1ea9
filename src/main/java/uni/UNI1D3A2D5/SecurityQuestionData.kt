/*
 * Carries three security question-and-answer pairs as one UTS object, each question and its answer
 * held as separate strings.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every field is a required, mutable constructor argument with no default value.
 */
open class SecurityQuestionData (
    // 第一个问题
    // 第一个回答
    @JsonNotNull
    var questionOne: String,
    @JsonNotNull
    var answerOne: String,
    // 第二个问题
    // 第二个回答
    @JsonNotNull
    var questionTwo: String,
    @JsonNotNull
    var answerTwo: String,
    // 第三个问题
    // 第三个回答
    @JsonNotNull
    var questionThree: String,
    @JsonNotNull
    var answerThree: String,
) : UTSObject()
