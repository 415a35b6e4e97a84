/*
 * A mutable pair of an id and a label, with a no-argument constructor.
 */
package app.form;

public final class ItemOption {

  public int id;

  public String label;

  public ItemOption() {
  }

}
