/*
 * Passes 1f to e, then 0f and Screen.animationSpec to b, in that order.
 */
package app.priverel.misc

import y.c_2

suspend fun animateAlpha(animatable: c_2) {
    animatable.e(1f)
    animatable.b(0f, Screen.animationSpec)
}
