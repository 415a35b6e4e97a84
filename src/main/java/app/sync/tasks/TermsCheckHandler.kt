/*
 * Decides after sign-in whether the user still has to accept the terms of use. check() fetches the
 * terms model on the IO dispatcher. If an accept date exists, the sign-in step succeeds; otherwise
 * TermsActivity opens with acceptance required and the step fails. A TivaException also fails the
 * step, after the error handler sees it. launchIn runs check() in a lifecycle scope.
 */
package app.sync.tasks

import android.content.Intent

import androidx.appcompat.app.AlertDialog

import errors.TivaException
import app.login.LoginStep

import com.priverel.activity.TermsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TermsCheckHandler(private val dialog: AlertDialog, private val owner: StepRunner) {

    suspend fun check() {
        try {
            val model = withContext(Dispatchers.IO) {
                TermsOfUseFetcher(owner).fetch()
            }
            // The dialog is dismissed on both paths: here once the fetch returns, and in the catch
            // when it throws.
            dialog.dismiss()
            if (model.hasTermsOfUseAcceptDate()) {
                (owner.owner as LoginStep).onSuccess()
            } else {
                (owner.owner as LoginStep).activity.run {
                    val intent = Intent(this, TermsActivity::class.java).apply {
                        putExtra("IS_ACCEPT_REQUIRED", true)
                    }
                    startActivity(intent)
                }
                (owner.owner as LoginStep).onFailure()
            }
        } catch (e: TivaException) {
            dialog.dismiss()
            val step = owner.owner as LoginStep
            step.errorHandler.handleError(e, step.callback)
            (owner.owner as LoginStep).onFailure()
        }
    }
}

/** Runs check() in the owner's lifecycle scope (the sign-in step starts it so). */
fun TermsCheckHandler.launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { check() }
