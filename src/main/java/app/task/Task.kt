package app.task

/**
 * A piece of queued work.
 */
interface Task
