package com.honeywell.honevents.Models.QnaModel

import com.google.gson.annotations.SerializedName

/**
 * An empty id asks for a new question; an existing id edits that question.
 */
data class QnaRequestModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("question")
    var question: String? = null
)
