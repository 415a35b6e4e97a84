/*
 * Graph kinds. SingleItemGraphFragment branches on their ordinals, so their order matters.
 */
package app.ui;

public enum GraphDataType {
   CRITICAL,
   PAR;

   GraphDataType() {
   }
}
