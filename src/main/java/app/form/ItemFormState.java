package app.form;

import java.util.ArrayList;
import java.util.List;

public final class ItemFormState {
  public int status;
  public int id;

  public int index;

  public int count;
  public int total;
  public int flags;

  public String name;

  public String code;
  public String description;
  public String unit;
  public String note;
  public String reference;
  public List entries = new ArrayList();

  /**
   * True only for status 1 or 2; every other value gives false, including the default 0.
   */
  public final boolean isOpenOrPartial() {
    int value = this.status;
    return value == 1 || value == 2;
  }

  public ItemFormState() {
  }

  // Copies every field except the entries list.
  public ItemFormState(ItemFormState other) {
    // The field initializer has already given this copy its own empty entries list, so the two
    // instances start with separate lists.
    this.id = other.id;
    this.index = other.index;
    this.status = other.status;
    this.count = other.count;
    this.total = other.total;
    this.flags = other.flags;
    this.name = other.name;
    this.code = other.code;
    this.description = other.description;
    this.unit = other.unit;
    this.note = other.note;
    this.reference = other.reference;
  }

}
