/*
 * Exposes two ComposableLambda singletons, built at class load by wrapping the request-focus and
 * free-focus FocusButtonContent instances with fixed keys, so every read returns the same wrapper.
 */
package app.screens;

import composable.ComposableLambda;

public abstract class FocusButtonComposables {
   public static final ComposableLambda freeFocusLambda;
   public static final ComposableLambda requestFocusLambda;

   static {
      // Reading FocusButtonContent's statics here triggers that class's initialisation first.
      FocusButtonContent requestFocusLabel = FocusButtonContent.requestFocusLabel;
      requestFocusLambda = new ComposableLambda(-422260701, false, requestFocusLabel);
      FocusButtonContent freeFocusLabel = FocusButtonContent.freeFocusLabel;
      freeFocusLambda = new ComposableLambda(1787966298, false, freeFocusLabel);
   }
}
