/*
 * Immutable holder of three ints: an event id plus int values for its name and image.
 */
package com.selmeria.traxxii.model.data

data class EventsModel(val eventId: Int, val eventName: Int, val eventImg: Int)
