/*
 * Immutable pair of a done flag and an integer status, compared by value.
 */
package com.selmeria.traxxii.model.data

data class ControlModel(val isDone: Boolean, val status: Int)
