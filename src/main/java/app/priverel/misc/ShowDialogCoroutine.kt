/*
 * Calls s3_2.d with the scope handle, a null argument and a DialogAction over dialogState.
 */
package app.priverel.misc

import app.lambdas.s3_2
import selection.i0_2
import app.input.c0_2

suspend fun showDialog(scopeHandle: c0_2, dialogState: i0_2) {
    s3_2.d(scopeHandle, null, DialogAction(dialogState, 1))
}
