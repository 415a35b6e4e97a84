/*
 * Plain mutable state for paged loading: page size, current page, a more-pages flag and the loaded
 * MelreMex.
 */
package app.adapters;

import melremex.MelreMex;

public final class PagingState{
  public int pageSize;
  public int page;
  public boolean hasMore;
  public MelreMex data;
}
