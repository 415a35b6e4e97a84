package app.login

/**
 * The sign-in workflow under the name the sign-in's terms check (TermsCheckHandler) reads its
 * owner by.
 */
typealias LoginStep = loginflow.LoginWorkflowBuilder
