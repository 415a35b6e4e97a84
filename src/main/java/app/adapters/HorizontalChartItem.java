/*
 * Mutable value holder for one chart row: a percent, a title and a count. Equality, hashing and
 * text are all built from these three fields.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class HorizontalChartItem{
  public int percentValue;
  public String title;
  public int count;

  @Override public final boolean equals(final Object o){
    if(this == o) return true;
    if(!(o instanceof HorizontalChartItem)) return false;
    HorizontalChartItem other = (HorizontalChartItem)o;

    if(this.percentValue != other.percentValue) return false;
    // Intrinsics.areEqual treats two null titles as equal, so items without titles still compare
    // by their two numbers.
    if(!Intrinsics.areEqual(this.title, other.title)) return false;
    if(this.count != other.count) return false;

    return true;
  }

  @Override public final int hashCode(){
    // Uses the same three fields as equals, so equal items give equal hashes. toString below
    // prints them as HorizontalChartItem(percentValue=40, title=x, count=3).
    return this.count + StringUtils.combineHash(this.percentValue * 31, 31, this.title);
  }

  @Override public final String toString(){
    final StringBuilder sb = new StringBuilder("HorizontalChartItem(percentValue=").append(this.percentValue).append(", title=").append(this.title);
    return StringUtils.appendAndClose(sb.append(", count="), this.count, ")");
  }
}
