/*
 * Derives either a tab label string or a Boolean from a list of Tab objects and a MutableIntState
 * holding a page index. Which one is fixed by the constructor used, and the object does not change
 * afterwards.
 */
package app.filters.compose;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import com.priverel.TivaApp;

import java.util.List;

public final class PageLabelLambda extends Lambda implements Function0 {
  // Selects which lambda body runs.
  public final int kind;
  public final MutableIntState pageState;
  public final List tabs;

  /**
   * Taking the state first sets kind 1, the Boolean branch; the other constructor takes the list
   * first and sets kind 0.
   */
  public PageLabelLambda(MutableIntState parcelableSnapshotMutableIntState, List list) {
    super(0);
    this.kind = 1;
    this.pageState = parcelableSnapshotMutableIntState;
    this.tabs = list;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          Context context = TivaApp.instance;
          // The state's current value is used as a list index, so a value outside tabs makes get
          // throw IndexOutOfBoundsException.
          String string = context.getString(((Tab) this.tabs.get(this.pageState.getIntValue())).labelRes);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          return string;
        }
      // CollectionsKt.first throws NoSuchElementException when tabs is empty.
      default:
        {
          // True whenever the page differs from the index of the Tab that CollectionsKt.first picks from
          // tabs.
          return this.pageState.getIntValue() != ((Tab) CollectionsKt.first(this.tabs)).index;
        }
    }
  }

  public PageLabelLambda(List list, MutableIntState parcelableSnapshotMutableIntState) {
    super(0);
    this.kind = 0;
    this.tabs = list;
    this.pageState = parcelableSnapshotMutableIntState;
  }
}
