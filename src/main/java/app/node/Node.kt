package app.node

/**
 * A node of the tree that holders are bound to.
 */
interface Node
