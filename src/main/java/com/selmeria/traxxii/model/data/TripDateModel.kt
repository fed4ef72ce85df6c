/*
 * Year, month and day held as plain ints, with no range checks.
 */
package com.selmeria.traxxii.model.data

data class TripDateModel(val year: Int, val month: Int, val day: Int)
