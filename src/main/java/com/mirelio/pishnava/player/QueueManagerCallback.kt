/*
 * Callback that is handed the new QueueEntity whenever a queue is updated.
 */
package com.mirelio.pishnava.player

interface QueueManagerCallback {
    fun onQueueUpdated(newQueue: QueueEntity)
}
