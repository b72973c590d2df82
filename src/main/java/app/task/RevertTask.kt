package app.task

/**
 * The undo of a change under the name the detail pager uses.
 */
typealias RevertTask<T> = revert.RevertTask<T>
