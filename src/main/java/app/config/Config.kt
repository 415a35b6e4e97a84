package app.config

/**
 * Settings handed to the objects built from it.
 */
interface Config
