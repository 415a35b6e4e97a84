package app.view.finder

/**
 * A session's data that a native crash session opens with: NativeSessionHolder.prepareNativeSession
 * takes it and hands it on to the native component (SessionTask); nothing reads a member of it.
 */
class SessionData
